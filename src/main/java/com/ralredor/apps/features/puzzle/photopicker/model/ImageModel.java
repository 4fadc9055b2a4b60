package com.ralredor.apps.features.puzzle.photopicker.model;

/**
 * One album (folder with its cover image) or one photo in the collage picker; ordered by name.
 */
public class ImageModel implements Comparable<ImageModel> {
    private String name;
    private String pathFile;
    private String pathFolder;
    private int id;

    public ImageModel(String name, String pathFile, String pathFolder) {
        this.name = name;
        this.pathFile = pathFile;
        this.pathFolder = pathFolder;
    }

    public String getName() {
        return name;
    }

    public String getPathFile() {
        return pathFile;
    }

    public String getPathFolder() {
        return pathFolder;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int compareTo(ImageModel other) {
        return name.compareToIgnoreCase(other.name);
    }
}
