/*
 * Turns millisecond timestamps into date-time text, and second counts into Chinese hour, minute
 * and second text.
 */
package com.ralsatra.qingxin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class YueXiaTimeFormater {

    /**
     * 毫秒时间戳 -> yyyy-MM-dd HH:mm
     */
    public static String timeToStrLong(long millis) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads; the device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 秒数 -> x小时x分x秒
     */
    public static String secondToStrLong(int seconds) {
        // A zero middle unit is still printed, and only leading zero units are dropped: 3605 gives
        // 1小时0分5秒, while 65 gives 1分5秒.
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return h + "小时" + m + "分" + s + "秒";
        }
        if (m > 0) {
            return m + "分" + s + "秒";
        }
        return s + "秒";
    }
}
