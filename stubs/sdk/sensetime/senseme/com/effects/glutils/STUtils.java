// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): dp to px.
package sensetime.senseme.com.effects.glutils;

import android.content.Context;

public class STUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
