/*
 * Lazily created singleton that initialises the IM SDK with logging off. A successful init sets
 * inited, so later calls return at once, while a failed init leaves it false and the next call
 * tries again. Both methods are synchronized, so concurrent callers cannot run initSDK at the same
 * time.
 */
package com.ralsatra.qingxin;

import android.content.Context;

import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

/**
 * 腾讯云 IM 初始化，每个进程一次；之后主页用 V2TIMManager.login(uid, sig) 登录。
 */
public class IMManager {

    /**
     * 控制台分配的 SDKAppID。
     */
    public static final int SDK_APP_ID = 0;

    private static IMManager instance;
    private boolean inited;

    private IMManager() {
    }

    public static synchronized IMManager getInstance() {
        if (instance == null) {
            instance = new IMManager();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (inited) {
            return;
        }
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_NONE);
        inited = V2TIMManager.getInstance().initSDK(context.getApplicationContext(), SDK_APP_ID, config);
        YueXiaTLog.info("IM init %s", inited);
    }
}
