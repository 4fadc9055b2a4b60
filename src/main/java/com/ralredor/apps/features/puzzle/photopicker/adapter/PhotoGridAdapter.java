/*
 * Shared base of the picker's two grids. getView reuses or inflates a cell, then loads the item's
 * file path into the image view with Glide, centre-cropped over a default placeholder, and finally
 * hands the row to the subclass's bind. bind is package-private, so only adapters in this package
 * can fill in the rest of the cell.
 */
package com.ralredor.apps.features.puzzle.photopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ralredor.apps.R;
import com.ralredor.apps.features.puzzle.photopicker.model.ImageModel;

import java.util.List;

/**
 * A grid of the collage picker: each cell (layoutResourceId) shows its item's picture in the view
 * imageId; bind fills in the rest of the cell.
 */
public abstract class PhotoGridAdapter extends ArrayAdapter<ImageModel> {
    private final int layoutResourceId;
    private final int imageId;

    PhotoGridAdapter(Context context, int layoutResourceId, int imageId, List<ImageModel> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.imageId = imageId;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        // A recycled row skips inflation but keeps its old contents. Everything per item is set
        // again below, so bind must reset whatever it touches.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        ImageModel item = getItem(position);
        ImageView image = row.findViewById(imageId);
        // Glide ties the request to the view, so loading into a recycled row replaces that view's
        // earlier load.
        Glide.with(getContext()).load(item.getPathFile()).placeholder(R.drawable.piclist_icon_default).centerCrop().into(image);
        bind(row, position, item);
        return row;
    }

    /**
     * Called on every getView after the picture load starts, with the same row, position and item.
     */
    abstract void bind(View row, int position, ImageModel item);
}
