/*
 * Category tabs of the live camera. selectedPosition is the only mutable state: bind reads it to
 * choose the text's selected flag, background and colour, and only a tap changes it. A tap moves
 * the selection, schedules a rebind of the old and new cells, and then calls the listener. The
 * first selection comes from the constructor.
 */
package com.ralredor.apps.live_camera_stickers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.R;
import com.ralredor.apps.databinding.AdapterStickersCategoriesBinding;
import com.ralredor.apps.live_camera_stickers.models.StickerCategoriesModelClass;

import java.util.ArrayList;

/**
 * The category strip of the live camera: the category names, the selected one marked; a tap
 * selects it and tells the listener.
 */
public class StickersCategoriesAdapter extends RecyclerView.Adapter<StickersCategoriesAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onCategoryItemClick(View view, int position);
    }

    private final Context context;
    /**
     * This is an index into list and is not range-checked. A value outside 0..size-1 simply leaves
     * no tab marked.
     */
    private int selectedPosition;
    private final ArrayList<StickerCategoriesModelClass> list;
    private final OnItemClickListener listener;

    public StickersCategoriesAdapter(Context context, int selectedPosition, ArrayList<StickerCategoriesModelClass> list,
                                     OnItemClickListener listener) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterStickersCategoriesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every property below is set in both branches, so a recycled holder never keeps the look
        // of the item it showed before.
        boolean selected = position == selectedPosition;
        holder.binding.tvTextView.setText(list.get(position).getCategoryName());
        holder.binding.tvTextView.setSelected(selected);
        holder.binding.tvTextView.setBackgroundResource(selected
                ? R.drawable.live_camera_category_selected : R.drawable.live_camera_category);
        holder.binding.tvTextView.setTextColor(context.getResources().getColor(selected
                ? R.color.live_camera_category_selected_text : R.color.live_camera_category_text));
        holder.itemView.setOnClickListener(view -> {
            // The holder may have no position if it is being removed or awaits layout; the tap is
            // then ignored.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // The old index is saved before being overwritten so both cells refresh. Example: with
            // 0 selected, a tap on 3 rebinds cells 0 and 3. Tapping the tab that is already
            // selected notifies the same index twice, and it stays selected.
            int previous = selectedPosition;
            selectedPosition = at;
            notifyItemChanged(previous);
            notifyItemChanged(at);
            // Called after the selection changes, on every tap, including a repeated tap on the
            // same tab.
            listener.onCategoryItemClick(view, at);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterStickersCategoriesBinding binding;

        ViewHolder(AdapterStickersCategoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
