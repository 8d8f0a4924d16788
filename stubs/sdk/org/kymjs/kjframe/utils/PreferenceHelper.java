/*
 * Stand-in for org.kymjs.kjframe.utils.PreferenceHelper (KJFrameForAndroid): int values in a
 * named SharedPreferences file.
 */
package org.kymjs.kjframe.utils;

import android.content.Context;

public final class PreferenceHelper {

    public static void write(Context context, String fileName, String k, int v) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putInt(k, v).apply();
    }

    public static int readInt(Context context, String fileName, String k, int defv) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(k, defv);
    }
}
