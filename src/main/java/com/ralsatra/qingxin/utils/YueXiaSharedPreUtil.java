/*
 * Saves and reads values in one private preferences file, picking the typed setter from the
 * runtime class of the value being saved.
 */
package com.ralsatra.qingxin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具：按值的类型保存
 */
public class YueXiaSharedPreUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer, Long and Float keep their own types. Anything else, including null, is
     * stored as its String.valueOf text, so a null value becomes the string "null".
     */
    public static void put(Context ctx, String key, Object value) {
        SharedPreferences.Editor editor = sp(ctx).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, so the call returns before the file is saved,
        // while reads through the same preferences see the new value at once.
        editor.apply();
    }

    public static boolean getBoolean(Context ctx, String key, boolean defValue) {
        return sp(ctx).getBoolean(key, defValue);
    }

    /**
     * A missing key reads as an empty string, not null.
     */
    public static String getString(Context ctx, String key) {
        return sp(ctx).getString(key, "");
    }
}
