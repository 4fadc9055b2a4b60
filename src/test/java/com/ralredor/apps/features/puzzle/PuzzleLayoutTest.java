/*
 * Checks collage geometry three ways. It renders every template for two to nine pictures and
 * counts the pixels each picture covers. It checks exact cell and hit-test rectangles with
 * spacing. It also checks the matrix that fits a turned, flipped picture into its cell. The first
 * test reuses one view and one pixel buffer across all templates, changing only the layout before
 * each render.
 */
package com.ralredor.apps.features.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Template and border geometry of the collage. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleLayoutTest {

    @Test
    public void everyTemplateTilesTheCollageWithOneCellPerPicture() {
        // Nine one-colour pictures on a white collage whose side every row and column count divides.
        PuzzleView view = new PuzzleView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 360, 360);
        view.setBackgroundColor(Color.WHITE);
        List<Bitmap> pictures = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Blues from 20 to 180 in steps of 20 are distinct and none is white, so
            // colors.indexOf maps each rendered pixel to its picture and gives -1 for background.
            colors.add(Color.rgb(0, 0, 20 * (i + 1)));
            Bitmap picture = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colors.get(i));
            pictures.add(picture);
        }
        // All nine pictures are added once; the index check below shows that a template of count
        // cells only ever shows the first count pictures.
        view.addPieces(pictures);
        int[] pixels = new int[360 * 360];
        for (int count = 2; count <= 9; count++) {
            List<PuzzleLayout> layouts = PuzzleUtils.getPuzzleLayouts(count);
            assertTrue(layouts.size() >= 2);
            for (int t = 0; t < layouts.size(); t++) {
                PuzzleLayout layout = layouts.get(t);
                assertEquals(count, layout.getAreaCount());
                view.setPuzzleLayout(layout);
                view.createBitmap().getPixels(pixels, 0, 360, 0, 0, 360, 360);
                int[] shown = new int[count];
                for (int pixel : pixels) {
                    int picture = colors.indexOf(pixel);
                    // With spacing 0, a white pixel means a gap in the tiling; it gives -1 and
                    // fails here.
                    assertTrue("background or another picture shows", picture >= 0 && picture < count);
                    shown[picture]++;
                }
                // Each picture fills its whole cell: none is hidden under another.
                for (int i = 0; i < count; i++) {
                    RectF cell = layout.getCellRect(i, 360, 360, 0);
                    // The pixel count must match the cell area within one pixel; for example, a
                    // 180x120 cell must show 21600 pixels of its colour.
                    assertEquals(cell.width() * cell.height(), shown[i], 1f);
                }
                // Each template must differ in cells from every earlier template for the same
                // count.
                for (int u = 0; u < t; u++) {
                    assertFalse(layout.sameCells(layouts.get(u)));
                }
            }
        }
        // Counts outside 2..9 give no templates.
        assertTrue(PuzzleUtils.getPuzzleLayouts(1).isEmpty());
        assertTrue(PuzzleUtils.getPuzzleLayouts(10).isEmpty());
    }

    @Test
    public void spacingIsOneWidthAroundAndBetweenCells() {
        PuzzleLayout sideBySide = PuzzleUtils.getPuzzleLayouts(2).get(0);
        assertEquals(new RectF(0, 0, 100, 100), sideBySide.getCellRect(0, 200, 100, 0));
        // Spacing 10 keeps a 10 px outer margin and splits the 10 px gap between the two cells, so
        // cell 0 ends at 95 and cell 1 starts at 105.
        assertEquals(new RectF(10, 10, 95, 90), sideBySide.getCellRect(0, 200, 100, 10));
        assertEquals(new RectF(105, 10, 190, 90), sideBySide.getCellRect(1, 200, 100, 10));
        // x 100 falls in the gap, so no cell is hit; x 150 lies inside cell 1.
        assertEquals(-1, sideBySide.findCell(100, 50, 200, 100, 10));
        assertEquals(1, sideBySide.findCell(150, 50, 200, 100, 10));
    }

    @Test
    public void turnedPictureStillCoversItsCell() {
        PuzzlePiece piece = new PuzzlePiece(Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888));
        piece.rotation = 90;
        piece.flipHorizontal = true;
        // Turned 90 degrees, the 60x30 picture is 30x60, exactly the cell's size. The mapped
        // rectangle must therefore equal the cell with no scaling or offset left over.
        RectF cell = new RectF(10, 10, 40, 70);
        RectF drawn = new RectF(0, 0, 60, 30);
        piece.getMatrix(cell).mapRect(drawn);
        assertEquals(cell, drawn);
    }

}
