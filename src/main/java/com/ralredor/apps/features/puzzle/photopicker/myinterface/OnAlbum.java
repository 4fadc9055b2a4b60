package com.ralredor.apps.features.puzzle.photopicker.myinterface;

/**
 * Tap on an album cell, by its position in the album list.
 */
public interface OnAlbum {
    void OnItemAlbumClick(int position);
}
