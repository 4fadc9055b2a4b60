package com.ralredor.apps.features.picker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.ralredor.apps.Constants;
import com.ralredor.apps.utils.SystemUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picked image for editing.
 */
public class ImageUtils {

    /**
     * The image at uri, no wider than maxWidth and upright by its EXIF orientation; null when it
     * can't be read.
     */
    public static Bitmap getResampleImageBitmap(Uri uri, Context context, int maxWidth) {
        Bitmap bitmap = Constants.getBitmapFromUri(context, uri, maxWidth, Integer.MAX_VALUE);
        if (bitmap == null) {
            return null;
        }
        if (bitmap.getWidth() > maxWidth) {
            bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, bitmap.getHeight() * maxWidth / bitmap.getWidth(), true);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return SystemUtil.rotateBitmap(bitmap, orientation);
        } catch (IOException | RuntimeException e) {
            return bitmap;
        }
    }
}
