/*
 * Callback contract for channel events: local join, remote users joining, leaving or muting video,
 * first decoded remote frame, token expiry and connection state changes.
 */
package com.ralsatra.qingxin.agora;

public interface YueXiaIAGEventHandler {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserMuteVideo(final int uid, final boolean muted);

    void onTokenPrivilegeWillExpire(String token);

    void onUserJoined(int uid, int elapsed);

    void onConnectionStateChanged(int state, int reason);
}
