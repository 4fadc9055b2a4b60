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
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    public interface OnImageSelected {
        void onImageSelected(int index);
    }

    private final List<Bitmap> bitmaps;
    private final OnImageSelected listener;
    private int selectedIndex = -1;

    public ImageListAdapter(List<Bitmap> bitmaps, OnImageSelected listener) {
        this.bitmaps = bitmaps;
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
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
        holder.binding.magicBrush.setBorderWidth(position == selectedIndex ? 4 : 0);
        holder.binding.wrapperFontItem.setOnClickListener(v -> {
            setSelectedIndex(holder.getAdapterPosition());
            listener.onImageSelected(selectedIndex);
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
