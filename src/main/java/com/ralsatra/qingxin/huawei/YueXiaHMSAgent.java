/*
 * Keeps the HMS agent calls callable while never reporting success. init stores the application
 * context, and that context is the only state the other calls check. connect and every Push method
 * return their result code to the handler at once, on the calling thread. Before init the code is
 * HMSAGENT_NO_INIT; after init it is HMS_SERVICE_MISSING, except that connect reports
 * HMSAGENT_NO_ACTIVITY for a null activity.
 */
package com.ralsatra.qingxin.huawei;

import android.app.Activity;
import android.content.Context;

import com.ralsatra.qingxin.huawei.common.YueXiaICallbackCode;
import com.ralsatra.qingxin.huawei.common.handler.YueXiaConnectHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaDeleteTokenHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaEnableReceiveNormalMsgHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaEnableReceiveNotifyMsgHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaGetPushStateHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaGetTokenHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaQueryAgreementHandler;
import com.ralsatra.qingxin.utils.YueXiaTLog;

/**
 * 华为 HMS 推送代理。应用里没有打包 HMS 推送 SDK，这里只保留调用入口：
 * 未初始化时各调用回报 HMSAGENT_NO_INIT，初始化后回报 HMS 服务不可用。
 */
public class YueXiaHMSAgent {

    /**
     * Result codes are negative so they cannot be mistaken for a success value of 0 in the
     * handlers.
     */
    public static final int HMSAGENT_NO_INIT = -1000;
    public static final int HMSAGENT_NO_ACTIVITY = -1001;
    public static final int HMS_SERVICE_MISSING = -1002;

    /**
     * Set only by init; null means init has not run, or was only called with a null activity.
     */
    private static Context sAppContext;

    public static void init(Activity activity) {
        if (activity == null) {
            YueXiaTLog.error("HMSAgent init: activity is null");
            return;
        }
        // Keeps the application context rather than the activity, so the static field does not
        // hold on to the activity.
        sAppContext = activity.getApplicationContext();
        YueXiaTLog.info("HMSAgent init");
    }

    public static void connect(Activity activity, YueXiaConnectHandler handler) {
        // The checks run in a fixed order. For example, a null activity before init still reports
        // -1000, and the same null activity after init reports -1001.
        int rst;
        if (sAppContext == null) {
            rst = HMSAGENT_NO_INIT;
        } else if (activity == null) {
            rst = HMSAGENT_NO_ACTIVITY;
        } else {
            rst = HMS_SERVICE_MISSING;
        }
        YueXiaTLog.debug("HMSAgent connect: %s", rst);
        if (handler != null) {
            handler.onConnect(rst);
        }
    }

    /**
     * Shared by all Push methods: reports -1000 before init and -1002 after it, and does nothing
     * when the handler is null.
     */
    private static void callback(YueXiaICallbackCode handler) {
        if (handler != null) {
            handler.onResult(sAppContext == null ? HMSAGENT_NO_INIT : HMS_SERVICE_MISSING);
        }
    }

    public static class Push {

        /**
         * Like every Push method, it ignores its own arguments and only passes the handler on.
         */
        public static void getToken(YueXiaGetTokenHandler handler) {
            callback(handler);
        }

        public static void deleteToken(String token, YueXiaDeleteTokenHandler handler) {
            callback(handler);
        }

        public static void getPushState(YueXiaGetPushStateHandler handler) {
            callback(handler);
        }

        public static void enableReceiveNormalMsg(boolean enable, YueXiaEnableReceiveNormalMsgHandler handler) {
            callback(handler);
        }

        public static void enableReceiveNotifyMsg(boolean enable, YueXiaEnableReceiveNotifyMsgHandler handler) {
            callback(handler);
        }

        public static void queryAgreement(YueXiaQueryAgreementHandler handler) {
            callback(handler);
        }
    }
}
