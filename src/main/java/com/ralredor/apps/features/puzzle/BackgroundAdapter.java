package com.ralredor.apps.features.puzzle;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The background choices of the collage editor (plain colours or blurred pictures), one square
 * swatch each.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    public interface OnBackgroundSelected {
        void onBackgroundSelected(Drawable drawable);
    }

    private final List<Drawable> drawables;
    private final OnBackgroundSelected listener;

    public BackgroundAdapter(List<Drawable> drawables, OnBackgroundSelected listener) {
        this.drawables = drawables;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView swatch = new ImageView(parent.getContext());
        int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 4, size / 8, size / 4);
        swatch.setLayoutParams(params);
        swatch.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A grey frame, so a white swatch shows on the white panel.
        swatch.setBackgroundColor(0xFFBDBDBD);
        swatch.setPadding(2, 2, 2, 2);
        return new ViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageDrawable(drawables.get(position));
        holder.itemView.setOnClickListener(v -> listener.onBackgroundSelected(drawables.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
