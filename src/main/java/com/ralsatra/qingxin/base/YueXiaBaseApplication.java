/*
 * Keeps the application Context in a static field set in onCreate. Static helpers use it for the
 * preferences file, toasts and the image loader, so none of them work before onCreate has run.
 */
package com.ralsatra.qingxin.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.ralsatra.qingxin.interf.YueXiaIImageLoader;
import com.ralsatra.qingxin.utils.YueXiaImageLoaderUtil;

/**
 * Application 基类：全局 Context、默认 SharedPreferences、Toast 与图片加载
 */
public class YueXiaBaseApplication extends Application {

    private static final String PREF_NAME = "creativelocker.pref";

    /**
     * Null until onCreate runs; context() returns whatever value it holds at the time of the call.
     */
    static Context _context;

    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
    }

    public static synchronized Context context() {
        return _context;
    }

    public static SharedPreferences getPreferences() {
        return context().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply writes in the background, so a read from the same SharedPreferences object sees the
     * new value right away, but the write to disk may finish later.
     */
    public static void set(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void showToast(String message) {
        Toast.makeText(context(), message, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(int message) {
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
    }

    public static YueXiaIImageLoader getImageLoaderUtil() {
        return YueXiaImageLoaderUtil.getInstance(context());
    }
}
