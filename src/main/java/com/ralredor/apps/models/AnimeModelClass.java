package com.ralredor.apps.models;

/**
 * One entry of the database's "anime" node: its name and the URL of its anime image.
 */
public class AnimeModelClass {

    private String name;
    private String imageUrl;

    public AnimeModelClass() {
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
