/*
 * Reports a caught exception by writing the message, the tag map and the exception together as one
 * error log line.
 */
package com.ralsatra.qingxin.utils;

import java.util.Map;

/**
 * 上报捕获的异常（写入日志，附带标签）
 */
public class YueXiaRavenUtils {

    public static void logException(String message, Exception e, Map<String, Object> tags) {
        YueXiaTLog.error("%s %s %s", message, tags, e);
    }
}
