/*
 * Creates a WebView whose context is swapped on Lollipop-level devices and passed through
 * unchanged everywhere else.
 */
package com.ralsatra.qingxin.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

/**
 * 兼容旧系统 WebView 的 WebView：Android 5.x 的 WebView 拿到 AppCompat 的上下文会崩溃，
 * 因此那时改用以空配置创建的上下文。
 */
public class CompatWebView extends WebView {

    public CompatWebView(Context context) {
        super(getFixedContext(context));
    }

    private static Context getFixedContext(Context context) {
        // The check covers API 21 and 22: LOLLIPOP is 21, and M is 23, which the upper bound
        // excludes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
