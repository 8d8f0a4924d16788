/*
 * Resolves the distribution channel from the manifest meta-data on the first call and caches it in
 * a static field for every later call.
 */
package com.ralsatra.qingxin.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号：读取清单 meta-data "CHANNEL"，没有时为 "official"
 */
public class ChannelUtil {

    private static String mChannel;

    public static String getChannel(Context context) {
        if (mChannel != null) {
            return mChannel;
        }
        String channel = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("CHANNEL");
                // Manifest meta-data can be parsed as a number instead of a string, so the value
                // is converted with String.valueOf.
                channel = value == null ? null : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            YueXiaTLog.error("channel: %s", e.getMessage());
        }
        // Missing, empty or unreadable values all fall back to "official", and that fallback is
        // cached too.
        mChannel = YueXiaStringUtil.isEmpty(channel) ? "official" : channel;
        return mChannel;
    }
}
