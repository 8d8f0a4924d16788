// Stand-in for io.agora.rtc.IRtcEngineEventHandler of the Agora RTC SDK 3.x: the engine callbacks,
// all empty by default. The stand-in RtcEngine fires the join, user and connection ones
// (onFirstRemoteVideoDecoded and onTokenPrivilegeWillExpire never come: no media, no token expiry).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }
}
