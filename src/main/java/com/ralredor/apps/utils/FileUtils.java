package com.ralredor.apps.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes finished images into the app's own pictures folder.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * The app's pictures folder: its external files dir "Pictures" (or, without external storage,
     * files/Pictures), made if missing.
     */
    public static File getPicturesDir(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    /**
     * Saves bitmap as IMG_<timeStamp>.png (PNG keeps any transparency) in the app's pictures
     * folder and returns the file.
     */
    public static File saveImage(Context context, Bitmap bitmap, String timeStamp) throws IOException {
        File file = new File(getPicturesDir(context), "IMG_" + timeStamp + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot encode " + file);
            }
        }
        return file;
    }
}
