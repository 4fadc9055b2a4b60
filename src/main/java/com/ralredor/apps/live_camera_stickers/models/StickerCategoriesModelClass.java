package com.ralredor.apps.live_camera_stickers.models;

/**
 * One sticker category of the live camera: its shown name, its folder under assets/stickers and
 * how many stickers (numbered folders 1..totalStickers) it holds.
 */
public class StickerCategoriesModelClass {

    private final String categoryName;
    private final String folderName;
    private final int totalStickers;

    public StickerCategoriesModelClass(String categoryName, String folderName, int totalStickers) {
        this.categoryName = categoryName;
        this.folderName = folderName;
        this.totalStickers = totalStickers;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getTotalStickers() {
        return totalStickers;
    }
}
