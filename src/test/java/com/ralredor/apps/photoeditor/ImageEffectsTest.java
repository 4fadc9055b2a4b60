package com.ralredor.apps.photoeditor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pixel rules of the whole-photo tools. */
@RunWith(RobolectricTestRunner.class)
public class ImageEffectsTest {

    private static Bitmap row(int... colors) {
        return Bitmap.createBitmap(colors, colors.length, 1, Bitmap.Config.ARGB_8888);
    }

    /** Each pixel's colour tells its place: red = x, green = y. */
    private static Bitmap grid(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, Color.rgb(x, y, 0));
            }
        }
        return bitmap;
    }

    @Test
    public void cropTakesTheLargestCentredPartOfTheRatio() {
        Bitmap square = ImageEffects.cropToRatio(grid(200, 150), 1, 1);
        assertEquals(150, square.getWidth());
        assertEquals(150, square.getHeight());
        assertEquals(Color.rgb(25, 0, 0), square.getPixel(0, 0));
        Bitmap wide = ImageEffects.cropToRatio(grid(200, 150), 16, 9);
        assertEquals(200, wide.getWidth());
        assertEquals(113, wide.getHeight());
        assertEquals(Color.rgb(0, 18, 0), wide.getPixel(0, 0));
    }

    @Test
    public void rotateTurnsClockwiseAndFlipsMirror() {
        Bitmap turned = ImageEffects.rotate90(grid(4, 2));
        assertEquals(2, turned.getWidth());
        assertEquals(Color.rgb(0, 0, 0), turned.getPixel(1, 0));
        assertEquals(Color.rgb(3, 1, 0), turned.getPixel(0, 3));
        assertEquals(Color.rgb(3, 0, 0), ImageEffects.flip(grid(4, 2), true).getPixel(0, 0));
        assertEquals(Color.rgb(0, 1, 0), ImageEffects.flip(grid(4, 2), false).getPixel(0, 0));
    }

    @Test
    public void fitCentresThePhotoOnAPaddedSquare() {
        Bitmap fitted = ImageEffects.fitSquare(grid(100, 50), Color.BLUE, 10);
        assertEquals(120, fitted.getWidth());
        assertEquals(120, fitted.getHeight());
        assertEquals(Color.BLUE, fitted.getPixel(9, 60));
        assertEquals(Color.rgb(0, 0, 0), fitted.getPixel(10, 35));
        assertEquals(Color.BLUE, fitted.getPixel(60, 34));
    }

    @Test
    public void mosaicFillsEachBlockWithItsAverage() {
        Bitmap mosaic = ImageEffects.pixelate(row(Color.rgb(0, 0, 0), Color.rgb(100, 50, 200), Color.rgb(30, 30, 30)), 2);
        assertEquals(Color.rgb(50, 25, 100), mosaic.getPixel(0, 0));
        assertEquals(Color.rgb(50, 25, 100), mosaic.getPixel(1, 0));
        assertEquals(Color.rgb(30, 30, 30), mosaic.getPixel(2, 0));
    }

    @Test
    public void blurAveragesTheBoxAroundEachPixelRepeatingTheEdges() {
        Bitmap line = ImageEffects.blur(row(Color.rgb(90, 0, 0), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0), Color.rgb(0, 90, 0)), 1);
        assertEquals(Color.rgb(60, 0, 0), line.getPixel(0, 0)); // 90, 90 (edge repeated), 0
        assertEquals(Color.rgb(30, 0, 0), line.getPixel(1, 0));
        assertEquals(Color.rgb(0, 0, 0), line.getPixel(2, 0));
        assertEquals(Color.rgb(0, 60, 0), line.getPixel(4, 0));
        Bitmap dot = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.BLACK);
        dot.setPixel(1, 1, Color.rgb(225, 0, 0));
        assertEquals(Color.rgb(25, 0, 0), ImageEffects.blur(dot, 1).getPixel(1, 1)); // a ninth in two passes
    }

    @Test
    public void overlayIsStretchedOverThePhotoAtItsOpacity() {
        Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(0, 0, 200));
        Bitmap overlay = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        overlay.eraseColor(Color.rgb(200, 0, 0));
        int mixed = ImageEffects.blendOverlay(photo, overlay, 0.5f).getPixel(9, 9);
        assertEquals(100, Color.red(mixed), 1);
        assertEquals(100, Color.blue(mixed), 1);
        assertEquals(Color.rgb(0, 0, 200), photo.getPixel(9, 9));
    }
}
