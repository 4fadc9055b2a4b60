package com.ralredor.apps.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The photo filters: each is a name and a config, a list of colour steps applied in order with
 * Android's ColorMatrix. A config is made of steps such as
 * "@adjust brightness 0.1" (add 0.1 x 255 to each channel), "@adjust contrast 1.2" (stretch around
 * mid grey), "@adjust saturation 0" (0 grey, 1 unchanged), "@scale 1.1 1 0.9" (multiply R G B) and
 * "@shift 10 0 -10" (add to R G B). The empty config is the original photo.
 */
public class FilterUtils {

    /** One entry of the filter strip. Featured filters need premium or a watched ad. */
    public static class FilterBean {
        private final String name;
        private final String config;
        private final boolean featured;

        public FilterBean(String name, String config, boolean featured) {
            this.name = name;
            this.config = config;
            this.featured = featured;
        }

        public String getName() {
            return name;
        }

        public String getConfig() {
            return config;
        }

        public boolean isFeatured() {
            return featured;
        }
    }

    public static final List<FilterBean> FILTERS = Arrays.asList(
            new FilterBean("Original", "", false),
            new FilterBean("Mono", "@adjust saturation 0", false),
            new FilterBean("Sepia", "@adjust saturation 0 @scale 1.07 0.88 0.66", false),
            new FilterBean("Warm", "@scale 1.12 1.02 0.85", false),
            new FilterBean("Cool", "@scale 0.88 1 1.15", false),
            new FilterBean("Vivid", "@adjust saturation 1.6 @adjust contrast 1.1", false),
            new FilterBean("Fade", "@adjust contrast 0.75 @adjust saturation 0.7", false),
            new FilterBean("Bright", "@adjust brightness 0.15", false),
            new FilterBean("Noir", "@adjust saturation 0 @adjust contrast 1.5", true),
            new FilterBean("Vintage", "@adjust saturation 0.6 @scale 1.1 1 0.8 @shift 15 10 0", true),
            new FilterBean("Rose", "@scale 1.15 0.95 1.05 @shift 12 0 6", true),
            new FilterBean("Lime", "@scale 0.95 1.15 0.85", true),
            new FilterBean("Ocean", "@scale 0.8 1 1.2 @shift 0 8 20", true),
            new FilterBean("Dusk", "@adjust brightness -0.1 @scale 1.1 0.9 1.1", true)
    );

    /** The colour matrix a config describes; unknown steps are skipped. */
    public static ColorMatrix colorMatrixOf(String config) {
        ColorMatrix result = new ColorMatrix();
        if (config == null) {
            return result;
        }
        String[] tokens = config.trim().split("\\s+");
        for (int i = 0; i < tokens.length; i++) {
            ColorMatrix step = new ColorMatrix();
            switch (tokens[i]) {
                case "@adjust": {
                    String what = tokens[++i];
                    float value = Float.parseFloat(tokens[++i]);
                    if (what.equals("brightness")) {
                        float shift = value * 255f;
                        step.set(channelMatrix(1, 1, 1, shift, shift, shift));
                    } else if (what.equals("contrast")) {
                        float shift = 128f * (1f - value);
                        step.set(channelMatrix(value, value, value, shift, shift, shift));
                    } else if (what.equals("saturation")) {
                        step.setSaturation(value);
                    }
                    break;
                }
                case "@scale":
                    step.set(channelMatrix(Float.parseFloat(tokens[++i]), Float.parseFloat(tokens[++i]),
                            Float.parseFloat(tokens[++i]), 0, 0, 0));
                    break;
                case "@shift":
                    step.set(channelMatrix(1, 1, 1, Float.parseFloat(tokens[++i]),
                            Float.parseFloat(tokens[++i]), Float.parseFloat(tokens[++i])));
                    break;
                default:
                    continue;
            }
            result.postConcat(step);
        }
        return result;
    }

    private static float[] channelMatrix(float r, float g, float b, float dr, float dg, float db) {
        return new float[]{
                r, 0, 0, 0, dr,
                0, g, 0, 0, dg,
                0, 0, b, 0, db,
                0, 0, 0, 1, 0};
    }

    /** The matrix part way from unchanged (intensity 0) to matrix (intensity 1). */
    public static ColorMatrix withIntensity(ColorMatrix matrix, float intensity) {
        float[] identity = new ColorMatrix().getArray();
        float[] full = matrix.getArray();
        float[] blended = new float[20];
        for (int i = 0; i < 20; i++) {
            blended[i] = identity[i] + (full[i] - identity[i]) * intensity;
        }
        return new ColorMatrix(blended);
    }

    /**
     * The config for the Adjust tool's levels (0..100, 50 leaves the photo as it is): brightness
     * adds -0.25..0.25, contrast runs 0.5..1.5 and saturation 0 (grey) .. 2.
     */
    public static String adjustConfig(int brightness, int contrast, int saturation) {
        return String.format(Locale.US, "@adjust brightness %f @adjust contrast %f @adjust saturation %f",
                (brightness - 50) / 200f, 0.5f + contrast / 100f, saturation / 50f);
    }

    public static Bitmap getBitmapWithFilter(Bitmap bitmap, String config) {
        return getBitmapWithFilter(bitmap, config, 1f);
    }

    /** A new bitmap: bitmap with config applied at the given intensity (0..1). */
    public static Bitmap getBitmapWithFilter(Bitmap bitmap, String config, float intensity) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(withIntensity(colorMatrixOf(config), intensity)));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** One thumbnail per filter of FILTERS, in the same order. */
    public static List<Bitmap> getLstBitmapWithFilter(Bitmap thumbnail) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (FilterBean filterBean : FILTERS) {
            bitmaps.add(getBitmapWithFilter(thumbnail, filterBean.getConfig()));
        }
        return bitmaps;
    }
}
