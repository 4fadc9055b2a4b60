/*
 * Stores the rated flag under one key in its own private SharedPreferences file.
 */
package com.ralredor.apps.utils;

import android.content.Context;

/**
 * Remembers whether the user has rated the app.
 */
public class SharePreferenceUtil {

    private static final String PREFS = "rate_prefs";
    private static final String KEY_RATED = "is_rated";

    public static void setRated(Context context, boolean rated) {
        // apply writes the flag to disk in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_RATED, rated).apply();
    }
}
