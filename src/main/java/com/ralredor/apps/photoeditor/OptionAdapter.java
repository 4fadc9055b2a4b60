/*
 * Binds each name, with an icon chosen by position, to a row and shows the chosen name in the
 * accent colour and the others in white. A tap stores the choice through SingleChoiceAdapter,
 * which redraws every row, and then tells the listener the position.
 */
package com.ralredor.apps.photoeditor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.R;
import com.ralredor.apps.databinding.RowAdjustViewBinding;

/**
 * A strip of named choices (row_adjust_view: icon and name), such as the Adjust tool's
 * brightness, contrast and saturation or the Crop tool's ratios. The chosen one is highlighted.
 */
public class OptionAdapter extends SingleChoiceAdapter<OptionAdapter.ViewHolder> {

    private final String[] names;
    private final int[] icons;

    public OptionAdapter(String[] names, int[] icons, OnItemSelected listener) {
        // Starts with index 0 chosen, so the first option is highlighted before any tap.
        super(0, listener);
        this.names = names;
        this.icons = icons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowAdjustViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.toolName.setText(names[position]);
        // Icons are reused in turn when there are fewer icons than names: with 3 icons, position 4
        // gets icons[1]. The icons array must not be empty, because the modulo by zero throws
        // ArithmeticException.
        holder.binding.icon.setImageResource(icons[position % icons.length]);
        // A colour is set on every bind, since a recycled row keeps the colour of the row it
        // showed before.
        holder.binding.toolName.setTextColor(position == selectedIndex
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent)
                : ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        holder.binding.wrapAdjust.setOnClickListener(v -> {
            // The position is taken when the row is tapped, not captured at bind time, so it stays
            // right after the holder is reused.
            setSelectedIndex(holder.getAdapterPosition());
            listener.onItemSelected(selectedIndex);
        });
    }

    @Override
    public int getItemCount() {
        // The count follows names alone; icons may be shorter.
        return names.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowAdjustViewBinding binding;

        ViewHolder(RowAdjustViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
