// Stand-in for the Tencent IM SDK's V2TIMSDKConfig (com.tencent.imsdk.v2): SDK settings (log level).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;

    /** The in-process store writes no log. */
    public void setLogLevel(int logLevel) {
    }
}
