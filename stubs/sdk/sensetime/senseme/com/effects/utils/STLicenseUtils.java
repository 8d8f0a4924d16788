// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects), plain: the licence
// check of the beauty engine. No licence can be had here, so it always refuses.
package sensetime.senseme.com.effects.utils;

import android.content.Context;
import android.util.Log;

public class STLicenseUtils {

    public static boolean checkLicense(Context context) {
        return checkLicense(context, null);
    }

    public static boolean checkLicense(Context context, String licensePath) {
        Log.w("STLicenseUtils", "checkLicense: no valid license");
        return false;
    }
}
