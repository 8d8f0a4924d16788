/*
 * Pushes beautified local camera frames into an RTC engine as a custom video source, and shows the
 * remote peer next to them. onCreate registers this activity for engine events and sets up the
 * beauty manager. Each onResume configures the engine as broadcaster and installs a byte-array
 * source plus an empty local sink. The first onUserJoined builds the render, whose frame listener
 * feeds the source's consumer. toOpenCamera and toReleaseCamera flip isInPause, which gates both
 * frame pushing and render lifecycle calls, and swap which SurfaceView is drawn on top.
 */
package com.ralsatra.qingxin.agora;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quararen.beautify.BaseRender;
import com.quararen.beautify.BeautifyManager;
import com.quararen.beautify.BeautyConfig;
import com.quararen.beautify.BeautyRenderFactory;
import com.quararen.beautyui.DefaultStDialogAdapter;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.YueXiaTLog;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.video.VideoCanvas;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class YueXiaRTCWithFUExampleActivity extends YueXiaFUBaseUIActivity implements Camera.PreviewCallback, YueXiaIAGEventHandler {

    private int mCurrentCameraType = Camera.CameraInfo.CAMERA_FACING_FRONT;  //初始化为前置摄像头
    /**
     * Null until the first onUserJoined runs beautyStart. Camera, dialog and lifecycle methods
     * check it first, so they do nothing before a remote user has joined.
     */
    private BaseRender render;
    /**
     * Set by toReleaseCamera and cleared by toOpenCamera. While true, frames are not pushed,
     * camera switching is ignored, and onResume/onPause leave the render alone.
     */
    private boolean isInPause = false;//是否暂停美颜绘制
    private Context mContext;
    /**
     * Assigned in the source's onInitialize. The render listener uses it only while
     * mVideoFrameConsumerReady is true.
     */
    private IVideoFrameConsumer mIVideoFrameConsumer;
    private volatile boolean mVideoFrameConsumerReady;//标识视频源是否就绪（Agora 的线程写，渲染线程读）
    FrameLayout flVideoRoot;//预览的RootView

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        YueXiaTLog.info("onCreate");
        // Kept so the error callback in setupRemoteVideo can show a Toast.
        mContext = getBaseContext();
        super.onCreate(savedInstanceState);//父类的onCreate方法

        // Needs the content view that super.onCreate sets. beautyStart uses this view as the
        // parent of localSurfaceView.
        flVideoRoot = findViewById(R.id.flVideoRoot);

        //GLSurfaceView须重新实例化
        localSurfaceView = new GLSurfaceView(this);

        // Registers this activity as an event handler, so the engine callbacks below
        // (onUserJoined, onUserOffline and others) reach it.
        initUIandEvent();
        initBeauty();

    }

    /**
     * Runs in onCreate, so the application-wide BeautifyManager is set up before any onUserJoined
     * can call beautyStart. The default sizes are 1280x720 for live and 1920x1080 for PK.
     */
    private void initBeauty() {
        BeautyConfig config = new BeautyConfig();
        config.setFilePath("");
        config.setDefaultLiveWh("1280x720");
        config.setDefaultPkWh("1920x1080");
        BeautifyManager.INSTANCE.init(getApplication(), config);
    }

    @Override
    public void clickAccept() {
        YueXiaTLog.info( "RTCWithFU clickAccept");
    }

    /**
     * Runs on each onUserJoined. The render is built once: a later join (the other side joining
     * again) keeps the running one, since localSurfaceView takes a renderer only once. Clearing
     * flVideoRoot first keeps localSurfaceView attached only once.
     */
    private void beautyStart() {
        if (render != null) {
            return;
        }
        if (flVideoRoot.getChildCount() > 0) {
            flVideoRoot.removeAllViews();
        }
        flVideoRoot.addView(localSurfaceView);

        render = BeautyRenderFactory.INSTANCE.createStRender(this, localSurfaceView,
                new DefaultStDialogAdapter());
        render.setNeedPush(true);
        render.initRender();
        applyEffect();
        //美颜延时加载
        flVideoRoot.post(new Runnable() {
            @Override
            public void run() {
                //render 生命周期
                render.onResume();
                render.changeSize(0);
            }
        });
        // Called with each rendered frame as RGBA bytes plus its size. The frame is handed on with
        // rotation 0 and the current wall-clock time as timestamp. Returning null satisfies the
        // Unit return type of Function3.
        render.setListener(new Function3<byte[], Integer, Integer, Unit>() {
            @Override
            public Unit invoke(byte[] bytes, Integer width, Integer height) {
                //rtc 推流前提是下列条件满足
                if (mVideoFrameConsumerReady && !isInPause) {
                    mIVideoFrameConsumer.consumeByteArrayFrame(bytes, MediaIO.PixelFormat.RGBA.intValue(),
                            width, height, 0, System.currentTimeMillis());
                }
                return null;
            }

        });
    }

    /**
     * 打开美颜
     */
    @Override
    void openBeautySetting(){
        if (render!=null){
            render.openBeautyDialog(getSupportFragmentManager());
        }
    }

    /**
     * 摄像头切换
     */
    @Override
    protected void onCameraChange(){
        // While the local camera is released, a switch request is dropped, not queued.
        if (isInPause){
            return;
        }
        if (render!=null){
            render.switchCamera();
        }
    }


    @Override
    protected void initUIandEvent() {
        event().addEventHandler(this);
    }

    @Override
    protected void deInitUIandEvent() {
        event().removeEventHandler(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        YueXiaTLog.info( "onResume mCurrentCameraType:%s", mCurrentCameraType);
        // Runs on every resume, so the engine role and the source/sink set in setConfig are put in
        // place again each time.
        worker().configEngine(Constants.CLIENT_ROLE_BROADCASTER, 52);
        setConfig();
        // A camera released by toReleaseCamera stays off after the activity returns from the
        // background.
        if (render!=null && !isInPause){
            render.onResume();
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        if (render!=null && !isInPause){
            render.onPause();
        }
        YueXiaTLog.info("RTCWithFU onPause");
    }

    /**
     * The source never captures anything itself. Its callbacks only record the consumer and the
     * ready flag, and all frames arrive through the render listener. A new source object replaces
     * the old one on each onResume.
     */
    private void setConfig() {
        IVideoSource videoSource = new IVideoSource() {
            @Override
            public boolean onInitialize(IVideoFrameConsumer consumer) {
                mIVideoFrameConsumer = consumer;
                return true;
            }

            @Override
            public boolean onStart() {
                // Written on the engine's thread. The volatile field makes the change visible to
                // the render thread that checks it before pushing.
                mVideoFrameConsumerReady = true;
                return true;
            }

            @Override
            public void onStop() {
                mVideoFrameConsumerReady = false;
            }

            @Override
            public void onDispose() {
                mVideoFrameConsumerReady = false;
            }

            @Override
            public int getBufferType() {
                // Byte-array buffers match the consumeByteArrayFrame call made in the render
                // listener.
                return MediaIO.BufferType.BYTE_ARRAY.intValue();
            }

            @Override
            public int getCaptureType() {
                return MediaIO.CaptureType.CAMERA.intValue();
            }

            @Override
            public int getContentHint() {
                return MediaIO.ContentHint.NONE.intValue();
            }


        };
        worker().setVideoSource(videoSource);


        // This sink ignores every frame, so Agora draws no local preview. The local picture is
        // shown only through localSurfaceView.
        IVideoSink videoSink = new IVideoSink() {
            @Override
            public boolean onInitialize() {
                return true;
            }

            @Override
            public boolean onStart() {
                return true;
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDispose() {

            }

            @Override
            public long getEGLContextHandle() {
                return 0;
            }

            @Override
            public int getBufferType() {
                return 0;
            }

            @Override
            public int getPixelFormat() {
                return 0;
            }

            @Override
            public void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp) {

            }

            @Override
            public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {

            }

            @Override
            public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {

            }
        };
        // Replaces the engine's own local renderer with the empty sink.
        worker().setLocalVideoRenderer(videoSink);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (render!=null){
            render.onDestroy();
        }

    }


    /**
     * Returns early once the container holds a child. A repeated join therefore neither adds a
     * second remote view nor sends the start request again. The view is bound to uid and tagged
     * with it. Tapping either view swaps which one is on top. A failed start request is shown to
     * the user as a Toast.
     */
    private void setupRemoteVideo(int uid) {
        if (remoteContainer == null) {
            remoteContainer = findViewById(R.id.remote_video_view_container);
        }

        if (remoteContainer.getChildCount() >= 1) {
            return;
        }

        remoteSurfaceView  = RtcEngine.CreateRendererView(getBaseContext());
        rtcEngine().setupRemoteVideo(new VideoCanvas(remoteSurfaceView, 3, uid));        //设置渲染模式
        remoteSurfaceView.setTag(uid);

        remoteSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 setLocalTop();
            }
        });

        localSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 setRemoteTop();
            }
        });

        // Either way the local view starts on top.
        if(this.isExpend) {
            setLocalTop();
        }else {
            setLocalTop();
        }


        YueXiaApiProtoHelper.sendACVipChatStartReq(this,
                YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(),
                mLiveId,
                new YueXiaApiProtoHelper.ACVipChatStartReqCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse() {
                    }
                });
    }

    /**
     * Resumes the render and clears isInPause, so frames flow to the consumer again. The remote
     * view is detached before the z-order changes and attached afterwards, because a SurfaceView's
     * z-order takes effect only when it is attached. It is re-added only if the peer's camera is
     * on, so a muted peer leaves the container empty.
     */
    @Override
    void toOpenCamera(){
        if (render==null){
            return;
        }
        isLocalCameraOpen = true;
        isInPause = false;
        render.onResume();
        YueXiaTLog.debug( "to open camera");
        remoteContainer.removeAllViews();
        remoteSurfaceView.setZOrderOnTop(false);
        remoteSurfaceView.setZOrderMediaOverlay(false);
        localSurfaceView.setZOrderOnTop(true);
        localSurfaceView.setZOrderMediaOverlay(true);
        if(isRemoteCameraOpen) {
            remoteContainer.addView(remoteSurfaceView);
        }
        localSurfaceView.setClickable(true);
    }

    /**
     * The reverse of toOpenCamera. It pauses the render, makes the remote container large and the
     * local one small, and puts the remote view on top. The local view stops taking clicks, so it
     * cannot be swapped back while the camera is off.
     */
    @Override
    void toReleaseCamera(){
        if (render==null){
            return;
        }
        isLocalCameraOpen = false;
        isInPause = true;
        render.onPause();
        localContainer.setLayoutParams(layoutParamsSmall);
        remoteContainer.setLayoutParams(layoutParamsBig);
        remoteContainer.removeAllViews();
        localSurfaceView.setZOrderOnTop(false);
        localSurfaceView.setZOrderMediaOverlay(false);
        remoteSurfaceView.setZOrderOnTop(true);
        remoteSurfaceView.setZOrderMediaOverlay(true);
        if(isRemoteCameraOpen) {
            remoteContainer.addView(remoteSurfaceView);
        }
        localSurfaceView.setClickable(false);
    }

    /**
     * Clears the remote picture and tells the server that the chat has ended.
     */
    private void onRemoteUserLeft() {
        YueXiaTLog.debug( "on remote user left");
        if (remoteContainer == null) {
            remoteContainer = findViewById(R.id.remote_video_view_container);
        }

        remoteContainer.removeAllViews();
        sendQuitVipChat();
    }

 @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

        YueXiaTLog.info("on first remote video decoded");
 }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        YueXiaTLog.info("on join channel success");
    }

    /**
     * Which path runs onRemoteUserLeft depends on isForceOffLine. This callback acts only when it
     * is false, and offLine acts only when it is true.
     */
    @Override
    public void onUserOffline(final int uid, int reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isForceOffLine) {
                    onRemoteUserLeft();
                }
            }
        });
    }

    @Override
    protected void offLine(String calleeUid, String callerUid) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isForceOffLine) {
                    onRemoteUserLeft();
                }
            }
        });

    }
    @Override
    public void onConnectionStateChanged(int state, int reason) {
        if (state == Constants.CONNECTION_STATE_CONNECTED){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    }


    /**
     * The engine calls this off the UI thread, so view work is posted. isRemoteJoined is set
     * before the render and the remote view are created.
     */
    @Override
    public void onUserJoined(final int uid, int elapsed) {
        YueXiaTLog.info("on user joined");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isRemoteJoined = true;
                beautyStart();
                setupRemoteVideo(uid);
            }
        });
    }

    /**
     * Fetches a fresh token from the server and hands it to the engine. On error it is only
     * logged, so the old token remains in use.
     */
    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renewToken();
            }
        });
    }

    @Override
    public void onUserMuteVideo(final int uid, final boolean muted) {
        YueXiaTLog.debug("on user mute video uid:%s, muted:%s", uid, muted);
        // Set before posting, so toOpenCamera and toReleaseCamera see the peer's camera state when
        // they decide whether to re-add the remote view.
        isRemoteCameraOpen = !muted;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the peer mutes, the local view stops taking clicks, so no swap is tried
                // while there is no remote picture. When the peer unmutes, the remote view is
                // attached again and becomes clickable.
                if (muted) {
                    YueXiaAppContext.showToastAppMsg(YueXiaRTCWithFUExampleActivity.this, "对方关闭了摄像头");
                    remoteContainer.removeAllViews();
                    localSurfaceView.setClickable(false);
                } else {
                    YueXiaAppContext.showToastAppMsg(YueXiaRTCWithFUExampleActivity.this, "对方开启了摄像头");
                    remoteContainer.removeAllViews();
                    remoteContainer.addView(remoteSurfaceView);
                    remoteSurfaceView.setClickable(true);
                }
            }
        });
    }

    private void renewToken() {

        YueXiaApiProtoHelper.sendACFetchAgoraTokenReq(this,
                YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(),
                mLiveId,
                new YueXiaApiProtoHelper.ACFetchAgoraTokenReqCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        YueXiaTLog.error(errMsg);
                    }

                    @Override
                    public void onResponse(String newToken) {
                        rtcEngine().renewToken(newToken);
                    }
                });

    }

    /**
     * The ratio is the frame aspect divided by the view aspect. The matrix is pre-multiplied by a
     * scale that stretches y by the ratio when it exceeds 1, and x by its inverse otherwise. For
     * example, w=720, h=1280 on a 1080x1920 view gives 1.0, and originMVP is returned unchanged.
     * w=1280, h=720 on the same view gives about 3.16, which scales y by 3.16. The equality check
     * is an exact float compare, and any other ratio yields a new array.
     */
    public float[] changeMVPMatrix(float[] originMVP, float w, float h, float viewW, float viewH) {
        float perspectiveRatio = (w*viewH)/h/viewW;
        if (perspectiveRatio == 1.0f){
            return originMVP;
        }
        float[] trMtx = new float[16];
        float[] tmp = new float[16];
        Matrix.setIdentityM(tmp, 0);
        Matrix.scaleM(tmp, 0, perspectiveRatio > 1.f ? 1.f: 1.f/perspectiveRatio, perspectiveRatio > 1.f ? perspectiveRatio : 1.f, 1);
        Matrix.multiplyMM(trMtx, 0, tmp, 0, originMVP, 0);

        return trMtx;

    }
}
