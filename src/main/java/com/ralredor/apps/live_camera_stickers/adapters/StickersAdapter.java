/*
 * Sticker row of the live camera. Each bind loads a thumbnail through
 * CameraGLSurfaceView.loadStickerImage, using an asset path built from the model's directory name
 * and its 1-based position. The lock view shows for models whose ad flag is set. A tap reports the
 * view, the current position, the category and the lock flag to the listener; the adapter itself
 * does nothing about locks.
 */
package com.ralredor.apps.live_camera_stickers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.databinding.AdapterStickersBinding;
import com.ralredor.apps.live_camera_stickers.camera.CameraGLSurfaceView;
import com.ralredor.apps.live_camera_stickers.models.StickersModelClass;

import java.util.ArrayList;

/**
 * The sticker carousel of the live camera: each sticker's thumbnail (the image of its asset folder
 * stickers/&lt;category&gt;/&lt;position + 1&gt;) with a lock on the ad-locked ones.
 */
public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * isAdChecked is the tapped model's flag, passed so the listener can decide whether to
         * gate the sticker.
         */
        void onItemClick(View view, int position, String category, boolean isAdChecked);
    }

    private final Context context;
    private final ArrayList<StickersModelClass> list;
    private final OnItemClickListener listener;

    public StickersAdapter(Context context, ArrayList<StickersModelClass> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterStickersBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StickersModelClass model = list.get(position);
        // The file name comes from the adapter position, not from the model. A model in directory
        // cat at position 2 loads stickers/cat/3, so reordering the list changes which image each
        // cell shows.
        holder.binding.ivImageView.setImageBitmap(CameraGLSurfaceView.loadStickerImage(context.getAssets(),
                "stickers/" + model.getDirectoryName() + "/" + (position + 1)));
        holder.binding.ivLocked.setVisibility(model.isAdCheck() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            // The position is read again at click time. It is NO_POSITION while the holder is
            // removed or awaiting layout, and the click is then dropped.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                // The category and the flag come from the list at that same position, so they
                // describe the item actually tapped.
                listener.onItemClick(view, at, list.get(at).getDirectoryName(), list.get(at).isAdCheck());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterStickersBinding binding;

        ViewHolder(AdapterStickersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
