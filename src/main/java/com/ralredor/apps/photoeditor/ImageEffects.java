package com.ralredor.apps.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.exifinterface.media.ExifInterface;

import com.ralredor.apps.filters.FilterUtils;
import com.ralredor.apps.utils.SystemUtil;

/**
 * The whole-photo changes of the editor's tools (Overlay, Crop, Fit, Mosaic, Blur, Splash). Each
 * returns a new bitmap and leaves its input as it was.
 */
public class ImageEffects {

    /** The photo with overlay stretched over it at the given opacity (0..1). */
    public static Bitmap blendOverlay(Bitmap photo, Bitmap overlay, float opacity) {
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(opacity * 255));
        new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, photo.getWidth(), photo.getHeight()), paint);
        return result;
    }

    /** The largest centred part of the photo whose sides are in the ratio ratioW:ratioH. */
    public static Bitmap cropToRatio(Bitmap photo, int ratioW, int ratioH) {
        int width = photo.getWidth();
        int height = Math.round((float) width * ratioH / ratioW);
        if (height > photo.getHeight()) {
            height = photo.getHeight();
            width = Math.round((float) height * ratioW / ratioH);
        }
        return Bitmap.createBitmap(photo, (photo.getWidth() - width) / 2, (photo.getHeight() - height) / 2, width, height);
    }

    public static Bitmap rotate90(Bitmap photo) {
        return SystemUtil.rotateBitmap(photo, ExifInterface.ORIENTATION_ROTATE_90);
    }

    public static Bitmap flip(Bitmap photo, boolean horizontal) {
        return SystemUtil.rotateBitmap(photo, horizontal ? ExifInterface.ORIENTATION_FLIP_HORIZONTAL
                : ExifInterface.ORIENTATION_FLIP_VERTICAL);
    }

    /**
     * The photo centred on a square of the given colour, whose side is the photo's longer side
     * plus paddingPercent of it on each edge.
     */
    public static Bitmap fitSquare(Bitmap photo, int color, int paddingPercent) {
        int longer = Math.max(photo.getWidth(), photo.getHeight());
        int side = longer + 2 * longer * paddingPercent / 100;
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(photo, (side - photo.getWidth()) / 2f, (side - photo.getHeight()) / 2f, null);
        return result;
    }

    /** Each block x block square becomes the average colour of its pixels. */
    public static Bitmap pixelate(Bitmap photo, int block) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int top = 0; top < height; top += block) {
            for (int left = 0; left < width; left += block) {
                int bottom = Math.min(top + block, height);
                int right = Math.min(left + block, width);
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int c = pixels[y * width + x];
                        a += Color.alpha(c);
                        r += Color.red(c);
                        g += Color.green(c);
                        b += Color.blue(c);
                    }
                }
                int count = (bottom - top) * (right - left);
                int average = Color.argb((int) (a / count), (int) (r / count), (int) (g / count), (int) (b / count));
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        pixels[y * width + x] = average;
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Box blur: each pixel becomes the average of the (2 radius + 1) squared pixels around it,
     * edges repeating the border pixel; done as a row pass then a column pass.
     */
    public static Bitmap blur(Bitmap photo, int radius) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rows = new int[pixels.length];
        boxPass(pixels, rows, width, height, radius, 1, width);
        boxPass(rows, pixels, height, width, radius, width, 1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Averages along lines of length pixels; step moves along a line, lineStep to the next line. */
    private static void boxPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int c = in[start + clamp(i, length) * step];
                a += Color.alpha(c);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = Color.argb((int) (a / window), (int) (r / window), (int) (g / window), (int) (b / window));
                int leaving = in[start + clamp(i - radius, length) * step];
                int entering = in[start + clamp(i + radius + 1, length) * step];
                a += Color.alpha(entering) - Color.alpha(leaving);
                r += Color.red(entering) - Color.red(leaving);
                g += Color.green(entering) - Color.green(leaving);
                b += Color.blue(entering) - Color.blue(leaving);
            }
        }
    }

    private static int clamp(int i, int length) {
        return Math.max(0, Math.min(length - 1, i));
    }

    /** The photo in grey, the background the Splash tool paints colour back onto. */
    public static Bitmap grey(Bitmap photo) {
        return FilterUtils.getBitmapWithFilter(photo, "@adjust saturation 0");
    }
}
