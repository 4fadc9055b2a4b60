package com.ralredor.apps;

import android.content.Context;

/**
 * Boolean flags of the app (agreed, got_it, is_tutorial_shown) in one preferences file.
 */
public class SharedPrefs {

    private static final String PREFS = "shared_prefs";

    public static boolean read(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void write(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
