/*
 * Lazily creates one cached thread pool on first request and returns that same instance to every
 * later caller; the method is synchronized so that two first calls at once cannot create two
 * pools.
 */
package com.ralsatra.qingxin.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共享的后台线程池
 */
public class YueXiaThreadManager {

    private static ExecutorService threadPool;

    public static synchronized ExecutorService getThreadPool() {
        if (threadPool == null) {
            threadPool = Executors.newCachedThreadPool();
        }
        return threadPool;
    }
}
