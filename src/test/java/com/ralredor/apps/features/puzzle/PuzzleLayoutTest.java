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

import java.util.Arrays;
import java.util.List;

/** Template and border geometry of the collage. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleLayoutTest {

    @Test
    public void everyTemplateTilesTheSquareWithOneCellPerPicture() {
        for (int count = 2; count <= 9; count++) {
            List<PuzzleLayout> layouts = PuzzleUtils.getPuzzleLayouts(count);
            assertTrue(layouts.size() >= 2);
            for (int t = 0; t < layouts.size(); t++) {
                PuzzleLayout layout = layouts.get(t);
                assertEquals(count, layout.getAreaCount());
                float area = 0;
                for (int i = 0; i < count; i++) {
                    RectF cell = layout.getArea(i);
                    assertTrue(new RectF(0, 0, 1, 1).contains(cell));
                    area += cell.width() * cell.height();
                    for (int j = 0; j < i; j++) {
                        assertFalse(RectF.intersects(cell, layout.getArea(j)));
                    }
                }
                assertEquals(1f, area, 1e-4f);
                for (int u = 0; u < t; u++) {
                    assertFalse(layout.sameCells(layouts.get(u)));
                }
            }
        }
        assertTrue(PuzzleUtils.getPuzzleLayouts(1).isEmpty());
        assertTrue(PuzzleUtils.getPuzzleLayouts(10).isEmpty());
    }

    @Test
    public void spacingIsOneWidthAroundAndBetweenCells() {
        PuzzleLayout sideBySide = PuzzleUtils.getPuzzleLayouts(2).get(0);
        assertEquals(new RectF(0, 0, 100, 100), sideBySide.getCellRect(0, 200, 100, 0));
        assertEquals(new RectF(10, 10, 95, 90), sideBySide.getCellRect(0, 200, 100, 10));
        assertEquals(new RectF(105, 10, 190, 90), sideBySide.getCellRect(1, 200, 100, 10));
        assertEquals(-1, sideBySide.findCell(100, 50, 200, 100, 10));
        assertEquals(1, sideBySide.findCell(150, 50, 200, 100, 10));
    }

    @Test
    public void turnedPictureStillCoversItsCell() {
        PuzzlePiece piece = new PuzzlePiece(Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888));
        piece.rotation = 90;
        piece.flipHorizontal = true;
        RectF cell = new RectF(10, 10, 40, 70);
        RectF drawn = new RectF(0, 0, 60, 30);
        piece.getMatrix(cell).mapRect(drawn);
        assertEquals(cell, drawn);
    }

    @Test
    public void cornersAndGapsShowTheBackground() {
        PuzzleView view = new PuzzleView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 100);
        view.setBackgroundColor(Color.WHITE);
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        view.addPieces(Arrays.asList(red, red));
        view.setPuzzleLayout(PuzzleUtils.getPuzzleLayouts(2).get(0));
        view.setPiecePadding(10);
        view.setPieceRadian(20);
        Bitmap collage = view.createBitmap();
        assertEquals(Color.RED, collage.getPixel(50, 50));
        assertEquals(Color.WHITE, collage.getPixel(100, 50));
        assertEquals(Color.WHITE, collage.getPixel(12, 12));
        assertEquals(Color.RED, collage.getPixel(30, 12));
    }
}
