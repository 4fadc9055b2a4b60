package com.ralredor.apps.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The versions and the painting rules of the editor's photo view (not laid out: 1 px = 1 px). */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorViewTest {

    private PhotoEditorView view;
    private Bitmap photo;

    @Before
    public void setUp() {
        view = new PhotoEditorView(RuntimeEnvironment.getApplication());
        photo = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        view.setImageSource(photo);
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void aNewVersionAfterUndoDropsTheUndoneOnesAndOnlyTenAreKept() {
        Bitmap red = solid(Color.RED), green = solid(Color.GREEN);
        view.commit(red);
        view.commit(green);
        view.undo();
        view.undo();
        assertSame(photo, view.getCurrentBitmap());
        assertFalse(view.canUndo());
        view.redo();
        Bitmap white = solid(Color.WHITE);
        view.commit(white);
        assertFalse(view.canRedo());
        view.undo();
        assertSame(red, view.getCurrentBitmap());
        for (int i = 0; i < 12; i++) {
            view.commit(solid(Color.BLACK));
        }
        int undos = 0;
        while (view.canUndo()) {
            view.undo();
            undos++;
        }
        assertEquals(9, undos);
    }

    @Test
    public void drawPaintsTheStrokeWidthAndEraseBringsBackThePhoto() {
        view.startPaint(PhotoEditorView.PaintMode.DRAW);
        view.setBrushColor(Color.RED);
        view.setBrushSize(6);
        view.paintSegment(10, 10, 50, 10);
        Bitmap painted = view.getShownBitmap();
        assertEquals(Color.RED, painted.getPixel(30, 12));
        assertEquals(Color.BLUE, painted.getPixel(30, 15));
        assertSame(photo, view.getCurrentBitmap());
        view.setPaintMode(PhotoEditorView.PaintMode.ERASE);
        view.setEraseSize(8);
        view.paintSegment(20, 10, 40, 10);
        assertEquals(Color.BLUE, view.getShownBitmap().getPixel(30, 10));
        assertEquals(Color.RED, view.getShownBitmap().getPixel(15, 10));
        view.endPaint(false);
        assertSame(photo, view.getShownBitmap());
    }

    @Test
    public void magicStampsOnceEverySizeAlongTheStrokeAcrossItsPieces() {
        // a stamp of 10 px with a yellow middle: the yellow marks each stamp's centre
        Bitmap magic = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        magic.setPixel(5, 5, Color.YELLOW);
        view.startPaint(PhotoEditorView.PaintMode.MAGIC);
        view.setMagicBitmap(magic);
        view.setBrushSize(10);
        view.paintSegment(5, 10, 5, 10);
        view.paintSegment(5, 10, 10, 10);
        view.paintSegment(10, 10, 40, 10);
        Bitmap shown = view.getShownBitmap();
        for (int centre : new int[]{5, 15, 25, 35}) {
            assertEquals("stamp at " + centre, Color.YELLOW, shown.getPixel(centre, 10));
            assertEquals(Color.BLUE, shown.getPixel(centre + 4, 10));
        }
        assertEquals(Color.BLUE, shown.getPixel(45, 10));
    }

    @Test
    public void splashStartsGreyAndPaintsThePhotosColourBack() {
        photo.setPixel(30, 10, Color.RED);
        view.startPaint(PhotoEditorView.PaintMode.SPLASH);
        int grey = view.getShownBitmap().getPixel(5, 5);
        assertTrue(Color.red(grey) == Color.blue(grey) && Color.red(grey) > 0);
        view.setBrushSize(4);
        view.paintSegment(25, 10, 35, 10);
        assertEquals(Color.RED, view.getShownBitmap().getPixel(30, 10));
        assertEquals(Color.BLUE, view.getShownBitmap().getPixel(26, 10));
        view.endPaint(true);
        assertEquals(grey, view.getCurrentBitmap().getPixel(5, 5));
        assertTrue(view.canUndo());
    }

    @Test
    public void keptStickersAreDrawnAtTheirOpacityAndLeaveTheView() {
        Bitmap sticker = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.RED);
        view.addSticker(sticker); // a third of 20 px, in the middle: 26.7..33.3 x 6.7..13.3
        view.setStickerAlpha(0);
        view.addSticker(sticker);
        view.setStickerAlpha(255);
        view.getStickers().get(1).matrix.postTranslate(-20, 0);
        view.endStickers(true);
        assertEquals(Color.BLUE, view.getCurrentBitmap().getPixel(30, 10));
        assertEquals(Color.RED, view.getCurrentBitmap().getPixel(10, 10));
        assertTrue(view.getStickers().isEmpty());
        view.addSticker(sticker);
        view.endStickers(false);
        assertEquals(Color.BLUE, view.getCurrentBitmap().getPixel(30, 10));
    }
}
