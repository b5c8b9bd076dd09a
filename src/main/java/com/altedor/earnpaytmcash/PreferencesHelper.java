/*
 * Wraps one private SharedPreferences file, named after the package, in static string and int
 * accessors that the whole app shares.
 */
package com.altedor.earnpaytmcash;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {

    /**
     * Null until init runs, and every other method dereferences it, so calling any of them before
     * init throws NullPointerException.
     */
    private static SharedPreferences preferences;

    private PreferencesHelper() {

    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * Both save methods use apply(), which updates the in-memory values at once and writes the
     * file in the background, so a read right after a save sees the new value.
     */
    public static void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static int getInteger(String key) {
        return getInteger(key, 0);
    }

    public static int getInteger(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void saveInteger(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
