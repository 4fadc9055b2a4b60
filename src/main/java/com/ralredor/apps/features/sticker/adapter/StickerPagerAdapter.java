/*
 * Pager of sticker sets. The nine AssetUtils lists fix both the page count and the page order.
 * instantiateItem builds each page as a six-column grid with its own StickerAdapter, and all pages
 * share the one selection listener. The root view itself serves as the page's key object: it is
 * added to the container on create and removed on destroy.
 */
package com.ralredor.apps.features.sticker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.ralredor.apps.databinding.StickerItemsBinding;
import com.ralredor.apps.models.StickersObjectClass;
import com.ralredor.apps.utils.AssetUtils;

import java.util.Arrays;
import java.util.List;

/**
 * One page (sticker_items) per sticker set, each a grid of its stickers. The sets follow the tab
 * icons of TopTabEditAdapter.
 */
public class StickerPagerAdapter extends PagerAdapter {

    /**
     * Built once, when the adapter is constructed. The index in this list is the page position, so
     * reordering it reorders the pages.
     */
    private final List<List<StickersObjectClass>> sets = Arrays.asList(AssetUtils.lstCatFaces(), AssetUtils.lstLove(),
            AssetUtils.lstCrowns(), AssetUtils.lstHeardes(), AssetUtils.lstScience(), AssetUtils.lstMasks(),
            AssetUtils.lstHeart(), AssetUtils.lstEmoji(), AssetUtils.lstGlasses());
    private final StickerAdapter.OnStickerSelected listener;

    public StickerPagerAdapter(StickerAdapter.OnStickerSelected listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return sets.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the root view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        StickerItemsBinding binding = StickerItemsBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // Six columns per row. For example, 20 stickers fill three full rows plus a fourth row of
        // 2.
        binding.rv.setLayoutManager(new GridLayoutManager(container.getContext(), 6));
        binding.rv.setAdapter(new StickerAdapter(sets.get(position), listener));
        // ViewPager leaves adding the page view to the adapter, so without this the page would not
        // appear.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
