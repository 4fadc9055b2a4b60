package com.ralredor.apps.features.puzzle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.databinding.ItemPuzzleBinding;
import com.ralredor.apps.photoeditor.SingleChoiceAdapter;

import java.util.List;

/**
 * The layout list of the collage editor: one template preview per item; a tap picks it.
 */
public class PuzzleAdapter extends SingleChoiceAdapter<PuzzleAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout, int position);
    }

    private final List<PuzzleLayout> layouts;

    public PuzzleAdapter(List<PuzzleLayout> layouts, OnItemClickListener listener) {
        super(0, position -> listener.onItemClick(layouts.get(position), position));
        this.layouts = layouts;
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
            setSelectedIndex(holder.getAdapterPosition());
            listener.onItemSelected(selectedIndex);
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
