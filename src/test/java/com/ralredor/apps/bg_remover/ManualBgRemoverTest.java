/*
 * Drives the manual background eraser with synthetic touch events and checks the bitmap in its
 * TouchImageView pixel by pixel. View points are mapped to image pixels either through the view's
 * toImagePoint or by working out the fit-centre scale by hand. The brush's radius and vertical
 * offset come from the sb_width and sb_offset seek bars times the screen density. The remover is
 * started either from the home through the gallery, or directly with a bitmap put in GetterSetters
 * and the tutorial marked as shown.
 */
package com.ralredor.apps.bg_remover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.R;
import com.ralredor.apps.SharedPrefs;
import com.ralredor.apps.activities.MainActivityNew_V_A;
import com.ralredor.apps.activities.WaterMarkActivity;
import com.ralredor.apps.bg_remover.bg_utils.TouchImageView;
import com.ralredor.apps.custom_gallery.ImageGalleryActivity;
import com.ralredor.apps.custom_gallery.ImageGalleryTest;
import com.ralredor.apps.utils.GetterSetters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J18: the brush erases the picked photo to transparent; undo, redo, reset; done to the save screen. */
@RunWith(RobolectricTestRunner.class)
public class ManualBgRemoverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppRunner runner = new AppRunner();

    /**
     * Returns the bitmap held by the image view's BitmapDrawable, the picture the eraser works on.
     */
    private static Bitmap picture(Activity remover) {
        TouchImageView view = remover.findViewById(R.id.drawingImageView);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Alpha of the picture under view point (x, y). */
    private static int alphaAt(Activity remover, float x, float y) {
        // toImagePoint maps the view point into bitmap coordinates, taking in any zoom or pan. The
        // result is truncated to whole pixels.
        PointF p = ((TouchImageView) remover.findViewById(R.id.drawingImageView)).toImagePoint(x, y);
        return Color.alpha(picture(remover).getPixel((int) p.x, (int) p.y));
    }

    /** Sends touch events with the given pointers ({x0, y0, x1, y1...}) to the photo's container. */
    private static void touch(Activity remover, int action, float... xy) {
        // Pointers come in x, y pairs, so an odd-length array drops its last value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the array index, so pointer 1 keeps id 1 across its DOWN, MOVE
            // and UP events.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and x and y precision are 1. The zeros mean no
        // meta state, buttons, device, edge flags, source or flags.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        ((ViewGroup) remover.findViewById(R.id.rl_image_view_container)).dispatchTouchEvent(event);
        // The event is recycled once dispatched, since obtain takes it from a shared pool.
        event.recycle();
    }

    /**
     * A horizontal stroke: DOWN at fromX, four MOVE steps of a quarter each, then UP at toX. For
     * x-20 to x+20 the moves land at x-10, x, x+10 and x+20.
     */
    private static void drag(Activity remover, float fromX, float toX, float y) {
        touch(remover, MotionEvent.ACTION_DOWN, fromX, y);
        for (int i = 1; i <= 4; i++) {
            touch(remover, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, y);
        }
        touch(remover, MotionEvent.ACTION_UP, toX, y);
    }

    private Activity startWith(Bitmap bitmap) {
        // Marks the tutorial as seen so no dialog covers the canvas, and hands over the bitmap
        // through GetterSetters before the activity starts.
        SharedPrefs.write(app, "is_tutorial_shown", true);
        GetterSetters.setBgRemovedBitmap(bitmap);
        runner.start(ManualBgRemoverActivity.class);
        return runner.run(300);
    }

    /**
     * Opaque red, so any pixel with alpha 0 must have been erased.
     */
    private static Bitmap filled(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    @Test
    public void cardPickEraseUndoRedoResetDone() throws Exception {
        // Writes one red PNG into MediaStore, so the gallery has exactly one item to pick.
        ImageGalleryTest.addImage(app, "Pictures/", "photo.png", "image/png", Color.RED);
        SharedPrefs.write(app, "agreed", true);
        SharedPrefs.write(app, "got_it", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_IMAGES);
        runner.start(MainActivityNew_V_A.class).findViewById(R.id.lottieBgRemoverCard).performClick();
        Activity gallery = runner.runUntil(ImageGalleryActivity.class, 6000);
        GridView grid = gallery.findViewById(R.id.images_gridview);
        // Polls in 50 ms steps, up to 100 times (5 s), until the background load sets the grid's
        // adapter. The runUntil target is an activity not expected here, so each call only
        // advances time.
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
            runner.runUntil(WaterMarkActivity.class, 50);
        }
        // Picks item 0, the only image, then confirms with OK.
        grid.performItemClick(null, 0, 0);
        gallery.findViewById(R.id.btn_ok).performClick();
        Activity remover = runner.runUntil(ManualBgRemoverActivity.class, 8000);
        assertTrue(remover instanceof ManualBgRemoverActivity);

        // The tutorial shows by itself until its "Got it".
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        tutorial.findViewById(R.id.tvGotIt).performClick();
        // "Got it" stores is_tutorial_shown, which startWith sets ahead of time to skip this
        // dialog.
        assertTrue(SharedPrefs.read(app, "is_tutorial_shown", false));

        View photo = remover.findViewById(R.id.drawingImageView);
        float x = photo.getWidth() / 2f;
        float y = photo.getHeight() / 2f + 30;
        // The brush acts above the finger, by twice the seek bar's progress in dp, turned into
        // pixels by density. For example, progress 25 gives 50 dp.
        float offset = 2 * ((SeekBar) remover.findViewById(R.id.sb_offset)).getProgress()
                * remover.getResources().getDisplayMetrics().density;
        drag(remover, x - 20, x + 20, y);
        // The stroke erased the row offset above the finger, while the row under the finger keeps
        // full alpha.
        assertEquals(0, alphaAt(remover, x, y - offset));
        assertEquals(255, alphaAt(remover, x, y));

        // Undo restores the pixel, redo erases it again, and reset brings back the whole original.
        remover.findViewById(R.id.iv_undo).performClick();
        assertEquals(255, alphaAt(remover, x, y - offset));
        remover.findViewById(R.id.iv_redo).performClick();
        assertEquals(0, alphaAt(remover, x, y - offset));
        remover.findViewById(R.id.ivReset).performClick();
        assertEquals(255, alphaAt(remover, x, y - offset));

        drag(remover, x - 20, x + 20, y);
        // The erased point is taken in image coordinates before Done, so it can still be found in
        // the cut-out after the remover has gone.
        PointF erased = ((TouchImageView) photo).toImagePoint(x, y - offset);
        remover.findViewById(R.id.iv_done).performClick();
        assertTrue(runner.runUntil(WaterMarkActivity.class, 6000) instanceof WaterMarkActivity);
        // Done passes the result to the watermark screen as GetterSetters' captured bitmap. The
        // corner pixel (0, 0), away from the stroke, is still opaque red.
        Bitmap cutOut = GetterSetters.getCapturedBitmapToSave();
        assertEquals(0, Color.alpha(cutOut.getPixel((int) erased.x, (int) erased.y)));
        assertEquals(Color.RED, cutOut.getPixel(0, 0));
    }

    @Test
    public void erasesCircleOfBrushSizeOffsetAboveFinger() {
        // A 200x100 red picture, fitted into the view with its aspect ratio kept.
        Activity remover = startWith(filled(200, 100));
        ((SeekBar) remover.findViewById(R.id.sb_width)).setProgress(10);
        ((SeekBar) remover.findViewById(R.id.sb_offset)).setProgress(25);
        // Width progress 10 gives a 20 dp brush diameter (radius 10 dp), and offset progress 25
        // gives a 50 dp lift. Both are turned into pixels by density.
        float density = remover.getResources().getDisplayMetrics().density;
        float radius = 20 * density / 2;
        float offset = 50 * density;
        View photo = remover.findViewById(R.id.drawingImageView);
        // Fit-centre mapping: the smaller ratio scales the image, and the leftover space is split
        // into equal margins. In a 400x400 view the scale is min(2, 4) = 2, left is 0, and top is
        // (400-200)/2 = 100.
        float scale = Math.min(photo.getWidth() / 200f, photo.getHeight() / 100f);
        float left = (photo.getWidth() - 200 * scale) / 2;
        float top = (photo.getHeight() - 100 * scale) / 2;
        // The finger is placed one offset below the image centre (100, 50), so the lifted brush
        // lands exactly on that centre.
        float fingerX = left + 100 * scale;
        float fingerY = top + 50 * scale + offset;

        // A tap with no MOVE is enough to erase one brush circle.
        touch(remover, MotionEvent.ACTION_DOWN, fingerX, fingerY);
        touch(remover, MotionEvent.ACTION_UP, fingerX, fingerY);

        Bitmap bitmap = picture(remover);
        // The radius in image pixels; for example, a 10 px radius at scale 2 is 5.
        float r = radius / scale;
        // Checks just inside the circle (0.7 r) and just outside it (1.3 r plus one pixel),
        // leaving slack for the soft edge. The spot under the finger, clamped to the last row 99,
        // must stay untouched.
        assertEquals(0, Color.alpha(bitmap.getPixel(100, 50)));
        assertEquals(0, Color.alpha(bitmap.getPixel(100 + (int) (0.7f * r), 50)));
        assertEquals(255, Color.alpha(bitmap.getPixel(100 + (int) (1.3f * r) + 1, 50)));
        assertEquals(255, Color.alpha(bitmap.getPixel(100, 50 - (int) (1.3f * r) - 1)));
        assertEquals(255, Color.alpha(bitmap.getPixel(100, Math.min(99, 50 + (int) (offset / scale)))));
    }

    @Test
    public void twoFingersZoomAndPanWithoutErasing() {
        Activity remover = startWith(filled(200, 100));
        ((SeekBar) remover.findViewById(R.id.sb_width)).setProgress(10);
        ((SeekBar) remover.findViewById(R.id.sb_offset)).setProgress(0);
        // With offset 0 the brush sits right under the finger.
        float radius = 20 * remover.getResources().getDisplayMetrics().density / 2;
        View photo = remover.findViewById(R.id.drawingImageView);
        // The scale before any zoom, used for the brush radius in image pixels.
        float scale = Math.min(photo.getWidth() / 200f, photo.getHeight() / 100f);
        float cx = photo.getWidth() / 2f;
        float cy = photo.getHeight() / 2f;

        // Fingers 40 apart move to 80 apart while their midpoint moves 30 to the right.
        touch(remover, MotionEvent.ACTION_DOWN, cx - 20, cy);
        // The second finger's down carries pointer index 1 in the action's index bits.
        touch(remover, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy);
        touch(remover, MotionEvent.ACTION_MOVE, cx - 20, cy, cx + 20, cy);
        // A spread from 40 to 80 doubles the zoom, and the midpoint moves from cx to cx+30.
        touch(remover, MotionEvent.ACTION_MOVE, cx - 10, cy, cx + 70, cy);
        touch(remover, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 10, cy, cx + 70, cy);
        touch(remover, MotionEvent.ACTION_UP, cx - 10, cy);
        // Every one of the 20000 pixels must still be opaque red: two-finger moves zoom and pan
        // but never erase.
        Bitmap bitmap = picture(remover);
        int[] pixels = new int[200 * 100];
        bitmap.getPixels(pixels, 0, 200, 0, 0, 200, 100);
        for (int p : pixels) {
            assertEquals(Color.RED, p);
        }

        // The picture's centre now sits under the new midpoint, and the brush covers half as much.
        touch(remover, MotionEvent.ACTION_DOWN, cx + 30, cy);
        touch(remover, MotionEvent.ACTION_UP, cx + 30, cy);
        // Still the pre-zoom radius in image pixels. At double zoom the brush covers r/2, so 0.3 r
        // is erased while 0.7 r plus one pixel, on either side, is not.
        float r = radius / scale;
        assertEquals(0, Color.alpha(bitmap.getPixel(100, 50)));
        assertEquals(0, Color.alpha(bitmap.getPixel(100 + (int) (0.3f * r), 50)));
        assertEquals(255, Color.alpha(bitmap.getPixel(100 + (int) (0.7f * r) + 1, 50)));
        assertEquals(255, Color.alpha(bitmap.getPixel(100 - (int) (0.7f * r) - 1, 50)));
    }
}
