/*
 * Holds the intent extra keys and feature values the screens pass to each other. Also holds two
 * stateless helpers: a dp-to-pixel conversion and a two-pass, sampled image decoder used when
 * loading picked pictures.
 */
package com.ralredor.apps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Keys and values handed between screens, and small shared helpers.
 */
public class Constants {

    /**
     * EditImageActivity only checks that this extra is present; PuzzleViewActivity reads its
     * value, one of the *_SELECTED strings below.
     */
    public static final String KEY_SELECTED_FEATURE = "key_selected_feature";
    public static final String KEY_IS_FROM_ANIME_MAKER = "key_is_from_anime_maker";
    public static final String KEY_IS_FROM_LIVE_CAMERA_STICKERS = "key_is_from_live_camera_stickers";
    public static final String NONE_SELECTED = "none_selected";
    public static final String LAYOUT_SELECTED = "layout_selected";
    public static final String BACKGROUND_SELECTED = "background_selected";
    public static final String BORDER_SELECTED = "border_selected";
    public static final int MY_PERMISSIONS_REQUEST_CODE = 101;
    public static final boolean SHOW_ADS = true;
    public static final int BORDER_WIDTH_DP = 2;
    public static final List<String> FORMAT_IMAGE = Arrays.asList(".png", ".jpg", ".jpeg", ".PNG", ".JPG", ".JPEG");

    public static int dpToPx(Context context, int dp) {
        // Converts with the screen density and truncates toward zero, so 2 dp at density 2.625
        // gives 5.25 and returns 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Decodes the image at uri, sampled down by powers of two until it fits width x height.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Doubles the sample while halving once more would still leave a side at or above the
            // target. A 4000x3000 image asked for 1024x1024 stops at 2 and decodes to about
            // 2000x1500.
            while (options.outWidth / (sample * 2) >= width || options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            // The stream is opened again because the bounds pass has already read the first one.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            // Any read or decode failure is printed and turns into a null result, which
            // PuzzleViewActivity skips.
            e.printStackTrace();
            return null;
        }
    }
}
