/*
 * Writes String.format-style messages at debug, info, warn or error level under one fixed tag.
 */
package com.ralsatra.qingxin.utils;

import android.util.Log;

/**
 * 日志工具，格式同 String.format
 */
public class YueXiaTLog {

    public static final String LOG_TAG = "YueXia";

    /**
     * Never throws. A null format logs "null". With no arguments the text is used as is, so stray
     * percent signs are harmless. A format that does not match its arguments logs the raw format
     * string.
     */
    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (Exception e) {
            return format;
        }
    }

    public static void debug(String format, Object... args) {
        Log.d(LOG_TAG, format(format, args));
    }

    public static void info(String format, Object... args) {
        Log.i(LOG_TAG, format(format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w(LOG_TAG, format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(LOG_TAG, format(format, args));
    }
}
