/*
 * Shows a strip of icon tabs that stays in step with a ViewPager. The tab count comes from the
 * pager's own adapter, and each tab's icon is picked by its position. Binding marks the tab at the
 * current indicator position as selected. Tapping a tab pages the ViewPager to that position, so
 * the strip and the pager follow each other.
 */
package com.ralredor.apps.features.sticker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralredor.apps.R;

public class TopTabEditAdapter extends RecyclerTabLayout.Adapter<TopTabEditAdapter.ViewHolder> {

    private PagerAdapter mPagerAdapter;
    private Context context;
    /**
     * The pager's adapter is captured once, after super(viewPager), so that adapter must be set
     * before this constructor runs. getItemCount later calls getCount on it.
     */
    public TopTabEditAdapter(ViewPager viewPager, Context context) {
        super(viewPager);
        mPagerAdapter = mViewPager.getAdapter();
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.top_tab_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each of positions 0 to 8 maps to a fixed drawable. A position past 8 matches no case and
        // leaves whatever image the recycled view already held.
        switch (position)
        {
            case 0 :
            {
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.cat));
                break;
            }
            case 1:
            {
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.cheek));
                break;
            }
            case 2:
            {
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.diadem));
                break;

            }
            case 3:
            {
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.eye));
                break;
            }
            case 4:
            {
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.tie));
                break;
            }
            case 5:
            {
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.n95));
                break;
            }
            case 6:
            {
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.giddy));
                break;
            }
            case 7:
            {
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.emoji_optimized));
                break;
            }
            case 8:
            {
                holder.imageView.setImageDrawable(context.getDrawable(R.drawable.glasses));
                break;
            }

        }
        // Only the tab equal to the current indicator position is marked selected, and every other
        // tab is cleared. This lets a state-aware drawable highlight the active tab.
        holder.imageView.setSelected(position == getCurrentIndicatorPosition());
    }

    @Override
    public int getItemCount() {
        return mPagerAdapter.getCount();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView= itemView.findViewById(R.id.image);
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Uses the holder's adapter position at click time, so the pager jumps to the
                    // tab that was tapped even after rows are recycled.
                    getViewPager().setCurrentItem(getAdapterPosition());
                }
            });
        }
    }
}
