/*
 * Shows the ten COLORS as dots, ringing the selected one with a thick white stroke and the rest
 * with a thin grey one. A tap moves the selection, rebinds every dot and reports the new colour to
 * the listener.
 */
package com.ralredor.apps.photoeditor;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.databinding.ColorItemBinding;

/** A strip of colour dots (color_item); the chosen one gets a white ring. */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    public interface OnColorSelected {
        void onColorSelected(int color);
    }

    public static final int[] COLORS = {0xFFFF4081, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
            0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFFFFFFFF, 0xFF000000};
    /**
     * Index of 0xFFFFFFFF in COLORS, so it has to follow any reordering of that array.
     */
    public static final int WHITE_INDEX = 8;

    private final OnColorSelected listener;
    private int selectedIndex;

    /** selectedIndex: the colour in COLORS that starts chosen. */
    public ColorAdapter(int selectedIndex, OnColorSelected listener) {
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.color.setFillColor(COLORS[position]);
        holder.binding.color.setStrokeColor(position == selectedIndex ? Color.WHITE : Color.GRAY);
        holder.binding.color.setStrokeWidth(position == selectedIndex ? 6 : 1);
        holder.binding.wrapperFontItem.setOnClickListener(v -> {
            // Reads the position at tap time, since a recycled holder may now show a different
            // item than when it was bound.
            selectedIndex = holder.getAdapterPosition();
            // Rebinds every dot so the previous ring turns back to thin grey.
            notifyDataSetChanged();
            listener.onColorSelected(COLORS[selectedIndex]);
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ColorItemBinding binding;

        ViewHolder(ColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
