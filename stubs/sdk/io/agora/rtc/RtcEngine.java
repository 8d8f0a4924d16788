// Stand-in for io.agora.rtc.RtcEngine of the Agora RTC SDK 3.x (its engine is native and its cloud
// can't be reached here). Channels live in this process: the engines that join the same channel
// name see each other join (onUserJoined), leave (onUserOffline) and mute their video
// (onUserMuteVideo); no media is sent, the frames of a custom video source go to the local renderer
// only. Each create() makes a new engine (so a test may create the other party); destroy() releases
// the first one still alive. Callbacks arrive on the looper of the thread that created the engine
// (the main looper if that thread has none). Channel and encoder settings are accepted.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;

public class RtcEngine {
    private static RtcEngine sInstance;
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();

    private final Context mApp;
    private final IRtcEngineEventHandler mEventHandler;
    private final Handler mCallbackHandler;
    private String mChannel;
    private int mUid;
    private boolean mVideoMuted;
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

    private RtcEngine(Context app, IRtcEngineEventHandler handler) {
        mApp = app;
        mEventHandler = handler;
        // Agora's SDK calls the event handler on a thread of its own. Here every callback is
        // posted to this looper instead.
        Looper looper = Looper.myLooper();
        mCallbackHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /**
     * appId is never read here. In Agora's SDK it names the project whose channels the engine
     * joins.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || handler == null) {
            throw new IllegalArgumentException("context and handler are required");
        }
        RtcEngine engine = new RtcEngine(context.getApplicationContext(), handler);
        if (sInstance == null || sInstance.mApp != engine.mApp) {
            sInstance = engine;
        }
        return engine;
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

    /**
     * The token is never checked here, whereas Agora's servers reject an invalid one.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        // Only emptiness and length are checked. Agora's SDK also rejects a name with characters
        // outside its allowed set.
        if (TextUtils.isEmpty(channelName) || channelName.length() > 64) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (CHANNELS) {
            if (mChannel != null) {
                return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            }
            joinLocked(channelName, optionalUid);
        }
        return 0;
    }

    private void joinLocked(String channelName, int optionalUid) {
        mChannel = channelName;
        // With optionalUid 0, Agora's server assigns the uid. Here one is drawn locally: nextInt
        // gives 0 to Integer.MAX_VALUE - 2, so the uid runs from 1 to Integer.MAX_VALUE - 1.
        mUid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        startSource();
        final String channel = mChannel;
        final int uid = mUid;
        final long joinTime = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                mEventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
                mEventHandler.onJoinChannelSuccess(channel, uid, (int) (SystemClock.elapsedRealtime() - joinTime));
                mEventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            }
        });
        List<RtcEngine> members = CHANNELS.get(channel);
        if (members == null) {
            members = new ArrayList<>();
            CHANNELS.put(channel, members);
        }
        // Engines of an earlier Application instance (an earlier test) are gone.
        members.removeIf(m -> m.mApp != mApp);
        for (final RtcEngine other : members) {
            other.post(new Runnable() {
                @Override
                public void run() {
                    other.mEventHandler.onUserJoined(uid, 0);
                }
            });
            final int otherUid = other.mUid;
            final boolean otherMuted = other.mVideoMuted;
            final boolean muted = mVideoMuted;
            post(new Runnable() {
                @Override
                public void run() {
                    mEventHandler.onUserJoined(otherUid, 0);
                    if (otherMuted) {
                        mEventHandler.onUserMuteVideo(otherUid, true);
                    }
                }
            });
            if (muted) {
                other.post(new Runnable() {
                    @Override
                    public void run() {
                        other.mEventHandler.onUserMuteVideo(uid, true);
                    }
                });
            }
        }
        members.add(this);
    }

    private void post(Runnable r) {
        mCallbackHandler.post(r);
    }

    public int leaveChannel() {
        synchronized (CHANNELS) {
            if (mChannel != null) {
                leaveLocked();
            }
        }
        return 0;
    }

    private void leaveLocked() {
        List<RtcEngine> members = CHANNELS.get(mChannel);
        members.remove(this);
        if (members.isEmpty()) {
            CHANNELS.remove(mChannel);
        }
        final int uid = mUid;
        for (final RtcEngine other : members) {
            other.post(new Runnable() {
                @Override
                public void run() {
                    other.mEventHandler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT);
                }
            });
        }
        mChannel = null;
        if (mVideoSource != null && mSourceStarted) {
            mVideoSource.onStop();
        }
        mSourceStarted = false;
        // After leaving, Agora's SDK also calls onLeaveChannel. This stub reports only the change
        // to the disconnected state.
        post(new Runnable() {
            @Override
            public void run() {
                mEventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
            }
        });
    }

    public int renewToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (CHANNELS) {
            return mChannel == null ? -Constants.ERR_NOT_INITIALIZED : 0;
        }
    }

    /** The others in the channel are told that this user's video stopped or came back. */
    public int muteLocalVideoStream(final boolean muted) {
        synchronized (CHANNELS) {
            if (mVideoMuted == muted) {
                return 0;
            }
            mVideoMuted = muted;
            List<RtcEngine> members = mChannel == null ? null : CHANNELS.get(mChannel);
            if (members != null) {
                final int uid = mUid;
                for (final RtcEngine other : members) {
                    if (other != this) {
                        other.post(new Runnable() {
                            @Override
                            public void run() {
                                other.mEventHandler.onUserMuteVideo(uid, muted);
                            }
                        });
                    }
                }
            }
        }
        return 0;
    }

    /** Replaces the custom video source; it runs while the engine is in a channel. */
    public boolean setVideoSource(IVideoSource source) {
        synchronized (CHANNELS) {
            return setVideoSourceLocked(source);
        }
    }

    private boolean setVideoSourceLocked(IVideoSource source) {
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

    // No media crosses between engines, so nothing is drawn into the views.
    public int setupRemoteVideo(VideoCanvas remote) {
        return remote == null ? -Constants.ERR_INVALID_ARGUMENT : 0;
    }

    // Settings of a channel and encoder that do not exist here: accepted.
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
}
