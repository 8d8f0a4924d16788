/*
 * Throttles repeated clicks with one shared timestamp, and checks that a phone number is 11 digits
 * starting with 1 followed by a digit from 3 to 9.
 */
package com.ralsatra.qingxin.utils;

import android.content.Context;
import android.os.SystemClock;

import java.util.regex.Pattern;

/**
 * 通用工具：防重复点击、手机号校验
 */
public class YueXiaUtils {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * Resets the click timestamp so the next click always passes; the context is not used.
     */
    public static void init(Context appContext) {
        lastClickTime = 0;
    }

    /**
     * 两次点击间隔不足 500 毫秒时返回 true（忽略这次点击）
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A zero timestamp means no click has been recorded yet. Only accepted clicks move the
        // timestamp, so a burst of fast taps does not extend the block: with clicks at 1000, 1300
        // and 1600, the one at 1300 is blocked and the one at 1600 passes, since 600 is at least
        // 500.
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public static boolean isMobileNO(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }
}
