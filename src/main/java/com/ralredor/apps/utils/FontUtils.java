/*
 * Lists the bundled font file names and applies one to a TextView by loading it from the assets
 * folder "fonts/".
 */
package com.ralredor.apps.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FontUtils {
    /**
     * fontName is a file name under fonts/, so "36.ttf" loads "fonts/36.ttf"; a new Typeface is
     * created on every call, with no caching.
     */
    public static void setFontByName(Context context, TextView view, String fontName) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
        view.setTypeface(tf);
    }

    /**
     * 15 names in display order rather than numeric order, starting with 36.ttf; each is meant to
     * be passed as fontName to setFontByName.
     */
    public static List<String> getListFonts() {
        List<String> fonts = new ArrayList<>();
        fonts.add("36.ttf");
        fonts.add("1.ttf");
        fonts.add("7.ttf");
        fonts.add("8.ttf");
        fonts.add("14.ttf");
        fonts.add("17.ttf");
        fonts.add("24.ttf");
        fonts.add("25.ttf");
        fonts.add("35.ttf");
        fonts.add("23.ttf");
        fonts.add("30.ttf");
        fonts.add("18.ttf");
        fonts.add("19.ttf");
        fonts.add("21.ttf");
        fonts.add("00.ttf");
        return fonts;
    }
}
