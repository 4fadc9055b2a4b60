/*
 * Shows a row of filter previews, each a thumbnail and a name, with one highlighted item. Position
 * p draws bitmaps[p] and filterEffects[p], so the two lists run in parallel. A tap stores the
 * tapped position in selectedFilterIndex, reports that filter's config to the FilterListener and
 * rebinds every row. Rebinding then moves the accent border to the new item. The purchase state
 * from BillingUtil decides both the featured badge and the flag passed on selection.
 */
package com.ralredor.apps.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.ads.BillingUtil;

import java.util.List;

public class FilterViewAdapter extends RecyclerView.Adapter<FilterViewAdapter.ViewHolder> {
    public FilterListener mFilterListener;
    private List<Bitmap> bitmaps;
    private Context context;
    public List<FilterUtils.FilterBean> filterEffects;
    /**
     * Converted from dp to pixels once at construction and reused for every row.
     */
    private int borderWidth;
    /**
     * Starts at 0, so the first item is highlighted until a tap changes it.
     */
    public int selectedFilterIndex = 0;

    public FilterViewAdapter(List<Bitmap> bitmaps,
                             FilterListener filterListener,
                             Context context,
                             List<FilterUtils.FilterBean> filterEffects) {
        this.mFilterListener = filterListener;
        this.bitmaps = bitmaps;
        this.context = context;
        this.filterEffects = filterEffects;
        borderWidth = Constants.dpToPx(context, Constants.BORDER_WIDTH_DP);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_view, parent, false));
    }

    /**
     * Changes only the index. The caller must refresh the list for the border to move back to item
     * 0.
     */
    public void reset() {
        selectedFilterIndex = 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding, such as filterEffects being shorter than bitmaps, is
        // printed and swallowed. The row stays partly bound.
        try {

            if (filterEffects.size() > 0) {
                holder.mTxtFilterName.setText(filterEffects.get(position).getName());
            }

            if (bitmaps.size() > 0) {
                holder.mImageFilterView.setImageBitmap(bitmaps.get(position));
            }

            // Clear the border; only the selected item gets the accent border below
            holder.mImageFilterView.setBorderColor(ContextCompat.getColor(context, R.color.colorAccent));
            // A colour of 0 is fully transparent, so the border width stays set while the border
            // itself is invisible.
            holder.mImageFilterView.setBorderColor(0);
            holder.mImageFilterView.setBorderWidth(borderWidth);

            // The badge shows only for a featured filter when nothing is purchased. A featured
            // filter after purchase shows no badge.
            if (filterEffects.get(position).isFeatured() && !BillingUtil.INSTANCE.isPurchased()) {
                holder.ivAdFeatureIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivAdFeatureIcon.setVisibility(View.GONE);
            }

            if (selectedFilterIndex == position) {
                holder.mImageFilterView.setBorderColor(ContextCompat.getColor(context, R.color.colorAccent));
                holder.mImageFilterView.setBorderWidth(borderWidth);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from bitmaps, so filterEffects needs at least as many entries or binding
        // a row will throw.
        return bitmaps.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CircularImageView mImageFilterView;
        TextView mTxtFilterName;
        AppCompatImageView ivAdFeatureIcon;
        ConstraintLayout wrapFilterItem;


        ViewHolder(View itemView) {
            super(itemView);
            mImageFilterView = itemView.findViewById(R.id.imgFilterView);
            ivAdFeatureIcon = itemView.findViewById(R.id.ivAdFeatureIcon);
            mTxtFilterName = itemView.findViewById(R.id.txtFilterName);
            wrapFilterItem = itemView.findViewById(R.id.wrapFilterItem);

            itemView.setOnClickListener(v -> {
                // The layout position becomes the new selection and indexes filterEffects
                // directly.
                selectedFilterIndex = getLayoutPosition();

                // After purchase the flag is always false, so the listener treats no filter as
                // featured.
                if (BillingUtil.INSTANCE.isPurchased()) {
                    mFilterListener.onFilterSelected(filterEffects.get(selectedFilterIndex).getConfig(), false);
                } else {
                    mFilterListener.onFilterSelected(filterEffects.get(selectedFilterIndex).getConfig(),
                            filterEffects.get(selectedFilterIndex).isFeatured());
                }

                // The clicked view gets its border at once. The full rebind that follows then
                // clears the old selection through onBindViewHolder.
                mImageFilterView.setBorderColor(ContextCompat.getColor(context, R.color.colorAccent));
                mImageFilterView.setBorderWidth(borderWidth);

                notifyDataSetChanged();
            });
        }
    }
}
