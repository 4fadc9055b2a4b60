/*
 * Photo cells of one album. The base class loads each photo into R.id.imageItem, and bind only
 * attaches the tap, which reports the ImageModel itself rather than its index.
 */
package com.ralredor.apps.features.puzzle.photopicker.adapter;

import android.content.Context;
import android.view.View;

import com.ralredor.apps.R;
import com.ralredor.apps.features.puzzle.photopicker.model.ImageModel;
import com.ralredor.apps.features.puzzle.photopicker.myinterface.OnListAlbum;

import java.util.List;

/**
 * Photo grid of one album in the collage picker; a tap hands the photo to the listener.
 */
public class ListAlbumAdapter extends PhotoGridAdapter {
    private OnListAlbum onListAlbum;

    public ListAlbumAdapter(Context context, int layoutResourceId, List<ImageModel> data) {
        super(context, layoutResourceId, R.id.imageItem, data);
    }

    public void setOnListAlbum(OnListAlbum onListAlbum) {
        this.onListAlbum = onListAlbum;
    }

    @Override
    void bind(View row, int position, ImageModel item) {
        // The handler is replaced on every bind, so a recycled row reports its current item. A tap
        // before setOnListAlbum is ignored.
        row.setOnClickListener(v -> {
            if (onListAlbum != null) {
                onListAlbum.OnItemListAlbumClick(item);
            }
        });
    }
}
