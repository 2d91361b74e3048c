/*
 * Reads and writes single values in the app's private SharedPreferences file "share_data". Each
 * call opens the file through the given Context, so this class holds no state. Booleans and
 * Integers are stored as their own types and any other value as its toString text, so get returns
 * a Boolean, Integer or String.
 */
package com.draroren.youprocurement.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** 保存登录信息等的偏好存储 */
public class PreferenceHelper {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any other type, such as a Long or Float, is stored as text, so get later returns a
            // String; a null value is passed as null, which SharedPreferences treats as removing
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // getAll is used so the value comes back with the type it was stored as.
        Object value = prefs(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
