/*
 * Builds lists of asset paths for sticker categories, text stickers and overlays, and decodes any
 * such asset into a bitmap. Most sticker categories generate paths in a loop from a count and pair
 * each path with a boolean that is false for the first entries and true for the rest. The other
 * lists are written out by hand because their numbering has gaps or a set order.
 * loadBitmapFromAssets takes any of these paths and returns null on any failure.
 */
package com.ralredor.apps.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralredor.apps.models.StickersObjectClass;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AssetUtils {

    /**
     * Loops over 1 to 49, giving 49 entries: 1 to 9 get a leading zero, as in
     * "sticker/glasses/01.webp", 10 onward do not, as in "sticker/glasses/10.webp"; the flag is
     * false for those first nine and true for the other 40.
     */
    public static List<StickersObjectClass> lstGlasses() {
        List<StickersObjectClass> list = new ArrayList<>();
        for (int i = 1; i < 50; i++) {
            if (i <= 9) {
                list.add(new StickersObjectClass("sticker/glasses/0" + i + ".webp", false));
            } else {
                list.add(new StickersObjectClass("sticker/glasses/" + i + ".webp", true));
            }
        }
        return list;
    }

    /**
     * Unlike most categories, numbers are not zero-padded, so paths run "sticker/masks/1.webp" to
     * "sticker/masks/49.webp"; the flag is false for 1 to 13 and true for 14 to 49.
     */
    public static List<StickersObjectClass> lstMasks() {
        List<StickersObjectClass> list = new ArrayList<>();
        for (int i = 1; i < 50; i++) {
            if (i <= 13) {
                list.add(new StickersObjectClass("sticker/masks/" + i + ".webp", false));
            } else {
                list.add(new StickersObjectClass("sticker/masks/" + i + ".webp", true));
            }
        }
        return list;
    }

    /**
     * 25 entries, 01 to 09 flagged false and 10 to 25 flagged true.
     */
    public static List<StickersObjectClass> lstHeart() {
        List<StickersObjectClass> list = new ArrayList<>();
        for (int i = 1; i < 26; i++) {
            if (i <= 9) {
                list.add(new StickersObjectClass("sticker/heart/0" + i + ".webp", false));
            } else {
                list.add(new StickersObjectClass("sticker/heart/" + i + ".webp", true));
            }
        }
        return list;
    }

    /**
     * 39 entries: nine padded paths flagged false, then 10 to 39 flagged true.
     */
    public static List<StickersObjectClass> lstLove() {
        List<StickersObjectClass> list = new ArrayList<>();
        for (int i = 1; i < 40; i++) {
            if (i <= 9) {
                list.add(new StickersObjectClass("sticker/love/0" + i + ".webp", false));
            } else {
                list.add(new StickersObjectClass("sticker/love/" + i + ".webp", true));
            }
        }
        return list;
    }

    /**
     * 50 entries: nine padded paths flagged false, then 10 to 50 flagged true.
     */
    public static List<StickersObjectClass> lstCatFaces() {
        List<StickersObjectClass> list = new ArrayList<>();
        for (int i = 1; i < 51; i++) {
            if (i <= 9) {
                list.add(new StickersObjectClass("sticker/cat/0" + i + ".webp", false));
            } else {
                list.add(new StickersObjectClass("sticker/cat/" + i + ".webp", true));
            }
        }
        return list;
    }

    /**
     * 25 entries, split as in the heart list: 01 to 09 false, 10 to 25 true.
     */
    public static List<StickersObjectClass> lstScience() {
        List<StickersObjectClass> list = new ArrayList<>();
        for (int i = 1; i < 26; i++) {
            if (i <= 9) {
                list.add(new StickersObjectClass("sticker/science/0" + i + ".webp", false));
            } else {
                list.add(new StickersObjectClass("sticker/science/" + i + ".webp", true));
            }
        }
        return list;
    }

    /**
     * 39 entries: nine padded paths flagged false, then 10 to 39 flagged true.
     */
    public static List<StickersObjectClass> lstCrowns() {
        List<StickersObjectClass> list = new ArrayList<>();
        for (int i = 1; i < 40; i++) {
            if (i <= 9) {
                list.add(new StickersObjectClass("sticker/crowns/0" + i + ".webp", false));
            } else {
                list.add(new StickersObjectClass("sticker/crowns/" + i + ".webp", true));
            }
        }
        return list;
    }

    /**
     * 44 entries under "sticker/heard/", nine padded paths flagged false, then 10 to 44 flagged
     * true.
     */
    public static List<StickersObjectClass> lstHeardes() {
        List<StickersObjectClass> list = new ArrayList<>();
        for (int i = 1; i < 45; i++) {
            if (i <= 9) {
                list.add(new StickersObjectClass("sticker/heard/0" + i + ".webp", false));
            } else {
                list.add(new StickersObjectClass("sticker/heard/" + i + ".webp", true));
            }
        }
        return list;
    }

    /**
     * 87 entries with unpadded numbers: 1 to 18 flagged false, 19 to 87 flagged true.
     */
    public static List<StickersObjectClass> lstEmoji() {
        List<StickersObjectClass> list = new ArrayList<>();
        for (int i = 1; i < 88; i++) {
            if (i <= 18) {
                list.add(new StickersObjectClass("sticker/emoji/" + i + ".webp", false));
            } else {
                list.add(new StickersObjectClass("sticker/emoji/" + i + ".webp", true));
            }
        }
        return list;
    }

    /**
     * Plain paths with no flag; the numbering skips 08, 09, 25 and 29, leaving 48 entries from 01
     * to 52.
     */
    public static List<String> lstOthers() {
        List<String> list = new ArrayList<>();
        list.add("sticker/other/01.webp");
        list.add("sticker/other/02.webp");
        list.add("sticker/other/03.webp");
        list.add("sticker/other/04.webp");
        list.add("sticker/other/05.webp");
        list.add("sticker/other/06.webp");
        list.add("sticker/other/07.webp");

        list.add("sticker/other/10.webp");
        list.add("sticker/other/11.webp");
        list.add("sticker/other/12.webp");
        list.add("sticker/other/13.webp");
        list.add("sticker/other/14.webp");
        list.add("sticker/other/15.webp");
        list.add("sticker/other/16.webp");
        list.add("sticker/other/17.webp");
        list.add("sticker/other/18.webp");
        list.add("sticker/other/19.webp");
        list.add("sticker/other/20.webp");
        list.add("sticker/other/21.webp");
        list.add("sticker/other/22.webp");
        list.add("sticker/other/23.webp");
        list.add("sticker/other/24.webp");

        list.add("sticker/other/26.webp");
        list.add("sticker/other/27.webp");
        list.add("sticker/other/28.webp");

        list.add("sticker/other/30.webp");
        list.add("sticker/other/31.webp");
        list.add("sticker/other/32.webp");
        list.add("sticker/other/33.webp");
        list.add("sticker/other/34.webp");
        list.add("sticker/other/35.webp");
        list.add("sticker/other/36.webp");
        list.add("sticker/other/37.webp");
        list.add("sticker/other/38.webp");
        list.add("sticker/other/39.webp");
        list.add("sticker/other/40.webp");
        list.add("sticker/other/41.webp");
        list.add("sticker/other/42.webp");
        list.add("sticker/other/43.webp");
        list.add("sticker/other/44.webp");
        list.add("sticker/other/45.webp");
        list.add("sticker/other/46.webp");
        list.add("sticker/other/47.webp");
        list.add("sticker/other/48.webp");
        list.add("sticker/other/49.webp");
        list.add("sticker/other/50.webp");
        list.add("sticker/other/51.webp");
        list.add("sticker/other/52.webp");


        return list;
    }

    /**
     * 36 plain paths kept in list order rather than numeric order: 48 sits between 24 and 25, and
     * several numbers are skipped.
     */
    public static List<String> lstTexts() {
        List<String> list = new ArrayList<>();
        list.add("sticker/text/01.webp");
        list.add("sticker/text/04.webp");
        list.add("sticker/text/05.webp");
        list.add("sticker/text/06.webp");
        list.add("sticker/text/07.webp");
        list.add("sticker/text/08.webp");
        list.add("sticker/text/09.webp");
        list.add("sticker/text/11.webp");
        list.add("sticker/text/12.webp");
        list.add("sticker/text/13.webp");
        list.add("sticker/text/14.webp");
        list.add("sticker/text/15.webp");
        list.add("sticker/text/16.webp");
        list.add("sticker/text/19.webp");
        list.add("sticker/text/20.webp");
        list.add("sticker/text/21.webp");
        list.add("sticker/text/22.webp");
        list.add("sticker/text/24.webp");
        list.add("sticker/text/48.webp");
        list.add("sticker/text/25.webp");
        list.add("sticker/text/26.webp");
        list.add("sticker/text/27.webp");
        list.add("sticker/text/28.webp");
        list.add("sticker/text/30.webp");
        list.add("sticker/text/35.webp");
        list.add("sticker/text/37.webp");
        list.add("sticker/text/38.webp");
        list.add("sticker/text/39.webp");
        list.add("sticker/text/40.webp");
        list.add("sticker/text/41.webp");
        list.add("sticker/text/43.webp");
        list.add("sticker/text/44.webp");
        list.add("sticker/text/45.webp");
        list.add("sticker/text/46.webp");
        list.add("sticker/text/47.webp");
        list.add("sticker/text/49.webp");

        return list;
    }

    /**
     * 15 entries mixing .jpg and .webp; "1.jpg" and "01.jpg" (likewise "2" and "02") are distinct
     * names, so both forms appear.
     */
    public static List<String> lstOverlays() {
        List<String> list = new ArrayList<>();
        list.add("overlay/1.jpg");
        list.add("overlay/01.jpg");
        list.add("overlay/2.jpg");
        list.add("overlay/02.jpg");
        list.add("overlay/03.jpg");
        list.add("overlay/09.webp");
        list.add("overlay/11.webp");
        list.add("overlay/12.webp");
        list.add("overlay/13.webp");
        list.add("overlay/14.webp");
        list.add("overlay/17.webp");
        list.add("overlay/18.webp");
        list.add("overlay/21.webp");
        list.add("overlay/44.webp");
        list.add("overlay/45.webp");
        return list;
    }

    /**
     * A missing or unreadable path, any other exception, or running out of memory while decoding
     * all give null, and decodeStream itself returns null for undecodable data, so callers must
     * check the result; the stream is closed in every case.
     */
    public static Bitmap loadBitmapFromAssets(Context context, String path) {
        try (InputStream is = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError error) {
            return null;
        }
    }

}
