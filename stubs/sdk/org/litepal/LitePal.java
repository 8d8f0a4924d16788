/*
 * Stand-in for org.litepal.LitePal (LitePal ORM): initialize(Context) only; the app stores no
 * LitePal models, so it just keeps the application context.
 */
package org.litepal;

import android.content.Context;

public class LitePal {

    static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
