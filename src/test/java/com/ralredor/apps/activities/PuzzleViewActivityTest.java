/*
 * Opens the collage screen with three generated pictures and drives each tool through its
 * RecyclerView lists, asserting on pixels of the collage rendered by PuzzleView.createBitmap. The
 * helpers share the runner, activity and puzzle fields that open() sets, so open must run first in
 * each test. Every click, list pick and tap then advances the main looper so the change is applied
 * before the next pixel read. Coordinates are fractions of the collage size and are re-read after
 * the ratio change.
 */
package com.ralredor.apps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.ralredor.apps.databinding.PuzzleLayoutBinding;
import com.ralredor.apps.features.puzzle.PuzzleView;
import com.ralredor.apps.features.puzzle.TestImages;
import com.ralredor.apps.features.puzzle.photopicker.activity.PickImageActivity;
import com.ralredor.apps.utils.GetterSetters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** J17: the picked images in a collage; each tool changes it; close drops, OK keeps; save. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleViewActivityTest {
    /**
     * Set by open() and used by every helper below.
     */
    private AppRunner runner;
    private PuzzleViewActivity activity;
    private PuzzleView puzzle;

    @Test
    public void collageChangesWithEachToolAndSavesToTheWatermarkScreen() throws Exception {
        // As PickImageActivity sends it, from the home's Border shortcut.
        open(Constants.BORDER_SELECTED);
        // With three equal columns, w / 4, w / 2 and w * 5 / 6 fall inside the first, second and
        // third cell.
        int w = puzzle.getWidth(), h = puzzle.getHeight();
        // Three columns, one picture each; the shortcut opened the border tools.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.change_border).getVisibility());
        // a.png is the only two-coloured picture, so whether red or blue shows at a point reveals
        // how it is placed in its cell.
        assertEquals(Color.BLUE, pixel(w / 4, h / 2));
        assertEquals(Color.GREEN, pixel(w / 2, h / 2));
        assertEquals(Color.YELLOW, pixel(w * 5 / 6, h / 2));

        // Border: spacing shows the white background between and around the cells; X drops it.
        ((SeekBar) activity.findViewById(R.id.sk_border)).setProgress(20);
        // w / 3 is the boundary between the first two columns, so with spacing it shows the white
        // background; x = 2 checks the outer margin too.
        assertEquals(Color.WHITE, pixel(w / 3, h / 2));
        assertEquals(Color.WHITE, pixel(2, h / 2));
        click(R.id.imgCloseLayout);
        // X restores the spacing from before the tool opened, so one pixel past the boundary is
        // picture again.
        assertEquals(Color.GREEN, pixel(w / 3 + 1, h / 2));

        // Layout: the second template puts the first picture across the top.
        tool(0);
        // Template 1 puts the first picture across the top, with the second below it on the left.
        item(R.id.puzzleList, 1);
        assertEquals(Color.RED, pixel(w / 4, h / 4));
        assertEquals(Color.GREEN, pixel(w / 4, h * 3 / 4));
        click(R.id.imgSaveLayout);

        // Ratio 16:9.
        tool(2);
        // Position 5 in the ratio list is 16:9; the runner advances so the view re-measures before
        // its size is read.
        item(R.id.radioLayout, 5);
        runner.run(100);
        assertEquals(16f / 9f, (float) puzzle.getWidth() / puzzle.getHeight(), 0.05f);
        click(R.id.imgSaveLayout);
        // The collage has new dimensions now, so every later coordinate uses them.
        w = puzzle.getWidth();
        h = puzzle.getHeight();

        // Filter (Mono) on every piece.
        tool(3);
        item(R.id.rvFilterView, 1);
        // Mono leaves a pixel with equal red, green and blue; this point lies in the green
        // picture, which would fail the check unfiltered.
        int grey = pixel(w / 4, h * 3 / 4);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        click(R.id.imgSaveFilter);

        // Sticker: the first of the first set lands in the middle.
        tool(4);
        int before = pixel(w / 2, h / 2);
        // Stickers sit in a RecyclerView inside the first ViewPager page, which needs a layout
        // pass before its first holder exists.
        RecyclerView page = ((ViewPager) activity.findViewById(R.id.sticker_viewpaper)).getChildAt(0).findViewById(R.id.rv);
        runner.run(100);
        page.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, puzzle.getStickers().size());
        assertNotEquals(before, pixel(w / 2, h / 2));
        click(R.id.imgSaveSticker);

        // Background colour (black) behind the gaps.
        tool(1);
        ((SeekBar) activity.findViewById(R.id.sk_border)).setProgress(10);
        // Saving keeps a spacing of 10, so the background colour chosen next shows in the gaps and
        // margins.
        click(R.id.imgSaveLayout);
        tool(5);
        item(R.id.colorList, 1);
        // Colour 1 of the list is black, and x = 1 lies in the outer margin.
        assertEquals(Color.BLACK, pixel(1, h / 2));
        click(R.id.imgSaveBackground);

        // A tap selects the top piece; Flip H swaps its (filtered) halves.
        int right = pixel(w * 3 / 4, h / 4);
        // The right-hand colour of the top piece was read first; after tapping the piece and
        // choosing control 1, Flip H, that colour must appear on its left side.
        tap(w / 4f, h / 4f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvPieceControl).getVisibility());
        item(R.id.rvPieceControl, 1);
        assertEquals(right, pixel(w / 4, h / 4));
        // Rendered before saving; the saved capture must match it exactly, sticker, filter and
        // flip included.
        Bitmap expected = puzzle.createBitmap();
        click(R.id.save);
        // Saving can take time, so the runner runs until the watermark screen is in front, up to
        // 8000 ms.
        runner.runUntil(WaterMarkActivity.class, 8000);
        assertEquals(Arrays.asList(PuzzleViewActivity.class.getName(), WaterMarkActivity.class.getName()), runner.fronts);
        assertTrue(expected.sameAs(GetterSetters.getCapturedBitmapToSave()));
    }

    @Test
    public void backDropsTheOpenTool() throws Exception {
        // The layout shortcut opens the layout tools already, so item() picks a template without
        // tool(0).
        open(Constants.LAYOUT_SELECTED);
        int w = puzzle.getWidth(), h = puzzle.getHeight();
        item(R.id.puzzleList, 1);
        assertEquals(Color.RED, pixel(w / 4, h / 4));
        // Back closes the tool like X, hiding it and restoring the three-column layout.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.changeLayoutLayout).getVisibility());
        assertEquals(Color.BLUE, pixel(w / 4, h / 4));
    }

    @Test
    public void bannerLandsInTheBottomSlotOnly() throws Exception {
        open(Constants.LAYOUT_SELECTED);
        // Binds the included layout to reach both ad containers; only the bottom one may hold the
        // banner.
        PuzzleLayoutBinding binding = PuzzleLayoutBinding.bind(activity.findViewById(R.id.puzzleLayout));
        assertEquals(1, binding.adsContainer.admobBanner.getChildCount());
        assertEquals(0, binding.adsContainer1.admobBanner.getChildCount());
    }

    /**
     * Writes three 60x60 pictures, passes their paths the way PickImageActivity returns them, and
     * waits until the puzzle has a piece for each.
     */
    private void open(String feature) throws InterruptedException, IOException {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(TestImages.png("Trip", "a.png", 60, 60, Color.RED, Color.BLUE).getAbsolutePath());
        paths.add(TestImages.png("Trip", "b.png", 60, 60, Color.GREEN, Color.GREEN).getAbsolutePath());
        paths.add(TestImages.png("Trip", "c.png", 60, 60, Color.YELLOW, Color.YELLOW).getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleViewActivity.class)
                .putStringArrayListExtra(PickImageActivity.KEY_DATA_RESULT, paths)
                .putExtra(Constants.KEY_SELECTED_FEATURE, feature);
        runner = new AppRunner();
        activity = (PuzzleViewActivity) runner.start(intent);
        puzzle = activity.findViewById(R.id.puzzle_view);
        // The pieces need real time as well as looper turns to load, so this alternates both; 200
        // rounds of 20 ms keep the wait to about 4 s.
        for (int i = 0; i < 200 && puzzle.getPieces().size() < 3; i++) {
            runner.run(0);
            Thread.sleep(20);
        }
        runner.run(100);
    }

    /**
     * Renders the collage afresh on each call, so it reflects the current state rather than what
     * is on screen.
     */
    private int pixel(int x, int y) {
        return puzzle.createBitmap().getPixel(x, y);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        runner.run(50);
    }

    private void tool(int index) {
        item(R.id.rvConstraintTools, index);
    }

    /**
     * findViewHolderForAdapterPosition is null for rows not laid out, so the list scrolls to the
     * index and runs a pass before the click.
     */
    private void item(int listId, int index) {
        runner.run(50);
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(index);
        runner.run(50);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        runner.run(50);
    }

    /**
     * A down and an up at one point sharing one down time, 50 ms apart, which PuzzleView handles
     * as a tap that selects a piece.
     */
    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        puzzle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        puzzle.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        runner.run(50);
    }
}
