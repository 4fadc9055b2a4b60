package com.ralredor.apps.features.puzzle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.databinding.ItemPuzzleBinding;

import java.util.List;

/**
 * The layout list of the collage editor: one template preview per item; a tap picks it.
 */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout, int position);
    }

    private final List<PuzzleLayout> layouts;
    private final OnItemClickListener listener;
    private int selectedIndex;

    public PuzzleAdapter(List<PuzzleLayout> layouts, OnItemClickListener listener) {
        this.layouts = layouts;
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPuzzleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.puzzle.setPuzzleLayout(layouts.get(position));
        holder.binding.puzzle.setNeedDrawLine(position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            setSelectedIndex(index);
            listener.onItemClick(layouts.get(index), index);
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPuzzleBinding binding;

        ViewHolder(ItemPuzzleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
