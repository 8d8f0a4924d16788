/*
 * Returns the app's external cache directory by handing the call straight to the given context.
 */
package com.ralsatra.qingxin.utils;

import android.content.Context;

import java.io.File;

/**
 * 兼容不同 API 版本的方法
 */
public class YueXiaMethodsCompat {

    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
