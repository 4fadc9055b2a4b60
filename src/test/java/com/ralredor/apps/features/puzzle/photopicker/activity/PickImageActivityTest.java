/*
 * Walks the photo picker from the home screen's collage tile to the collage editor. On the way it
 * lists albums, opens one, sorts it, picks photos and presses Done, and the editor receives the
 * chosen paths. TestImages fills the media store with two albums made from three files. The album
 * load is made to run on a real worker thread, so its results must cross to the main thread.
 * waitFor polls the AppRunner until a condition holds or about four seconds pass, and the test
 * also checks the order in which activities came to the front.
 */
package com.ralredor.apps.features.puzzle.photopicker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.R;
import com.ralredor.apps.activities.MainActivityNew_V_A;
import com.ralredor.apps.activities.PuzzleViewActivity;
import com.ralredor.apps.features.puzzle.TestImages;
import com.ralredor.apps.features.puzzle.photopicker.model.ImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J16: albums from MediaStore, photos of an album, picks, the minimum, Done to the collage editor. */
@RunWith(RobolectricTestRunner.class)
public class PickImageActivityTest {

    @Test
    public void picksPhotosFromAnAlbumAndOpensTheCollageEditor() throws Exception {
        // Granted up front so no permission request interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES);
        // Trip gets two images and Pets one, which gives the two albums checked below.
        File a = TestImages.png("Trip", "a.png", 40, 40, Color.RED, Color.RED);
        File b = TestImages.png("Trip", "b.png", 40, 40, Color.GREEN, Color.GREEN);
        File c = TestImages.png("Pets", "c.png", 40, 40, Color.BLUE, Color.BLUE);
        TestImages.putInMediaStore(a, b, c);

        // The home's Collage tile.
        AppRunner runner = new AppRunner();
        runner.start(MainActivityNew_V_A.class).findViewById(R.id.llCollageMain).performClick();
        PickImageActivity picker = (PickImageActivity) runner.runUntil(PickImageActivity.class, 8000);
        GridView albums = picker.findViewById(R.id.gridViewAlbum);
        waitFor(runner, () -> albums.getAdapter() != null && albums.getCount() == 2);
        assertEquals(Arrays.asList("Pets", "Trip"), Arrays.asList(picker.dataAlbum.get(0).getName(), picker.dataAlbum.get(1).getName()));

        // The album's photos reach the grid's list on the main thread only.
        List<Runnable> work = new ArrayList<>();
        // The next AsyncTask is captured instead of run, so its work can run on a plain thread;
        // passing null afterwards restores the default executor.
        ShadowPausedAsyncTask.overrideExecutor(work::add);
        // Position 1 is Trip, the album holding a and b.
        albums.getAdapter().getView(1, null, albums).performClick();
        Thread worker = new Thread(work.get(0));
        worker.start();
        worker.join();
        ShadowPausedAsyncTask.overrideExecutor(null);
        GridView photos = picker.findViewById(R.id.gridViewListAlbum);
        // The worker has finished, yet the grid is still empty: its list only fills once the main
        // looper runs the posted result.
        assertEquals(0, photos.getAdapter().getCount());
        waitFor(runner, () -> photos.getCount() == 2);

        // Sort by date: the photo made oldest goes last and the dialog closes.
        ImageModel first = picker.dataListPhoto.get(0);
        // A time 1000 ms after the epoch makes this photo older than the other, freshly written
        // one.
        new File(first.getPathFile()).setLastModified(1000);
        shadowOf(picker).clickMenuItem(R.id.btnSort);
        AlertDialog sort = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the sort dialog sorts by date, so the oldest photo must move to position 1,
        // the last of two.
        shadowOf(sort).clickOnItem(1);
        waitFor(runner, () -> picker.dataListPhoto.get(1) == first);
        assertFalse(sort.isShowing());

        photos.getAdapter().getView(0, null, photos).performClick();
        runner.run(100);
        assertEquals("1 images", ((TextView) picker.findViewById(R.id.txtTotalImage)).getText().toString());

        picker.findViewById(R.id.btnDone).performClick();
        // One pick is below the minimum of two, so Done only shows a toast.
        assertEquals("Please select at lease 2 images", ShadowToast.getTextOfLatestToast());

        photos.getAdapter().getView(1, null, photos).performClick();
        runner.run(100);
        // Both picks appear as children of the selected-items strip.
        assertEquals(2, ((LinearLayout) picker.findViewById(R.id.layoutListItemSelect)).getChildCount());
        picker.findViewById(R.id.btnDone).performClick();
        runner.runUntil(PuzzleViewActivity.class, 8000);
        assertEquals(Arrays.asList(MainActivityNew_V_A.class.getName(), PickImageActivity.class.getName(),
                PuzzleViewActivity.class.getName()), runner.fronts);
        // The editor receives both paths, including a's from the Trip album.
        assertEquals(2, runner.front().getIntent().getStringArrayListExtra(PickImageActivity.KEY_DATA_RESULT).size());
        assertTrue(runner.front().getIntent().getStringArrayListExtra(PickImageActivity.KEY_DATA_RESULT).contains(a.getAbsolutePath()));
    }

    /**
     * Checks up to 200 times, running the runner and sleeping 20 ms between checks, which is about
     * four seconds of wall time. A final run and check then fail the test if the condition never
     * held.
     */
    static void waitFor(AppRunner runner, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            runner.run(0);
            Thread.sleep(20);
        }
        runner.run(0);
        assertTrue(condition.getAsBoolean());
    }
}
