package com.ralredor.apps.features.puzzle.photopicker.myinterface;

import com.ralredor.apps.features.puzzle.photopicker.model.ImageModel;

/**
 * Tap on a photo cell of an opened album.
 */
public interface OnListAlbum {
    void OnItemListAlbumClick(ImageModel itemModel);
}
