package com.ralredor.apps.features.puzzle.photopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ralredor.apps.R;
import com.ralredor.apps.features.puzzle.photopicker.model.ImageModel;
import com.ralredor.apps.features.puzzle.photopicker.myinterface.OnAlbum;

import java.util.List;

/**
 * Album grid of the collage picker: each cell shows the folder's cover image and its name.
 */
public class AlbumAdapter extends ArrayAdapter<ImageModel> {
    private final int layoutResourceId;
    private OnAlbum onItem;

    public AlbumAdapter(Context context, int layoutResourceId, List<ImageModel> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    public void setOnItem(OnAlbum onItem) {
        this.onItem = onItem;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        ImageModel item = getItem(position);
        TextView txtName = row.findViewById(R.id.txtNameAlbum);
        ImageView imageAlbum = row.findViewById(R.id.imageAlbum);
        txtName.setText(item.getName());
        Glide.with(getContext()).load(item.getPathFile()).placeholder(R.drawable.piclist_icon_default).centerCrop().into(imageAlbum);
        row.setOnClickListener(v -> {
            if (onItem != null) {
                onItem.OnItemAlbumClick(position);
            }
        });
        return row;
    }
}
