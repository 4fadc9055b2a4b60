/*
 * Reads the chosen entry on the calling thread, then a new thread fetches its image URL over HTTP
 * into a time-stamped file in the cache dir. Results go back through a main-looper Handler, so
 * both callbacks run on the main thread. Any IOException or RuntimeException, including one from a
 * null entry, ends in onDownloadFailed.
 */
package com.ralredor.apps.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralredor.apps.models.AnimeModelClass;
import com.ralredor.apps.utils.GetterSetters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the image of the chosen anime entry (GetterSetters.animeModelClass) into the app's
 * cache, off the main thread, and reports the file's path, or the failure, on the main thread.
 */
public class ImageDownloadService {

    public interface ImageDownloadCallBack {
        void onDownloadCompleted(String filePath);

        void onDownloadFailed();
    }

    public static void startDownloadImages(Context context, ImageDownloadCallBack callBack) {
        // The entry is read before the thread starts, so a later change to the shared entry does
        // not affect this download.
        AnimeModelClass model = GetterSetters.getAnimeModelClass();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = download(model.getImageUrl(), new File(context.getCacheDir(), "anime_" + System.currentTimeMillis() + ".png"));
                main.post(() -> callBack.onDownloadCompleted(file.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                main.post(callBack::onDownloadFailed);
            }
        }).start();
    }

    private static File download(String imageUrl, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
        try {
            // Any status but 200 counts as failure, before anything is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // Both streams close even when copying fails; bytes move in 8 KB chunks until read
            // returns -1.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }
}
