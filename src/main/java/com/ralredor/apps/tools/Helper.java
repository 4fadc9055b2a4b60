/*
 * Turns files and drawable resources into bitmaps for editing. getBitmap decodes a file path
 * through the content resolver, shrinks the result so its longer side is at most 1280 px, then
 * applies the EXIF orientation through SystemUtil.rotateBitmap. drawableToBitmap decodes a
 * resource id through the app-wide PhotoApp.resources.
 */
package com.ralredor.apps.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.ralredor.apps.PhotoApp;
import com.ralredor.apps.utils.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Helper {

    /**
     * Returns null when decoding or the EXIF read throws an IOException; the path is wrapped as a
     * file Uri, so it must name a local file.
     */
    public static Bitmap getBitmap(String imagePath, Context context) {
        Bitmap bitmap = null;

        Bitmap bm;
        Uri uri = Uri.fromFile(new File(imagePath));
        try {
            bm = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);

            // scale down so that the longer side is at most 1280 px
            float widthPixels = bm.getWidth();
            float heightPixels = bm.getHeight();
            float imageMaxPixels = 1280;
            float scaleWidth = widthPixels / imageMaxPixels;
            float scaleHeight = heightPixels / imageMaxPixels;

            // The larger ratio wins, so both sides end up within the cap: 4000x3000 gives 3.125
            // and 2.34375, scale 3.125, result 1280x960; 800x600 gives 0.625, so it is left as is.
            float scale = Math.max(scaleWidth, scaleHeight);

            if (scale > 1.0f) {
                int scaledWidth = (int) (widthPixels / scale);
                int scaledHeight = (int) (heightPixels / scale);

                // Passing false for filter skips bilinear filtering when sampling the smaller
                // bitmap.
                bm = Bitmap.createScaledBitmap(bm, scaledWidth, scaledHeight, false);

            }

            // handle rotation
            // Orientation is read from a second stream because the decoded bitmap carries no EXIF
            // data. A missing tag defaults to 1, the normal orientation.
            int orientation;
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                ExifInterface exif = new ExifInterface(inputStream);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }

            bitmap = SystemUtil.rotateBitmap(bm, orientation);
            // The intermediate is recycled only when rotation produced a new bitmap; when
            // rotateBitmap returns the same object, recycling it would destroy the returned
            // result.
            if(bitmap != bm) {
                bm.recycle();
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Decodes at the resource's density and returns null if the resource cannot be decoded as an
     * image.
     */
    public static Bitmap drawableToBitmap(int drawableId) {
        return BitmapFactory.decodeResource(PhotoApp.resources, drawableId);
    }
}
