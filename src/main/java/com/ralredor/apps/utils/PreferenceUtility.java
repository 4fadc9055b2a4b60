/*
 * Reads and writes one boolean per key in a private SharedPreferences file that the caller names,
 * such as PREF_NAME.
 */
package com.ralredor.apps.utils;

import android.content.Context;

/**
 * Boolean preferences kept in a named preferences file.
 */
public class PreferenceUtility {

    public static final String PREF_NAME = "photo_editor_prefs";
    public static final String KEY_DARK_MODE_PREF = "key_dark_mode_pref";

    /**
     * Gives defValue when the key was never set.
     */
    public static boolean getBoolPreference(Context context, String prefName, String key, boolean defValue) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void setBoolPreference(Context context, String prefName, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background.
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
