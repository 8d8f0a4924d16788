/*
 * Stores key-value settings in a Properties file named config inside the app's private config
 * directory. Every read reloads the whole file, and every write reads it, changes the copy in
 * memory and rewrites the file, so nothing is cached between calls. Writes are synchronized on the
 * one shared instance, which keeps each read-modify-write whole against the others. getAppConfig
 * must run first, because file access needs the Context it stores.
 */
package com.ralsatra.qingxin;

import android.content.Context;

import com.ralsatra.qingxin.utils.YueXiaTLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * 应用配置：保存在应用私有目录下的 Properties 文件（登录信息 user.* 等）
 */
public class YueXiaAppConfig {

    /**
     * Used both as the getDir directory name and as the file name inside that directory.
     */
    private static final String APP_CONFIG = "config";

    /** 服务器地址，默认本机；可用系统属性 yuexia.main.url 改写 */
    public static String MAIN_URL = System.getProperty("yuexia.main.url", "http://127.0.0.1:8088/");

    /** 调试开关，可用系统属性 yuexia.debug 打开 */
    public static boolean DEBUG = Boolean.getBoolean("yuexia.debug");

    private static YueXiaAppConfig appConfig;

    private Context mContext;

    public static synchronized YueXiaAppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new YueXiaAppConfig();
        }
        // 总是取当前的 Application（进程内可能换过）
        appConfig.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appConfig;
    }

    public String get(String key) {
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }

    /**
     * A missing file yields empty Properties. A read error is logged and the Properties are
     * returned as they stand, so the result is never null.
     */
    public synchronized Properties get() {
        Properties props = new Properties();
        File file = getFile();
        if (!file.exists()) {
            return props;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            props.load(fis);
        } catch (IOException e) {
            YueXiaTLog.error("read config: %s", e.getMessage());
        } finally {
            try {
                if (fis != null) fis.close();
            } catch (IOException ignored) {
            }
        }
        return props;
    }

    private File getFile() {
        File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
        return new File(dirConf, APP_CONFIG);
    }

    private synchronized void setProps(Properties p) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(getFile());
            p.store(fos, null);
            fos.flush();
        } catch (IOException e) {
            YueXiaTLog.error("write config: %s", e.getMessage());
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Merges: keys in ps overwrite existing ones and all other keys are kept; an empty ps still
     * rewrites the file.
     */
    public synchronized void set(Properties ps) {
        Properties props = get();
        props.putAll(ps);
        setProps(props);
    }

    public synchronized void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    /**
     * Absent keys are ignored, and with no arguments the file is rewritten unchanged.
     */
    public synchronized void remove(String... key) {
        Properties props = get();
        for (String k : key)
            props.remove(k);
        setProps(props);
    }
}
