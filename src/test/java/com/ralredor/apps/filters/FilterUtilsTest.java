/*
 * Runs filter config strings through FilterUtils on single pixels and compares each channel,
 * within 1, to hand-worked values. A config is a sequence of steps such as @adjust, @scale and
 * @shift. The steps apply left to right, with results held to 0..255, and the intensity mixes the
 * filtered pixel with the original. adjustConfig turns three 0..100 levels into a config. The
 * filter list is checked for its first entry and for every other entry changing a thumbnail.
 */
package com.ralredor.apps.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colour maths of the filters and of the Adjust tool. */
@RunWith(RobolectricTestRunner.class)
public class FilterUtilsTest {

    /**
     * A 1x1 bitmap isolates the colour maths from any spatial effect.
     */
    private static int filtered(int color, String config, float intensity) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, color);
        return FilterUtils.getBitmapWithFilter(bitmap, config, intensity).getPixel(0, 0);
    }

    private static void assertColor(int r, int g, int b, int actual) {
        // A delta of 1 absorbs rounding, such as the 25.5 that brightness 0.1 adds.
        assertEquals("red", r, Color.red(actual), 1);
        assertEquals("green", g, Color.green(actual), 1);
        assertEquals("blue", b, Color.blue(actual), 1);
    }

    @Test
    public void eachStepDoesItsSum() {
        int grey = Color.rgb(100, 100, 100);
        // Brightness 0.1 adds 0.1 x 255 = 25.5 to each channel, so 100 becomes about 126.
        assertColor(126, 126, 126, filtered(grey, "@adjust brightness 0.1", 1));
        // contrast stretches around 128: 1.5 x 200 - 64 = 236, 1.5 x 50 - 64 = 11
        assertColor(236, 11, 128, filtered(Color.rgb(200, 50, 128), "@adjust contrast 1.5", 1));
        // saturation 0 leaves the luminance: 0.213 x 255 for pure red
        assertColor(54, 54, 54, filtered(Color.RED, "@adjust saturation 0", 1));
        // Scale multiplies each channel: 100 x 2, 100 x 0.5 and 100 x 0.
        assertColor(200, 50, 0, filtered(grey, "@scale 2 0.5 0", 1));
        assertColor(110, 100, 80, filtered(grey, "@shift 10 0 -20", 1));
    }

    @Test
    public void stepsRunInTheirOrderAndClampAtTheEnds() {
        int grey = Color.rgb(100, 100, 100);
        // Order matters: scaling first gives 200 - 100 = 100, while shifting first gives 0, and 0
        // x 2 stays 0.
        assertColor(100, 100, 100, filtered(grey, "@scale 2 2 2 @shift -100 -100 -100", 1));
        assertColor(0, 0, 0, filtered(grey, "@shift -100 -100 -100 @scale 2 2 2", 1));
        // 100 + 255 passes 255 and is held there.
        assertColor(255, 255, 255, filtered(grey, "@adjust brightness 1", 1));
        assertColor(100, 100, 100, filtered(grey, "", 1));
    }

    @Test
    public void intensityBlendsBetweenThePhotoAndTheFullFilter() {
        int blue = Color.rgb(40, 120, 240);
        // Intensity 0 must return the exact original pixel, not one within rounding.
        assertEquals(blue, filtered(blue, "@adjust saturation 0", 0));
        int full = filtered(blue, "@adjust saturation 0", 1);
        int half = filtered(blue, "@adjust saturation 0", 0.5f);
        assertColor((40 + Color.red(full)) / 2, (120 + Color.green(full)) / 2, (240 + Color.blue(full)) / 2, half);
    }

    @Test
    public void adjustLevelsOf50LeaveThePhotoAndTheEndsReachTheirLimits() {
        int color = Color.rgb(40, 120, 240);
        // Level 50 on all three sliders must be exactly the identity.
        assertEquals(color, filtered(color, FilterUtils.adjustConfig(50, 50, 50), 1));
        // brightness 100 adds a quarter of 255
        assertColor(104, 184, 255, filtered(color, FilterUtils.adjustConfig(100, 50, 50), 1));
        // contrast 0 halves the distance from 128
        assertColor(84, 124, 184, filtered(color, FilterUtils.adjustConfig(50, 0, 50), 1));
        // Saturation 0 drains the colour, so the result is grey and its red equals its blue.
        int grey = filtered(color, FilterUtils.adjustConfig(50, 50, 0), 1);
        assertEquals(Color.red(grey), Color.blue(grey));
    }

    @Test
    public void theListStartsWithTheOriginalAndGivesOneThumbnailEach() {
        FilterUtils.FilterBean original = FilterUtils.FILTERS.get(0);
        assertEquals("", original.getConfig());
        assertFalse(original.isFeatured());
        Bitmap thumbnail = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.rgb(40, 120, 240));
        // One thumbnail per filter, the original included.
        assertEquals(FilterUtils.FILTERS.size(), FilterUtils.getLstBitmapWithFilter(thumbnail).size());
        for (FilterUtils.FilterBean filter : FilterUtils.FILTERS.subList(1, FilterUtils.FILTERS.size())) {
            // Every filter but the first must change the pixels of the 8x8 thumbnail.
            assertFalse(filter.getName(), FilterUtils.getBitmapWithFilter(thumbnail, filter.getConfig()).sameAs(thumbnail));
        }
    }
}
