/*
 * Owns one RtcEngine and confines each call on it to this thread. After start(), run() prepares a
 * Looper, creates the engine and marks the thread ready, and waitForReady blocks callers until
 * then. Each public action checks the calling thread: from elsewhere it packs its arguments into a
 * Message for the worker's Handler, which calls the same method again on this thread, where it
 * runs directly. Engine callbacks go to YueXiaEngineEventHandler, which passes them on to each
 * registered handler.
 */
package com.ralsatra.qingxin.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralsatra.qingxin.utils.YueXiaTLog;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;

/**
 * 声网引擎工作线程：在自己的 Looper 上创建并操作 RtcEngine，引擎回调转给已注册的 YueXiaIAGEventHandler
 */
public class YueXiaWorkerThread extends Thread {

    /**
     * App id passed to RtcEngine.create when the engine is first made.
     */
    private static final String AGORA_APP_ID = "YOUR_AGORA_APP_ID";

    /**
     * Message codes for the worker Handler; each maps to one public action in handleMessage.
     */
    private static final int ACTION_WORKER_THREAD_QUIT = 0x1010;
    private static final int ACTION_WORKER_JOIN_CHANNEL = 0x2010;
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0x2011;
    private static final int ACTION_WORKER_CONFIG_ENGINE = 0x2012;
    private static final int ACTION_WORKER_CLOSE_CAMERA = 0x2013;
    private static final int ACTION_WORKER_VIDEO_SOURCE = 0x2014;
    private static final int ACTION_WORKER_VIDEO_SINK = 0x2015;

    private final Context mContext;
    /**
     * Records the channel, uid, role and profile last applied; leaveChannel resets it.
     */
    private final YueXiaEngineConfig mEngineConfig = new YueXiaEngineConfig();
    private final YueXiaEngineEventHandler mEngineEventHandler = new YueXiaEngineEventHandler();
    /**
     * Exists only once run() has begun, so posting actions requires start() and then waitForReady.
     */
    private Handler mWorkerHandler;
    private RtcEngine mRtcEngine;
    private boolean mReady;

    public YueXiaWorkerThread(Context context) {
        mContext = context;
    }

    @Override
    public void run() {
        YueXiaTLog.debug("worker thread start running");
        Looper.prepare();
        // The no-argument Handler binds to the Looper just prepared on this thread, so every
        // message is handled here.
        mWorkerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case ACTION_WORKER_THREAD_QUIT:
                        exit();
                        break;
                    case ACTION_WORKER_JOIN_CHANNEL:
                        Object[] data = (Object[]) msg.obj;
                        // The uid travels in arg1 and the token and channel in an Object array,
                        // matching how joinChannel packs them.
                        joinChannel((String) data[0], (String) data[1], msg.arg1);
                        break;
                    case ACTION_WORKER_LEAVE_CHANNEL:
                        leaveChannel((String) msg.obj);
                        break;
                    case ACTION_WORKER_CONFIG_ENGINE:
                        configEngine(msg.arg1, msg.arg2);
                        break;
                    case ACTION_WORKER_CLOSE_CAMERA:
                        closeCamera((Boolean) msg.obj);
                        break;
                    case ACTION_WORKER_VIDEO_SOURCE:
                        setVideoSource((IVideoSource) msg.obj);
                        break;
                    case ACTION_WORKER_VIDEO_SINK:
                        setLocalVideoRenderer((IVideoSink) msg.obj);
                        break;
                }
            }
        };
        // Creating the engine before setting the flag means waitForReady returns only once an
        // engine exists.
        ensureRtcEngineReadyLock();
        // Setting the flag and notifying under the same lock that waitForReady holds means the
        // wakeup cannot be missed.
        synchronized (this) {
            mReady = true;
            notifyAll();
        }
        // Blocks here handling messages until exit() quits the Looper.
        Looper.loop();
        YueXiaTLog.debug("worker thread quit");
    }

    public final void waitForReady() {
        synchronized (this) {
            while (!mReady) {
                try {
                    // The 50 ms timeout makes the loop recheck the flag even without a notify; an
                    // interruption is printed and the wait continues.
                    wait(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean onWorkerThread() {
        return Thread.currentThread() == this;
    }

    public final void joinChannel(String token, String channel, int uid) {
        // Called off the worker, the request is queued and the method returns before the join
        // happens.
        if (!onWorkerThread()) {
            Message msg = Message.obtain(mWorkerHandler, ACTION_WORKER_JOIN_CHANNEL, uid, 0, new Object[]{token, channel});
            mWorkerHandler.sendMessage(msg);
            return;
        }
        ensureRtcEngineReadyLock();
        mRtcEngine.joinChannel(token, channel, "", uid);
        // Recorded right after the join call; whether the join succeeded is reported later through
        // onJoinChannelSuccess.
        mEngineConfig.mChannel = channel;
        mEngineConfig.mUid = uid;
        YueXiaTLog.debug("joinChannel %s %s", channel, uid);
    }

    public final void leaveChannel(String channel) {
        if (!onWorkerThread()) {
            mWorkerHandler.sendMessage(Message.obtain(mWorkerHandler, ACTION_WORKER_LEAVE_CHANNEL, channel));
            return;
        }
        // Unlike the other actions, which create an engine on demand, this one skips the engine
        // call when there is none.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        mEngineConfig.reset();
        YueXiaTLog.debug("leaveChannel %s", channel);
    }

    public final void configEngine(int clientRole, int videoProfile) {
        if (!onWorkerThread()) {
            mWorkerHandler.sendMessage(Message.obtain(mWorkerHandler, ACTION_WORKER_CONFIG_ENGINE, clientRole, videoProfile));
            return;
        }
        ensureRtcEngineReadyLock();
        mEngineConfig.mClientRole = clientRole;
        mEngineConfig.mVideoProfile = videoProfile;
        // The profile is set before the role; true is passed as the swap-width-and-height flag.
        mRtcEngine.setVideoProfile(videoProfile, true);
        mRtcEngine.setClientRole(clientRole);
        YueXiaTLog.debug("configEngine %s %s", clientRole, videoProfile);
    }

    public final void closeCamera(boolean close) {
        if (!onWorkerThread()) {
            // The boolean is boxed into msg.obj and unboxed again in handleMessage.
            mWorkerHandler.sendMessage(Message.obtain(mWorkerHandler, ACTION_WORKER_CLOSE_CAMERA, close));
            return;
        }
        ensureRtcEngineReadyLock();
        // Stops sending local video while staying in the channel.
        mRtcEngine.muteLocalVideoStream(close);
    }

    public final void setVideoSource(IVideoSource source) {
        if (!onWorkerThread()) {
            mWorkerHandler.sendMessage(Message.obtain(mWorkerHandler, ACTION_WORKER_VIDEO_SOURCE, source));
            return;
        }
        ensureRtcEngineReadyLock();
        mRtcEngine.setVideoSource(source);
    }

    public final void setLocalVideoRenderer(IVideoSink sink) {
        if (!onWorkerThread()) {
            mWorkerHandler.sendMessage(Message.obtain(mWorkerHandler, ACTION_WORKER_VIDEO_SINK, sink));
            return;
        }
        ensureRtcEngineReadyLock();
        mRtcEngine.setLocalVideoRenderer(sink);
    }

    /**
     * Creates the engine lazily on first use, with the live-broadcasting profile and video
     * enabled, and later calls return the existing one. A creation failure is logged and rethrown
     * unchecked.
     */
    private RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(mContext, AGORA_APP_ID, mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                YueXiaTLog.error("create RtcEngine failed: %s", e.toString());
                throw new RuntimeException(e);
            }
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
        }
        return mRtcEngine;
    }

    public YueXiaEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    /**
     * Null before the engine is created and after exit().
     */
    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    /**
     * 在工作线程上退出：离开频道、销毁引擎、结束 Looper
     */
    public final void exit() {
        if (!onWorkerThread()) {
            mWorkerHandler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            return;
        }
        // Cleared first so the thread no longer counts as ready while it tears down.
        mReady = false;
        if (mRtcEngine != null) {
            // The static destroy releases the engine, and the field is nulled so a later call
            // would create a new one.
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        // Quitting ends Looper.loop() in run(), and pending messages are removed as well.
        Looper.myLooper().quit();
        mWorkerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 事件处理器注册表：把引擎回调分发给所有已注册的 YueXiaIAGEventHandler
     */
    public static class YueXiaEngineEventHandler {
        /**
         * Copy-on-write lets engine callbacks iterate while handlers are added or removed from
         * other threads, and each loop sees a snapshot.
         */
        private final CopyOnWriteArrayList<YueXiaIAGEventHandler> mHandlers = new CopyOnWriteArrayList<>();

        public void addEventHandler(YueXiaIAGEventHandler handler) {
            // A handler added twice is held once, so it receives each callback only once.
            mHandlers.addIfAbsent(handler);
        }

        public void removeEventHandler(YueXiaIAGEventHandler handler) {
            mHandlers.remove(handler);
        }

        /**
         * Passed to RtcEngine.create; each override forwards its arguments unchanged to every
         * registered handler, in registration order.
         */
        final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
            @Override
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                for (YueXiaIAGEventHandler h : mHandlers) {
                    h.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
                }
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                for (YueXiaIAGEventHandler h : mHandlers) {
                    h.onJoinChannelSuccess(channel, uid, elapsed);
                }
            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
                for (YueXiaIAGEventHandler h : mHandlers) {
                    h.onUserJoined(uid, elapsed);
                }
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                for (YueXiaIAGEventHandler h : mHandlers) {
                    h.onUserOffline(uid, reason);
                }
            }

            @Override
            public void onUserMuteVideo(int uid, boolean muted) {
                for (YueXiaIAGEventHandler h : mHandlers) {
                    h.onUserMuteVideo(uid, muted);
                }
            }

            @Override
            public void onConnectionStateChanged(int state, int reason) {
                for (YueXiaIAGEventHandler h : mHandlers) {
                    h.onConnectionStateChanged(state, reason);
                }
            }

            @Override
            public void onTokenPrivilegeWillExpire(String token) {
                for (YueXiaIAGEventHandler h : mHandlers) {
                    h.onTokenPrivilegeWillExpire(token);
                }
            }
        };
    }
}
