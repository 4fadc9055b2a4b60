/*
 * Shows one sticker set in a RecyclerView. Each bind loads the cell's bitmap from the app's assets
 * at the sticker's path. The ad badge shows for locked stickers while BillingUtil reports no
 * purchase. A tap on the wrapper passes the sticker to the listener. The list and the listener are
 * fixed at construction.
 */
package com.ralredor.apps.features.sticker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.ads.BillingUtil;
import com.ralredor.apps.databinding.StickerItemBinding;
import com.ralredor.apps.models.StickersObjectClass;
import com.ralredor.apps.utils.AssetUtils;

import java.util.List;

/** The stickers of one set (sticker_item); locked ones show the ad badge while nothing is bought. */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {

    /**
     * Receives the tapped sticker. The adapter does not hold back locked ones, so the receiver
     * decides what a tap on a locked sticker does.
     */
    public interface OnStickerSelected {
        void onStickerSelected(StickersObjectClass sticker);
    }

    private final List<StickersObjectClass> stickers;
    private final OnStickerSelected listener;

    public StickerAdapter(List<StickersObjectClass> stickers, OnStickerSelected listener) {
        this.stickers = stickers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(StickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StickersObjectClass sticker = stickers.get(position);
        // The bitmap is loaded again on every bind, including when a recycled holder is rebound.
        holder.binding.txtVpItemList.setImageBitmap(AssetUtils.loadBitmapFromAssets(holder.itemView.getContext(), sticker.getPath()));
        // Purchase state is read at bind time. A purchase only hides the badges on cells that are
        // bound afterwards or refreshed with a notify.
        holder.binding.ivAdFeatureIcon.setVisibility(sticker.isLocked() && !BillingUtil.INSTANCE.isPurchased() ? View.VISIBLE : View.GONE);
        // The sticker is looked up by its adapter position at tap time, not by the position
        // captured at bind.
        holder.binding.stickerWrapper.setOnClickListener(v -> listener.onStickerSelected(stickers.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StickerItemBinding binding;

        ViewHolder(StickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
