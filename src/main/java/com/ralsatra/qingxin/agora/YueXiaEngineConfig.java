/*
 * Mutable engine settings; reset clears only the channel, leaving profile, role and uid unchanged.
 */
package com.ralsatra.qingxin.agora;

public class YueXiaEngineConfig {
    public int mVideoProfile;
    public int mClientRole;
    public String mChannel;
    public int mUid;

    public void reset() {
        mChannel = null;
    }

    YueXiaEngineConfig() {
    }
}
