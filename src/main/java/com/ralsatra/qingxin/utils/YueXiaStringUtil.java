/*
 * Small string helpers that accept null, for emptiness checks, integer parsing, clock-style
 * durations and trimming.
 */
package com.ralsatra.qingxin.utils;

/**
 * 字符串工具
 */
public class YueXiaStringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Any parse failure, including null, non-digits or a value out of int range, returns defValue;
     * for example "12a" gives defValue.
     */
    public static int toInt(String s, int defValue) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * 秒数转 分:秒，如 75 -> 01:15
     */
    public static String getMinuteSecondBySecond(int seconds) {
        // Minutes are not capped at 59, so 3725 seconds gives "62:05".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 用户输入的文字（昵称、签名）显示前去掉首尾空白，null 显示为空
     */
    public static String trimToEmpty(String text) {
        return text == null ? "" : text.trim();
    }
}
