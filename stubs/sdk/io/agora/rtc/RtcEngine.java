// Stand-in for io.agora.rtc.RtcEngine of the Agora RTC SDK 3.x (its engine is native and its cloud
// can't be reached here). Nothing is sent or received: joinChannel puts the caller alone into the
// channel and reports it to the event handler, no remote user ever joins; the frames of a custom
// video source go to the local renderer. Callbacks arrive on the looper of the thread that created
// the engine (the main looper if that thread has none). Camera and encoder settings are accepted.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.Random;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine sInstance;

    private final IRtcEngineEventHandler mEventHandler;
    private final Handler mCallbackHandler;
    private String mChannel;
    private int mUid;
    private long mJoinTime;
    private IVideoSource mVideoSource;
    private boolean mSourceStarted;
    private volatile IVideoSink mLocalRenderer;

    // Frames of the custom video source: shown by the local renderer, sent nowhere.
    private final IVideoFrameConsumer mConsumer = new IVideoFrameConsumer() {
        @Override
        public void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp) {
            IVideoSink sink = mLocalRenderer;
            if (sink != null) {
                sink.consumeByteBufferFrame(buffer, format, width, height, rotation, timestamp);
            }
        }

        @Override
        public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
            IVideoSink sink = mLocalRenderer;
            if (sink != null) {
                sink.consumeByteArrayFrame(data, format, width, height, rotation, timestamp);
            }
        }

        @Override
        public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
            IVideoSink sink = mLocalRenderer;
            if (sink != null) {
                sink.consumeTextureFrame(textureId, format, width, height, rotation, timestamp, matrix);
            }
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        mEventHandler = handler;
        Looper looper = Looper.myLooper();
        mCallbackHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || handler == null) {
            throw new IllegalArgumentException("context and handler are required");
        }
        if (sInstance != null) {
            sInstance.leaveChannel();
        }
        sInstance = new RtcEngine(handler);
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.leaveChannel();
            sInstance.setVideoSource(null);
            sInstance.setLocalVideoRenderer(null);
            sInstance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName) || channelName.length() > 64) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (mChannel != null) {
            return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        mChannel = channelName;
        mUid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        mJoinTime = SystemClock.elapsedRealtime();
        startSource();
        final String channel = mChannel;
        final int uid = mUid;
        final long joinTime = mJoinTime;
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                mEventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
                mEventHandler.onJoinChannelSuccess(channel, uid, (int) (SystemClock.elapsedRealtime() - joinTime));
                mEventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            }
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (mChannel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - mJoinTime) / 1000);
        stats.users = 1;
        mChannel = null;
        if (mVideoSource != null && mSourceStarted) {
            mVideoSource.onStop();
        }
        mSourceStarted = false;
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                mEventHandler.onLeaveChannel(stats);
                mEventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
            }
        });
        return 0;
    }

    public synchronized int renewToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        return mChannel == null ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    /** Replaces the custom video source; it runs while the engine is in a channel. */
    public synchronized boolean setVideoSource(IVideoSource source) {
        if (mVideoSource != null) {
            if (mSourceStarted) {
                mVideoSource.onStop();
            }
            mVideoSource.onDispose();
        }
        mVideoSource = null;
        mSourceStarted = false;
        if (source != null) {
            if (!source.onInitialize(mConsumer)) {
                return false;
            }
            mVideoSource = source;
            if (mChannel != null) {
                startSource();
            }
        }
        return true;
    }

    /** Replaces the local renderer; it gets every frame of the custom video source. */
    public synchronized boolean setLocalVideoRenderer(IVideoSink sink) {
        IVideoSink old = mLocalRenderer;
        mLocalRenderer = null;
        if (old != null) {
            old.onStop();
            old.onDispose();
        }
        if (sink != null) {
            if (!sink.onInitialize() || !sink.onStart()) {
                return false;
            }
            mLocalRenderer = sink;
        }
        return true;
    }

    private void startSource() {
        if (mVideoSource != null && !mSourceStarted) {
            mSourceStarted = mVideoSource.onStart();
        }
    }

    // No remote user ever joins, so no remote view is drawn.
    public int setupRemoteVideo(VideoCanvas remote) {
        return remote == null ? -Constants.ERR_INVALID_ARGUMENT : 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return local == null ? -Constants.ERR_INVALID_ARGUMENT : 0;
    }

    // Settings of a camera, encoder and network that do not exist here: accepted.
    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return role == Constants.CLIENT_ROLE_BROADCASTER || role == Constants.CLIENT_ROLE_AUDIENCE
                ? 0 : -Constants.ERR_INVALID_ARGUMENT;
    }

    public int enableVideo() {
        return 0;
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return config == null ? -Constants.ERR_INVALID_ARGUMENT : 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }
}
