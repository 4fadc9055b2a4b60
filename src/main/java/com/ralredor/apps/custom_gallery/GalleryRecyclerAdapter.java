package com.ralredor.apps.custom_gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralredor.apps.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The gallery's folder strip: one cell per folder (its first image and its name), "All Photos"
 * first and the rest by name. Tapping a cell reports its position and folder name.
 */
public class GalleryRecyclerAdapter extends RecyclerView.Adapter<GalleryRecyclerAdapter.FolderHolder> {

    public interface OnItemClickListener {
        void onFolderClick(int position, String folderName);
    }

    private static final String ALL_PHOTOS = "All Photos";

    private final Context context;
    private final HashMap<String, List<Uri>> folders;
    private final List<String> names = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int selected = -1;

    public GalleryRecyclerAdapter(Context context, HashMap<String, List<Uri>> folders) {
        this.context = context;
        this.folders = folders;
        names.addAll(folders.keySet());
        names.remove(ALL_PHOTOS);
        Collections.sort(names);
        if (folders.containsKey(ALL_PHOTOS)) {
            names.add(0, ALL_PHOTOS);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelected(int position) {
        int old = selected;
        selected = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(LayoutInflater.from(context).inflate(R.layout.folder_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        String name = names.get(position);
        List<Uri> images = folders.get(name);
        holder.name.setText(name);
        holder.itemView.setSelected(position == selected);
        Glide.with(context)
                .load(images.get(0).toString())
                .apply(new RequestOptions().centerCrop())
                .into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onFolderClick(pos, names.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class FolderHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;

        FolderHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ic_name);
            image = itemView.findViewById(R.id.item_image);
        }
    }
}
