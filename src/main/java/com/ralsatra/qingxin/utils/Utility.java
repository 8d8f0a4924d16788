/*
 * Reads the device brand, model and Android release from Build.
 */
package com.ralsatra.qingxin.utils;

import android.os.Build;

/**
 * 设备品牌型号与系统版本
 */
public class Utility {

    public static String getPhoneBrand() {
        // Returns brand and model separated by one space.
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }
}
