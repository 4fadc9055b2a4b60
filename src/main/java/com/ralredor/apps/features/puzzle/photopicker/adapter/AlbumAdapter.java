/*
 * Album cells of the picker. PhotoGridAdapter inflates each cell and loads the cover into
 * R.id.imageAlbum, then bind adds the folder name and the tap handler.
 */
package com.ralredor.apps.features.puzzle.photopicker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralredor.apps.R;
import com.ralredor.apps.features.puzzle.photopicker.model.ImageModel;
import com.ralredor.apps.features.puzzle.photopicker.myinterface.OnAlbum;

import java.util.List;

/**
 * Album grid of the collage picker: each cell shows the folder's cover image and its name.
 */
public class AlbumAdapter extends PhotoGridAdapter {
    private OnAlbum onItem;

    public AlbumAdapter(Context context, int layoutResourceId, List<ImageModel> data) {
        super(context, layoutResourceId, R.id.imageAlbum, data);
    }

    public void setOnItem(OnAlbum onItem) {
        this.onItem = onItem;
    }

    @Override
    void bind(View row, int position, ImageModel item) {
        TextView txtName = row.findViewById(R.id.txtNameAlbum);
        txtName.setText(item.getName());
        // The listener is read when the tap happens, so setOnItem may come after binding; with
        // none set, a tap does nothing. The position is the ArrayAdapter index captured at bind.
        row.setOnClickListener(v -> {
            if (onItem != null) {
                onItem.OnItemAlbumClick(position);
            }
        });
    }
}
