/*
 * Writes PNG files under the app cache and serves them through a minimal content provider
 * registered at the MediaStore authority, so code that queries MediaStore sees the inserted rows.
 * Each file's folder name becomes its album, because putInMediaStore stores the parent directory
 * name as the bucket display name. Rows live in one static list shared by all provider instances.
 * Registering the provider again runs onCreate and empties that list, so each putInMediaStore call
 * replaces the earlier rows.
 */
package com.ralredor.apps.features.puzzle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test host parts for the collage tests: PNG files of given colours, and a MediaStore that lists
 * the image rows the test inserts (Robolectric has no media provider).
 */
public class TestImages {

    /** A PNG of width x height: left half in left, right half in right. */
    public static File png(String folder, String name, int width, int height, int left, int right) throws IOException {
        // The folder under the cache directory becomes the album name once the file goes into the
        // media store.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(left);
        // The split falls at width / 2 as a float, so a 40 px image gets two 20 px halves.
        canvas.drawRect(0, 0, width / 2f, height, paint);
        paint.setColor(right);
        canvas.drawRect(width / 2f, 0, width, height, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Registers the media provider and adds one image row per file. */
    public static void putInMediaStore(File... files) {
        // Registering runs onCreate, which clears rows left by earlier calls.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        for (File file : files) {
            ContentValues values = new ContentValues();
            // Only the path and album name are stored; any other projected column reads back as
            // null.
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    public static class MediaProvider extends ContentProvider {
        private static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            rows.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Selection, arguments and sort order are ignored. Every stored row is returned in
            // insertion order with just the requested columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // ContentValues.get gives null for a column that was never put.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned uri ends in the new row count, e.g. "/1" after the first insert.
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
