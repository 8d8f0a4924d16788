// Stand-in for com.mob.MobSDK (the MobTech SDK base of ShareSDK; its service can't be reached here):
// nothing to set up.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
