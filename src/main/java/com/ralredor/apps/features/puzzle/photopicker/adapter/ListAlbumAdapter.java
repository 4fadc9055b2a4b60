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
import com.ralredor.apps.features.puzzle.photopicker.myinterface.OnListAlbum;

import java.util.List;

/**
 * Photo grid of one album in the collage picker; a tap hands the photo to the listener.
 */
public class ListAlbumAdapter extends ArrayAdapter<ImageModel> {
    private final int layoutResourceId;
    private OnListAlbum onListAlbum;

    public ListAlbumAdapter(Context context, int layoutResourceId, List<ImageModel> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    public void setOnListAlbum(OnListAlbum onListAlbum) {
        this.onListAlbum = onListAlbum;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        ImageModel item = getItem(position);
        ImageView imageItem = row.findViewById(R.id.imageItem);
        Glide.with(getContext()).load(item.getPathFile()).placeholder(R.drawable.piclist_icon_default).centerCrop().into(imageItem);
        row.setOnClickListener(v -> {
            if (onListAlbum != null) {
                onListAlbum.OnItemListAlbumClick(item);
            }
        });
        return row;
    }
}
