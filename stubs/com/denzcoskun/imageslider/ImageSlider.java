// Stand-in for the ImageSlider library (com.denzcoskun.imageslider), which cannot be had here.
// A FrameLayout holding one ImageView that shows the current slide's drawable resource and moves
// to the next slide (wrapping round) every 3 seconds on a Handler, while the view is attached
// to a window.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {

    private static final long PERIOD_MS = 3000;

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) {
                show((current + 1) % slides.size());
            }
            handler.postDelayed(this, PERIOD_MS);
        }
    };
    private List<SlideModel> slides = new ArrayList<>();
    private int current;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList) {
        slides = new ArrayList<>(imageList);
        if (slides.isEmpty()) {
            imageView.setImageDrawable(null);
        } else {
            show(0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, PERIOD_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void show(int index) {
        current = index;
        SlideModel slide = slides.get(index);
        imageView.setScaleType(ImageView.ScaleType.valueOf(slide.getScaleType().name()));
        imageView.setImageResource(slide.getImagePath());
    }
}
