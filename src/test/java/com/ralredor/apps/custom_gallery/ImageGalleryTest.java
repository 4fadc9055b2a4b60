/*
 * Tests the custom gallery against MediaStore: images are inserted with a relative path, listed in
 * a grid and in a folder strip, and a pick is carried to the editor. openGalleryFromHome seeds the
 * consent preferences and grants camera, notification and media permissions before opening the
 * gallery from the home. waitLoaded then polls until the background query hides the progress bar.
 * The checks cover the MIME filter that leaves a GIF out, switching folders, the two-step close,
 * and the error dialog for an empty store.
 */
package com.ralredor.apps.custom_gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.R;
import com.ralredor.apps.SharedPrefs;
import com.ralredor.apps.activities.EditImageActivity;
import com.ralredor.apps.activities.MainActivityNew_V_A;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** J12: the gallery lists MediaStore's PNG and JPEG images by folder and hands the pick back. */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppRunner runner = new AppRunner();

    /** Puts an image into MediaStore under relativePath and writes its file where MediaStore says. */
    public static void addImage(Application app, String relativePath, String name, String mime, int color) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        // MediaStore chooses the file path. The path is read back from the DATA column and the
        // file is written there, creating parent folders.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        // Every image is a 60x40 block of one colour.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG is used only for image/jpeg. Any other type, image/gif included, is written as
            // PNG bytes, so the GIF entry differs only in its declared type.
            bitmap.compress(mime.equals("image/jpeg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Activity openGalleryFromHome() {
        SharedPrefs.write(app, "agreed", true);
        SharedPrefs.write(app, "got_it", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_IMAGES);
        // llGalleryMain on the home opens the gallery, and runUntil waits up to 6000 ms for it.
        runner.start(MainActivityNew_V_A.class).findViewById(R.id.llGalleryMain).performClick();
        return waitLoaded(runner.runUntil(ImageGalleryActivity.class, 6000));
    }

    /** Runs until the fragment's background query has been shown. */
    private Activity waitLoaded(Activity gallery) {
        View progress = gallery.findViewById(R.id.progressBar1);
        // Polls in 50 ms steps, at most 200 times (10 s), while the progress bar is visible.
        // EditImageActivity is only a target that should not appear, so each call just advances
        // time, and the final 200 ms lets the grid lay out.
        for (int i = 0; i < 200 && progress.getVisibility() == View.VISIBLE; i++) {
            runner.runUntil(EditImageActivity.class, 50);
        }
        runner.run(200);
        return gallery;
    }

    @Test
    public void pickFromFolderReachesEditor() throws Exception {
        addImage(app, "Pictures/Camera/", "red.png", "image/png", Color.RED);
        addImage(app, "DCIM/Screenshots/", "blue.jpg", "image/jpeg", Color.BLUE);
        addImage(app, "Pictures/", "anim.gif", "image/gif", Color.GREEN);
        Activity gallery = openGalleryFromHome();
        assertTrue(gallery instanceof ImageGalleryActivity);
        GridView grid = gallery.findViewById(R.id.images_gridview);
        // The count is two, not three, because the GIF is left out of the grid.
        assertEquals(2, grid.getCount());

        gallery.findViewById(R.id.llAlbumChangePhotosFolder).performClick();
        runner.run(200);
        RecyclerView folders = gallery.findViewById(R.id.folder_recyclerview);
        assertEquals(View.VISIBLE, folders.getVisibility());
        // Three folder entries are listed, and position 1 is DCIM.
        assertEquals(3, folders.getAdapter().getItemCount());
        View dcim = folders.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("DCIM", ((TextView) dcim.findViewById(R.id.ic_name)).getText().toString());
        // Choosing a folder hides the strip, puts the folder's name in the header and narrows the
        // grid to its one JPEG.
        dcim.performClick();
        runner.run(200);
        assertEquals(View.GONE, folders.getVisibility());
        assertEquals("DCIM", ((TextView) gallery.findViewById(R.id.headertext)).getText().toString());
        assertEquals(1, grid.getCount());

        View ok = gallery.findViewById(R.id.btn_ok);
        // OK stays hidden until an item is picked.
        assertEquals(View.GONE, ok.getVisibility());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        Activity editor = runner.runUntil(EditImageActivity.class, 8000);
        assertTrue(editor instanceof EditImageActivity);
        runner.run(500);
        // Over 500 pixels near blue must be found in the screenshot, sampling every second pixel
        // in each direction. This shows the picked JPEG reached the editor's screen.
        assertTrue("the blue JPEG is on the editor's screen", countNear(runner.screenshot(), Color.BLUE) > 500);
    }

    @Test
    public void closeCollapsesStripFirstThenLeavesWithoutPick() throws Exception {
        addImage(app, "Pictures/", "red.png", "image/png", Color.RED);
        Activity gallery = openGalleryFromHome();
        GridView grid = gallery.findViewById(R.id.images_gridview);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        gallery.findViewById(R.id.llAlbumChangePhotosFolder).performClick();
        View close = gallery.findViewById(R.id.btn_close);
        // The first close only folds the open folder strip and leaves the gallery in front. The
        // second close leaves for the home.
        close.performClick();
        runner.run(200);
        assertEquals(View.GONE, gallery.findViewById(R.id.folder_recyclerview).getVisibility());
        assertTrue(runner.front() instanceof ImageGalleryActivity);
        close.performClick();
        runner.runUntil(MainActivityNew_V_A.class, 6000);
        assertTrue(runner.front() instanceof MainActivityNew_V_A);
        // fronts holds the class names of activities that came to the front. The editor never did,
        // so no pick was passed on.
        assertFalse(runner.fronts.contains(EditImageActivity.class.getName()));
    }

    @Test
    public void emptyStoreShowsErrorWhoseOkGoesHome() {
        // Started directly with nothing inserted, the query finds no images and the gallery shows
        // an alert with something_went_wrong.
        Activity gallery = waitLoaded(runner.start(ImageGalleryActivity.class));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.something_went_wrong), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.run(300);
        // Either state shows that OK closed the gallery, whichever one the 300 ms reached.
        assertTrue(gallery.isFinishing() || gallery.isDestroyed());
        assertTrue(runner.front() instanceof MainActivityNew_V_A);
    }

    /**
     * Counts pixels within 39 of the target in each of red, green and blue, sampling a quarter of
     * the bitmap (every second row and column). The 39 of slack absorbs JPEG compression and
     * scaling.
     */
    private static int countNear(Bitmap bitmap, int color) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(color)) < 40 && Math.abs(Color.green(p) - Color.green(color)) < 40
                        && Math.abs(Color.blue(p) - Color.blue(color)) < 40) {
                    count++;
                }
            }
        }
        return count;
    }
}
