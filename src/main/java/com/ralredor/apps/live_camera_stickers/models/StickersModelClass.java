package com.ralredor.apps.live_camera_stickers.models;

/**
 * One sticker of a live camera category: the category's folder and whether it is locked behind a
 * rewarded ad.
 */
public class StickersModelClass {

    private final String directoryName;
    private final boolean isAdCheck;

    public StickersModelClass(String directoryName, boolean isAdCheck) {
        this.directoryName = directoryName;
        this.isAdCheck = isAdCheck;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public boolean isAdCheck() {
        return isAdCheck;
    }
}
