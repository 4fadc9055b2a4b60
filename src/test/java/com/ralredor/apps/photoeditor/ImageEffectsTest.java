package com.ralredor.apps.photoeditor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The turn and flip rules of the crop tool, the vertical flip included. */
@RunWith(RobolectricTestRunner.class)
public class ImageEffectsTest {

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
    public void rotateTurnsClockwiseAndFlipsMirror() {
        Bitmap turned = ImageEffects.rotate90(grid(4, 2));
        assertEquals(2, turned.getWidth());
        assertEquals(Color.rgb(0, 0, 0), turned.getPixel(1, 0));
        assertEquals(Color.rgb(3, 1, 0), turned.getPixel(0, 3));
        assertEquals(Color.rgb(3, 0, 0), ImageEffects.flip(grid(4, 2), true).getPixel(0, 0));
        assertEquals(Color.rgb(0, 1, 0), ImageEffects.flip(grid(4, 2), false).getPixel(0, 0));
    }
}
