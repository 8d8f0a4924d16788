package com.ralsatra.qingxin.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralsatra.qingxin.utils.YueXiaTLog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 声网引擎线程：在自己的 Looper 上创建并持有 RtcEngine，设置角色与视频参数、进出频道、开关摄像头、
 * 接入自定义视频源与本地渲染，并把引擎回调转给注册的 YueXiaIAGEventHandler
 */
public class YueXiaWorkerThread extends Thread {
    private static final String AGORA_APP_ID = "YOUR_AGORA_APP_ID";

    private final Context mContext;
    private final YueXiaEngineConfig mEngineConfig = new YueXiaEngineConfig();
    private final EventHandlers mEventHandlers = new EventHandlers();
    private Handler mHandler;
    private RtcEngine mRtcEngine;
    private boolean mReady;

    public YueXiaWorkerThread(Context context) {
        mContext = context;
    }

    @Override
    public void run() {
        Looper.prepare();
        mHandler = new Handler(Looper.myLooper());
        ensureRtcEngineReadyLock();
        synchronized (this) {
            mReady = true;
            notifyAll();
        }
        Looper.loop();
    }

    public synchronized void waitForReady() {
        while (!mReady) {
            try {
                wait(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void post(Runnable r) {
        if (Thread.currentThread() == this) {
            r.run();
        } else {
            mHandler.post(r);
        }
    }

    private RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(mContext, AGORA_APP_ID, mEventHandlers);
            } catch (Exception e) {
                YueXiaTLog.error("RtcEngine create: %s", e.getMessage());
                return null;
            }
            mRtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
        }
        return mRtcEngine;
    }

    public void joinChannel(final String token, final String channel, final int uid) {
        post(new Runnable() {
            @Override
            public void run() {
                mRtcEngine.joinChannel(token, channel, "", uid);
                mEngineConfig.mChannel = channel;
                mEngineConfig.mUid = uid;
            }
        });
    }

    public void leaveChannel(final String channel) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mRtcEngine != null) {
                    mRtcEngine.leaveChannel();
                }
                mEngineConfig.reset();
            }
        });
    }

    public void closeCamera(final boolean close) {
        post(new Runnable() {
            @Override
            public void run() {
                mRtcEngine.muteLocalVideoStream(close);
            }
        });
    }

    public void configEngine(final int clientRole, final int videoProfile) {
        post(new Runnable() {
            @Override
            public void run() {
                mEngineConfig.mClientRole = clientRole;
                mEngineConfig.mVideoProfile = videoProfile;
                mRtcEngine.setVideoProfile(videoProfile, true);
                mRtcEngine.setClientRole(clientRole);
            }
        });
    }

    public void setVideoSource(final IVideoSource source) {
        post(new Runnable() {
            @Override
            public void run() {
                mRtcEngine.setVideoSource(source);
            }
        });
    }

    public void setLocalVideoRenderer(final IVideoSink sink) {
        post(new Runnable() {
            @Override
            public void run() {
                mRtcEngine.setLocalVideoRenderer(sink);
            }
        });
    }

    public YueXiaEngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public EventHandlers eventHandler() {
        return mEventHandlers;
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    public void exit() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mRtcEngine != null) {
                    RtcEngine.destroy();
                    mRtcEngine = null;
                }
                Looper.myLooper().quit();
            }
        });
    }

    /**
     * 引擎回调的分发：转给每个注册的 YueXiaIAGEventHandler
     */
    public static class EventHandlers extends IRtcEngineEventHandler {
        private final CopyOnWriteArrayList<YueXiaIAGEventHandler> mHandlers = new CopyOnWriteArrayList<>();

        public void addEventHandler(YueXiaIAGEventHandler handler) {
            mHandlers.addIfAbsent(handler);
        }

        public void removeEventHandler(YueXiaIAGEventHandler handler) {
            mHandlers.remove(handler);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (YueXiaIAGEventHandler h : mHandlers) h.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (YueXiaIAGEventHandler h : mHandlers) h.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (YueXiaIAGEventHandler h : mHandlers) h.onUserOffline(uid, reason);
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            for (YueXiaIAGEventHandler h : mHandlers) h.onUserMuteVideo(uid, muted);
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            for (YueXiaIAGEventHandler h : mHandlers) h.onTokenPrivilegeWillExpire(token);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (YueXiaIAGEventHandler h : mHandlers) h.onUserJoined(uid, elapsed);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            for (YueXiaIAGEventHandler h : mHandlers) h.onConnectionStateChanged(state, reason);
        }
    }
}
