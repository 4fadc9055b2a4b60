package com.ralredor.apps.models;

/**
 * One sticker of a sticker set: its asset path and whether it is locked until bought or unlocked
 * by a rewarded ad.
 */
public class StickersObjectClass {

    private final String path;
    private final boolean isLocked;

    public StickersObjectClass(String path, boolean isLocked) {
        this.path = path;
        this.isLocked = isLocked;
    }

    public String getPath() {
        return path;
    }

    public boolean isLocked() {
        return isLocked;
    }
}
