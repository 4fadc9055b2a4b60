// Stand-in for gpuimage-plus (org.wysaid), which cannot be had here. getPath() gives the folder
// of the app's own pictures: the app's external files dir "Pictures" (or, without external
// storage, files/Pictures), made if missing. The context is the application's
// (com.ralredor.apps.PhotoApp.context).
package org.wysaid.myUtils;

import android.content.Context;
import android.os.Environment;

import com.ralredor.apps.PhotoApp;

import java.io.File;

public class ImageUtil {

    private ImageUtil() {
    }

    public static String getPath() {
        Context context = PhotoApp.context;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        return dir.getAbsolutePath();
    }
}
