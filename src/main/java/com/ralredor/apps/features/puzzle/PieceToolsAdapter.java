package com.ralredor.apps.features.puzzle;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.R;
import com.ralredor.apps.databinding.RowPieceToolsBinding;
import com.ralredor.apps.photoeditor.SingleChoiceAdapter;
import com.ralredor.apps.tools.ToolType;

/**
 * A row of word-and-icon items in the collage editor: the selected piece's tools (rotate and
 * flips), or, with labels only, the aspect ratios.
 */
public class PieceToolsAdapter extends SingleChoiceAdapter<PieceToolsAdapter.ViewHolder> {

    public static final ToolType[] PIECE_TOOLS = {ToolType.ROTATE, ToolType.H_FLIP, ToolType.V_FLIP};
    private static final int[] PIECE_NAMES = {R.string.puzzle_rotate, R.string.puzzle_flip_h, R.string.puzzle_flip_v};
    private static final int[] PIECE_ICONS = {R.drawable.puzzle_ic_rotate, R.drawable.puzzle_ic_flip_h, R.drawable.puzzle_ic_flip_v};

    private final String[] labels;

    /** The piece tools. */
    public PieceToolsAdapter(OnItemSelected listener) {
        this(null, listener);
    }

    /** One item per label, the chosen one highlighted. */
    public PieceToolsAdapter(String[] labels, OnItemSelected listener) {
        super(-1, listener);
        this.labels = labels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowPieceToolsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (labels == null) {
            holder.binding.txtTool.setText(PIECE_NAMES[position]);
            holder.binding.imgToolIcon.setImageResource(PIECE_ICONS[position]);
        } else {
            holder.binding.txtTool.setText(labels[position]);
            holder.binding.imgToolIcon.setImageResource(position == selectedIndex ? R.drawable.puzzle_bg_save : R.drawable.puzzle_bg_close);
        }
        holder.binding.txtTool.setTextColor(position == selectedIndex ? Color.parseColor("#FF4081") : Color.parseColor("#ECEFF1"));
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return labels == null ? PIECE_TOOLS.length : labels.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowPieceToolsBinding binding;

        ViewHolder(RowPieceToolsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
