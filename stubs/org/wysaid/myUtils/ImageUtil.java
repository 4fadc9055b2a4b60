// Stand-in for gpuimage-plus (org.wysaid), which cannot be had here. getPath() gives the folder
// of the app's own pictures (com.ralredor.apps.utils.FileUtils.getPicturesDir), made if missing.
// The context is the application's (com.ralredor.apps.PhotoApp.context).
package org.wysaid.myUtils;

import com.ralredor.apps.PhotoApp;
import com.ralredor.apps.utils.FileUtils;

import java.io.IOException;

public class ImageUtil {

    private ImageUtil() {
    }

    public static String getPath() {
        try {
            return FileUtils.getPicturesDir(PhotoApp.context).getAbsolutePath();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
