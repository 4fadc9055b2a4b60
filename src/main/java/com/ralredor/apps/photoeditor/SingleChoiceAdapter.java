package com.ralredor.apps.photoeditor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A strip of items of which the one at selectedIndex is highlighted; a tap goes to the listener
 * with the item's position.
 */
public abstract class SingleChoiceAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemSelected {
        void onItemSelected(int position);
    }

    protected final OnItemSelected listener;
    protected int selectedIndex;

    protected SingleChoiceAdapter(int selectedIndex, OnItemSelected listener) {
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
