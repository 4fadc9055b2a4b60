/*
 * Drives EditImageActivity through its own UI under Robolectric. Most tests open it with a known
 * 200x150 three-colour photo, tap rows of the tool strip and option lists, move seek bars and send
 * touch events, then read single pixels. The runner, editor, photoView and photo fields are shared
 * by the helpers, and open must run first because every other helper reads editor or photoView.
 * shown reads the preview bitmap and kept reads the committed one, so each check can tell a live
 * preview from a saved edit. Touches are given in photo pixels and mapped to view coordinates by
 * inView, assuming the photo is fitted and centred.
 */
package com.ralredor.apps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.photoeditor.PhotoEditorView;
import com.ralredor.apps.utils.GetterSetters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo editor (J14), opened the way its callers open it, one test per tool family. */
@RunWith(RobolectricTestRunner.class)
public class EditImageActivityTest {

    /**
     * Opaque ARGB colours; every pixel of photo() is one of the three, so finding BLUE or GREEN at
     * a point means that point was left untouched.
     */
    private static final int RED = 0xFFF44336, BLUE = 0xFF2196F3, GREEN = 0xFF4CAF50;
    /**
     * JUnit makes a new instance for each test, so each test has its own runner; a test that calls
     * open several times reuses the same one.
     */
    private final AppRunner runner = new AppRunner();
    /**
     * Set by open and replaced each time open is called again.
     */
    private EditImageActivity editor;
    private PhotoEditorView photoView;
    /**
     * Set only by openFromHome; tests compare results against it by pixels or by identity.
     */
    private Bitmap photo;

    /** 200x150: a red strip on the left (x < 60), blue sky over green ground (y >= 100). */
    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 150; y++) {
            for (int x = 0; x < 200; x++) {
                // RED when x < 60, otherwise BLUE above row 100 and GREEN from row 100 down: (30,
                // 120) is red, (100, 50) is blue and (100, 120) is green.
                bitmap.setPixel(x, y, x < 60 ? RED : y < 100 ? BLUE : GREEN);
            }
        }
        return bitmap;
    }

    /** Opens the editor as the home does: its selectedBitmap and the selected-feature extra. */
    private void openFromHome() {
        photo = photo();
        // The static is set before open because the first checks read the editor's bitmap right
        // after it starts.
        MainActivityNew_V_A.selectedBitmap = photo;
        open(new Intent().putExtra(Constants.KEY_SELECTED_FEATURE, Constants.NONE_SELECTED));
    }

    private void open(Intent intent) {
        // setClass keeps the caller's extras and only points the intent at the editor.
        intent.setClass(RuntimeEnvironment.getApplication(), EditImageActivity.class);
        // The 200 ms run lets layout and posted start-up work finish before the photo view is
        // looked up.
        editor = (EditImageActivity) runner.start(intent);
        runner.run(200);
        photoView = editor.findViewById(R.id.photoEditorView);
    }

    /** Taps the tool strip's row named name. */
    private void tool(String name) {
        RecyclerView strip = editor.findViewById(R.id.rvConstraintTools);
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            // Rows are laid out only when on screen, and findViewHolderForAdapterPosition returns
            // null for a position that is not, so each position is scrolled to and laid out first.
            strip.scrollToPosition(i);
            // A zero-length run still lets the pending layout pass after the scroll execute.
            runner.run(0);
            View row = strip.findViewHolderForAdapterPosition(i).itemView;
            // The label must match exactly, case included, so a test's tool name must use the
            // strip's own text.
            if (((TextView) row.findViewById(R.id.txtTool)).getText().toString().equals(name)) {
                row.performClick();
                runner.run(100);
                return;
            }
        }
        // Reached only when no row's label matched the name.
        throw new AssertionError("no tool " + name);
    }

    /**
     * Same scroll-then-lay-out pattern as tool, but by position in any RecyclerView; the 100 ms
     * run afterwards lets the tapped option take effect.
     */
    private void pick(int listId, int position) {
        RecyclerView list = editor.findViewById(listId);
        list.scrollToPosition(position);
        runner.run(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        runner.run(100);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        runner.run(100);
    }

    /**
     * No run follows, and tests read the preview right after, so they rely on the change taking
     * effect during setProgress through the seek bar's listener.
     */
    private void level(int id, int progress) {
        ((SeekBar) editor.findViewById(id)).setProgress(progress);
    }

    private int shown(int x, int y) {
        // The preview, which a tool may change without committing anything.
        return photoView.getShownBitmap().getPixel(x, y);
    }

    private int kept(int x, int y) {
        // The committed bitmap, the one that save, undo and redo act on.
        return photoView.getCurrentBitmap().getPixel(x, y);
    }

    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0; the event is recycled after
        // dispatch because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Where photo pixel (x, y) sits in the photo view. */
    private float[] inView(float x, float y) {
        Bitmap shown = photoView.getShownBitmap();
        // Fit-centre mapping: the smaller of the two axis ratios. In a 400x400 view a 200x150
        // photo gets scale min(2, 2.67) = 2, x offset 0 and y offset (400 - 300) / 2 = 50, so
        // photo pixel (100, 50) lands at (200, 150).
        float scale = Math.min((float) photoView.getWidth() / shown.getWidth(), (float) photoView.getHeight() / shown.getHeight());
        return new float[]{(photoView.getWidth() - shown.getWidth() * scale) / 2 + x * scale,
                (photoView.getHeight() - shown.getHeight() * scale) / 2 + y * scale};
    }

    /** Touches the photo at photo pixel (x, y). */
    private void touchPhoto(int action, float x, float y) {
        float[] point = inView(x, y);
        touch(photoView, action, point[0], point[1]);
    }

    /** The colour on screen over photo pixel (x, y), stickers included. */
    private int onScreen(float x, float y) {
        // Renders the whole view into an offscreen bitmap of its own size, then samples at the
        // mapped point, truncated to whole pixels.
        Bitmap screen = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
        photoView.draw(new Canvas(screen));
        float[] point = inView(x, y);
        return screen.getPixel((int) point[0], (int) point[1]);
    }

    /** A finger stroke over the photo, in photo pixels. */
    private void stroke(float x0, float y0, float x1, float y1) {
        touchPhoto(MotionEvent.ACTION_DOWN, x0, y0);
        // Ten evenly spaced moves after the down; from x 40 to 180 they land at 54, 68 and so on
        // up to 180.
        for (int i = 1; i <= 10; i++) {
            touchPhoto(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
        }
        touchPhoto(MotionEvent.ACTION_UP, x1, y1);
    }

    private int count(Bitmap bitmap, int row, int color) {
        // Counts exact colour matches along one row, so anti-aliased edge pixels are not counted.
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            count += bitmap.getPixel(x, row) == color ? 1 : 0;
        }
        return count;
    }

    private static boolean grey(int color) {
        // A colour is grey when its three channels are equal; alpha is ignored.
        return Color.red(color) == Color.green(color) && Color.green(color) == Color.blue(color);
    }

    @Test
    public void opensEachCallersBitmapAndSaveHandsTheEditToWaterMark() {
        // The first three opens each use a different caller's hand-off, and assertSame proves the
        // editor shows that exact bitmap object.
        Bitmap fromOtherHome = photo();
        MainActivityNew.selectedBitmap = fromOtherHome;
        open(new Intent().putExtra(Constants.KEY_SELECTED_FEATURE, Constants.LAYOUT_SELECTED));
        assertSame(fromOtherHome, photoView.getCurrentBitmap());

        Bitmap anime = photo();
        AnimeMakerActivity.AnimeCompanion.setBitmapCaptured(anime);
        open(new Intent().putExtra(Constants.KEY_IS_FROM_ANIME_MAKER, true));
        assertSame(anime, photoView.getCurrentBitmap());

        Bitmap live = photo();
        GetterSetters.setCapturedBitmapToSave(live);
        open(new Intent().putExtra(Constants.KEY_IS_FROM_LIVE_CAMERA_STICKERS, true));
        assertSame(live, photoView.getCurrentBitmap());

        openFromHome();
        assertSame(photo, photoView.getCurrentBitmap());
        // Mosaic is committed with the tool's save button, so the current bitmap now differs from
        // the photo pixel by pixel.
        tool("Mosaic");
        click(R.id.imgSaveTool);
        Bitmap edited = photoView.getCurrentBitmap();
        assertFalse(edited.sameAs(photo));
        click(R.id.save);
        runner.runUntil(WaterMarkActivity.class, 6000);
        assertTrue(runner.front() instanceof WaterMarkActivity);
        // Save must hand exactly the edited object to WaterMarkActivity through GetterSetters.
        assertSame(edited, GetterSetters.getCapturedBitmapToSave());
    }

    @Test
    public void filterPreviewsAtItsIntensityComparesKeepsAndUndoRedoStepThrough() {
        openFromHome();
        tool("Filter");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.filterLayout).getVisibility());
        assertEquals("Filter", ((TextView) editor.findViewById(R.id.txtCurrentTool)).getText().toString());
        pick(R.id.rvFilterView, 1); // Mono
        // Picking a filter only previews it: the shown pixel turns grey while the kept one is
        // still BLUE.
        assertTrue(grey(shown(100, 50)));
        assertEquals(BLUE, kept(100, 50));
        level(R.id.filterIntensity, 50);
        int half = shown(100, 50);
        // At intensity 50 the result lies between full blue and grey: its blue channel drops below
        // BLUE's but stays above its own red.
        assertTrue(Color.blue(half) < Color.blue(BLUE) && Color.blue(half) > Color.red(half));
        // Holding compare shows the unfiltered photo, and releasing brings back the half-strength
        // preview.
        touch(editor.findViewById(R.id.compareFilter), MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(BLUE, shown(100, 50));
        touch(editor.findViewById(R.id.compareFilter), MotionEvent.ACTION_UP, 1, 1);
        assertEquals(half, shown(100, 50));
        // Saving commits the half-strength result and brings back the tool strip wrapper.
        click(R.id.imgSaveFilter);
        assertEquals(half, kept(100, 50));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.wrapper_ntb_horizontal).getVisibility());

        tool("Filter");
        pick(R.id.rvFilterView, 3); // Warm
        // Closing after picking Warm discards that preview, so the committed pixel is still the
        // half-strength Mono.
        click(R.id.imgCloseFilter);
        assertEquals(half, kept(100, 50));

        // Undo steps back to the original blue and redo steps forward to the saved filter.
        click(R.id.undo);
        assertEquals(BLUE, kept(100, 50));
        click(R.id.redo);
        assertEquals(half, kept(100, 50));
    }

    @Test
    public void featuredFilterGoesThroughTheWatchAdDialogThenApplies() {
        openFromHome();
        tool("Filter");
        pick(R.id.rvFilterView, 8); // Noir, featured
        // A featured filter first opens the shared dialog and leaves the preview unchanged until
        // the watch-ad choice is made.
        assertTrue(Utils.customDialogDiscard.isShowing());
        assertEquals(BLUE, shown(100, 50));
        Utils.customDialogDiscard.findViewById(R.id.llWatchAd).performClick();
        runner.run(5000);
        assertTrue(grey(shown(100, 50)));
    }

    @Test
    public void adjustChangesTheChosenSettingLiveAndCloseDropsIt() {
        openFromHome();
        tool("Adjust");
        // At 100 the first setting raises the red channel above BLUE's 0x21.
        level(R.id.adjustLevel, 100); // brightness
        assertTrue(Color.red(shown(100, 50)) > Color.red(BLUE));
        pick(R.id.rvAdjustView, 2); // saturation
        // Choosing another setting moves the bar to 50, its midpoint.
        assertEquals(50, ((SeekBar) editor.findViewById(R.id.adjustLevel)).getProgress());
        level(R.id.adjustLevel, 0);
        assertTrue(grey(shown(100, 50)));
        click(R.id.imgCloseAdjust);
        // Closing drops every adjustment: the preview is BLUE again and nothing was added to the
        // undo history.
        assertEquals(BLUE, shown(100, 50));
        assertFalse(photoView.canUndo());
    }

    @Test
    public void overlayBlendsTheTappedOverlayAtItsStrength() {
        openFromHome();
        tool("Overlay");
        pick(R.id.rvOverlayView, 5); // overlay/09.webp, #F50057
        level(R.id.overlayIntensity, 100);
        assertEquals(0xFFF50057, shown(100, 50));
        level(R.id.overlayIntensity, 50);
        int mixed = shown(100, 50);
        // At 50 the red channel is close to the mean of the photo's and the overlay's: (0x21 +
        // 0xF5) / 2 = 139, within 2.
        assertEquals((Color.red(BLUE) + 0xF5) / 2f, Color.red(mixed), 2);
        click(R.id.imgSaveOverlay);
        assertEquals(mixed, kept(100, 50));
    }

    @Test
    public void brushDrawsBlursStampsAndErases() {
        openFromHome();
        tool("Brush");
        stroke(40, 30, 180, 30);
        // A stroke along row 30 paints the default pink there but leaves row 60 blue, so the line
        // is less than 30 rows thick.
        assertEquals(0xFFFF4081, shown(100, 30));
        assertEquals(BLUE, shown(100, 60));
        click(R.id.brush_blur);
        stroke(100, 90, 100, 110);
        int blurred = shown(100, 100);
        // A blur stroke across the sky/ground edge at row 100 mixes the two colours, so the pixel
        // matches neither.
        assertTrue(blurred != BLUE && blurred != GREEN);
        click(R.id.brush_magic);
        stroke(40, 70, 180, 70);
        assertTrue(count(photoView.getShownBitmap(), 70, 0xFFFFEB3B) > 60); // editor_magic_1, yellow dots
        click(R.id.erase);
        stroke(40, 30, 180, 30);
        // Erasing over the first line restores the photo's own blue beneath it, not a blank.
        assertEquals(BLUE, shown(100, 30));
        click(R.id.imgSaveBrush);
        // Saving keeps every brush result in the committed bitmap: the erased line, the blur and
        // the stamped dots.
        assertEquals(BLUE, kept(100, 30));
        assertEquals(blurred, kept(100, 100));
        assertTrue(count(photoView.getCurrentBitmap(), 70, 0xFFFFEB3B) > 60);
    }

    @Test
    public void stickerIsPlacedMovedAndFadedAndALockedOneAsksFirst() {
        openFromHome();
        tool("Sticker");
        pick(R.id.rv, 0);
        // The placed sticker covers the photo's centre, where the photo itself is blue; red 0xFF
        // there can only come from the sticker.
        assertEquals(0xFF, Color.red(onScreen(100, 75)));
        assertEquals(View.GONE, editor.findViewById(R.id.wrapStickerList).getVisibility());
        runner.run(100);
        // The first cat sticker, an orange dot 50 px wide, sits in the middle; drag it 40 px right.
        touchPhoto(MotionEvent.ACTION_DOWN, 100, 75);
        touchPhoto(MotionEvent.ACTION_MOVE, 120, 75);
        touchPhoto(MotionEvent.ACTION_MOVE, 140, 75);
        touchPhoto(MotionEvent.ACTION_UP, 140, 75);
        level(R.id.stickerAlpha, 128);
        click(R.id.imgSaveSticker);
        // At alpha 128 the red channel mixes sticker and sky: (255 * 128 + 33 * 127) / 255 =
        // 144.4, within 3; (100, 60) turning back to BLUE shows the sticker has left the centre.
        assertEquals((0xFF * 128 + Color.red(BLUE) * 127) / 255f, Color.red(kept(140, 75)), 3);
        assertEquals(BLUE, kept(100, 60));

        tool("Sticker");
        pick(R.id.rv, 9); // cat/10.webp, locked
        // A locked sticker is not placed: the centre stays blue and the dialog is shown instead.
        assertEquals(BLUE, onScreen(100, 75));
        Utils.customDialogDiscard.findViewById(R.id.llGetPremium).performClick();
        runner.run(500);
        assertTrue(runner.front() instanceof SubscriptionsActivity);
    }

    @Test
    public void cropCutsTheChosenRatioAfterTurnsAndFlips() {
        openFromHome();
        tool("Crop");
        pick(R.id.rvToolOptions, 1); // 1:1, the middle 150 columns
        assertEquals(150, photoView.getShownBitmap().getWidth());
        assertEquals(150, photoView.getShownBitmap().getHeight());
        // A 1:1 crop of the 200-wide photo keeps columns 25 to 174, so its column 0 is original
        // column 25, inside the red strip.
        assertEquals(RED, shown(0, 50));
        click(R.id.hFlip);
        // After the horizontal flip, column 0 holds original column 174 (blue) and column 149
        // holds original column 25 (red).
        assertEquals(BLUE, shown(0, 50));
        assertEquals(RED, shown(149, 50));
        click(R.id.rotate);
        click(R.id.imgSaveTool);
        assertEquals(150, photoView.getCurrentBitmap().getWidth());
        // A quarter turn clockwise sends (x, y) to (149 - y, x), so column 10 holds source row
        // 139, ground, and row 75 holds source column 75, outside the red strip.
        assertEquals(GREEN, kept(10, 75)); // turned a quarter clockwise: the ground is on the left
    }

    @Test
    public void fitMosaicAndBlurRedoTheWholePhotoAndCloseDropsThem() {
        openFromHome();
        tool("Fit");
        // Fit pads the photo to a square, and the corner shows the white padding.
        assertEquals(photoView.getShownBitmap().getWidth(), photoView.getShownBitmap().getHeight());
        assertEquals(Color.WHITE, shown(0, 0));
        click(R.id.imgCloseTool);
        tool("Mosaic");
        // 6 px blocks: the one over rows 96..101 mixes sky and ground
        assertEquals(shown(96, 96), shown(101, 101));
        assertNotEquals(BLUE, shown(96, 96));
        assertNotEquals(GREEN, shown(96, 96));
        click(R.id.imgCloseTool);
        tool("Blur");
        // Row 99 borders the ground, so the blur pulls green into it.
        assertNotEquals(BLUE, shown(100, 99));
        click(R.id.imgCloseTool);
        // Closing each tool drops its preview, so the committed photo is unchanged and there is
        // nothing to undo.
        assertTrue(photoView.getCurrentBitmap().sameAs(photo));
        assertFalse(photoView.canUndo());
    }

    @Test
    public void splashKeepsColourWhereSwipedAndGreysTheRest() {
        openFromHome();
        tool("Splash");
        stroke(60, 40, 180, 40);
        click(R.id.imgSaveTool);
        // The stroke along row 40 keeps the sky's colour there, while sky at row 80 and ground at
        // row 130 become grey.
        assertEquals(BLUE, kept(120, 40));
        assertTrue(grey(kept(120, 80)));
        assertTrue(grey(kept(120, 130)));
    }

    @Test
    public void backClosesTheOpenToolThenAsksBeforeLeaving() {
        openFromHome();
        tool("Blur");
        // With a tool open, back only closes the panel and drops the tool's preview; the editor
        // stays open.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.toolPanel).getVisibility());
        assertEquals(BLUE, shown(100, 50));
        click(R.id.exitEditMode);
        assertTrue(Utils.customDialogDiscard.isShowing());
        // Exit asks first: the editor finishes only after discard is tapped in the dialog.
        assertFalse(editor.isFinishing());
        Utils.customDialogDiscard.findViewById(R.id.tvDiscard).performClick();
        assertTrue(editor.isFinishing());
    }
}
