/*
 * Binds each bitmap of the list to a round picture item and outlines the chosen one. A tap stores
 * the new choice through SingleChoiceAdapter, which redraws the whole strip, and then hands the
 * position to the listener.
 */
package com.ralredor.apps.photoeditor;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.R;
import com.ralredor.apps.databinding.MagicBrushItemBinding;

import java.util.List;

/** A strip of round pictures (magic_brush_item): magic brush stamps or overlays to choose from. */
public class ImageListAdapter extends SingleChoiceAdapter<ImageListAdapter.ViewHolder> {

    private final List<Bitmap> bitmaps;

    public ImageListAdapter(List<Bitmap> bitmaps, OnItemSelected listener) {
        // NO_POSITION matches no real position, so no item gets a border until the first tap.
        super(RecyclerView.NO_POSITION, listener);
        this.bitmaps = bitmaps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(MagicBrushItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.magicBrush.setImageBitmap(bitmaps.get(position));
        holder.binding.magicBrush.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        // The selected item gets a 4-wide accent border and every other item gets width 0. Both
        // are set because a recycled holder keeps the border of the item it showed last.
        holder.binding.magicBrush.setBorderWidth(position == selectedIndex ? 4 : 0);
        holder.binding.wrapperFontItem.setOnClickListener(v -> {
            // The adapter position is read when the item is tapped, since the position bound
            // earlier can be stale once the holder is reused. setSelectedIndex redraws every item,
            // so the old border goes away.
            setSelectedIndex(holder.getAdapterPosition());
            listener.onItemSelected(selectedIndex);
        });
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MagicBrushItemBinding binding;

        ViewHolder(MagicBrushItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
