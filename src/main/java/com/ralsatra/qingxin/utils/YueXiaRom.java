/*
 * Detects a Huawei or Honor device by comparing the build manufacturer and brand strings, ignoring
 * case.
 */
package com.ralsatra.qingxin.utils;

import android.os.Build;

/**
 * 手机系统判断
 */
public class YueXiaRom {

    /**
     * 华为 EMUI
     */
    public static boolean isEmui() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.BRAND);
    }
}
