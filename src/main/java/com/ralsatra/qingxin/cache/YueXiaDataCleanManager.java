/*
 * Deletes this app's cached files and databases, or the files under a directory the caller passes
 * in. Both cache methods share one recursive walker that empties a directory tree but keeps the
 * top directory itself.
 */
package com.ralsatra.qingxin.cache;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用内/外的缓存与数据库
 */
public class YueXiaDataCleanManager {

    /**
     * 清除本应用内部缓存(/data/data/包名/cache)
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除本应用所有数据库(/data/data/包名/databases)
     */
    public static void cleanDatabases(Context context) {
        // Deletes each database name returned by the context, one at a time.
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }

    /**
     * 清除自定义路径下的文件
     */
    public static void cleanCustomCache(File dir) {
        deleteFilesByDirectory(dir);
    }

    /**
     * Returns without doing anything when given null, a missing path or a plain file.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        // listFiles gives null when the directory cannot be read, so the walk stops there.
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isDirectory()) {
                // Children are emptied first, so the delete call below finds the subdirectory
                // empty and can remove it.
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }
}
