// Stand-in for LitePal (org.litepal.LitePal): keeps the application context for the database layer; the app defines no tables.
package org.litepal;

import android.content.Context;

public class LitePal {
    static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
