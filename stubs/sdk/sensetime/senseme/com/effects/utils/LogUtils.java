// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): its log helper.
package sensetime.senseme.com.effects.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
