/*
 * Runs the screen for a paid one-to-one video chat. It reads the other user, the Agora token, the
 * caller/callee role, the live id and the free seconds from the starting Intent, then plays a
 * looping ring while waiting for the call to connect. A main-looper Handler drives two loops:
 * message 1 polls the server for the chat status about once a second, and message 0 ticks once a
 * second after the channel is joined, updating the remaining-time or earnings display through
 * checkDiamond. The channel can be joined by three routes: the accept response, the vip.chat.start
 * broadcast and a status-1 poll answer. The shared isConnecting flag lets only the first of them
 * join. Ending goes through sendQuitVipChat, which sets mHandler to null so both loops stop
 * rescheduling, and then shows a settlement dialog; subclasses supply camera, beauty, accept and
 * offline behaviour through the abstract methods.
 */
package com.ralsatra.qingxin.agora;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.interf.YueXiaINormalDialog;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.SpConstant;
import com.ralsatra.qingxin.utils.YueXiaAppUtil;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaSharedPreUtil;
import com.ralsatra.qingxin.utils.YueXiaShowGiftManager;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUiUtils;
import com.quararen.beautify.StickSendManager;
import sensetime.senseme.com.effects.utils.FileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;
import com.ralsatra.qingxin.widget.YueXiaXVideoPlayer;

import io.agora.rtc.mediaio.AgoraTextureView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the click listener for the call controls and as the touch listener for views that can be
 * dragged. Subclasses create the video surfaces and implement the abstract hooks; this class owns
 * call signalling, timers, sounds and broadcasts.
 */
public abstract class YueXiaFUBaseUIActivity extends YueXiaAgoraBaseActivity implements View.OnClickListener, View.OnTouchListener {

    private static final int ACTION_TIMER = 1001;
    private static final int ACTION_CHECK_CONN_STATE = 1002;
    private static final int SDK_PAY_FLAG = 1003;
    private static final int SDK_CHECK_FLAG = 1004;
    /**
     * The local and remote containers trade the full-screen and small layout params in setLocalTop
     * and setRemoteTop.
     */
    protected RelativeLayout localContainer;
    protected RelativeLayout remoteContainer;
    /**
     * Must be assigned before setLocalTop or setRemoteTop runs, because both dereference it
     * without a null check.
     */
    protected SurfaceView remoteSurfaceView;
    protected LinearLayout llCloseCamera;
    protected TextView tvCameraStatus;
    protected String mLiveId;
    protected YueXiaACUserPublicInfoModel mUserInfo;
    /**
     * Comes from the "is_sender" extra and defaults to true. It picks the ring sound, the
     * end-button label, whether cancelOrDecline sends cancel or decline, and which poll statuses
     * close the page.
     */
    private boolean isSender;
    private YueXiaACUserPublicInfoModel targetUserInfo;
    private Activity mContext;
    private String agoraToken;
    private YueXiaXVideoPlayer videoPlayer;
    private ImageView iconVip;
    private ImageView ivBackground;
    private YueXiaAvatarView vChatAvatar;
    private TextView tvVChatName;
    private LinearLayout llRefuse, llVChatAccept;
    private RelativeLayout rlVChatBG;
    private TextView tvEndCall;
    private TextView tvCallTime;
    ImageView ivOpenCamera;
    ImageView ivOpenAudio;
    private ImageView ivMysteryStatus;
    private TextView costUnit;
    private LinearLayout giftTips;
    private YueXiaShowGiftManager mShowGiftManager;
    private ArrayList<YueXiaACGiftModel> giftModels;
    private TextView tvBuildId;
    private TextView tvTargetUid;
    private FrameLayout mLocalViewContainer;
    private GLSurfaceView mGLSurfaceViewLocal;
    private AgoraTextureView mRemoteView;
    /**
     * Set once the channel is joined. Only the vip.chat.result branch clears it, and that
     * broadcast is not sent (the call ends through this screen's own quit).
     */
    private boolean isConnecting = false;
    /**
     * Starts from the "free_seconds" extra and is overwritten by every poll response. checkDiamond
     * adds it to the remaining time and uses it to choose the 10-second or the 120-second recharge
     * threshold.
     */
    private int mFreeSeconds = 0;
    /**
     * Holds the last raw screen point of each view being dragged, keyed by view, so several
     * draggable views can each keep their own reference point.
     */
    private HashMap<View, int[]> mTouchPointMap = new HashMap<>();

    /**
     * setIsExpend sets this to true when the local user is not a broadcaster, or is a broadcaster
     * who placed the call to another broadcaster; otherwise it stays false.
     */
    protected boolean isExpend = false;

    private BroadcastReceiver broadcastReceiver;

    /**
     * A one-shot guard: the recharge prompt in checkDiamond is shown at most once per screen,
     * whichever threshold fires first.
     */
    private boolean isHaveRemindRecharge = false;
    /**
     * A one-shot guard so the out-of-balance quit is sent only once, even though checkDiamond runs
     * every second.
     */
    private boolean isHaveRemindExit = false;
    private MediaPlayer mMediaPlayer;

    /**
     * When one of these three flags is set, the next vip.chat.connect or vip.chat.ping broadcast
     * resends the matching request once and clears the flag.
     */
    private boolean isWaitingCancel = false;
    private boolean isWaitingAccept = false;
    private boolean isWaitingDecline = false;

    /**
     * The payer uid reported by the poll. While it is still empty, checkDiamond treats this side
     * as the non-paying side and shows elapsed time and earnings.
     */
    private String mConsumerUid = "";
    /**
     * The per-minute price from the poll response, used as the divisor in checkDiamond's
     * remaining-seconds formula.
     */
    private int mPrice = 0;

    /**
     * Read by the 30-second watchdogs: they quit the chat only while this is still false.
     */
    protected boolean isRemoteJoined = false;

    /**
     * A single Toast is reused, so a new message replaces the text on screen instead of queuing
     * another toast.
     */
    private Toast mToast;

    /**
     * Index 0 of EFFECT_ITEM_FILE_NAME is used when the "mosaic" preference is off and index 1
     * when it is on; applyEffect passes this name to the beauty engine.
     */
    protected String mEffectFileName = YueXiaEffectAndFilterSelectAdapter.EFFECT_ITEM_FILE_NAME[0];

    /**
     * Mirrors the stored "mosaic" preference; onCreate, initView and the mystery button keep the
     * two in step.
     */
    private boolean isNeedEffectItem = false;

    protected boolean setMysteryMode = true;
    boolean isLocalCameraOpen = true;
    /**
     * When false, setLocalTop and setRemoteTop leave the remote container empty instead of
     * re-adding the remote surface.
     */
    boolean isRemoteCameraOpen = true;
    GLSurfaceView localSurfaceView;
    /**
     * layoutParamsBig fills the parent. layoutParamsSmall is one fifth of the screen width and
     * height, aligned to the right with top and right margins; on a 1080x1920 screen that gives
     * 216x384.
     */
    RelativeLayout.LayoutParams layoutParamsBig;
    RelativeLayout.LayoutParams layoutParamsSmall;

    /**
     * Both permissions are checked together before accepting, because a video chat needs the
     * camera and the microphone.
     */
    private String[] needPermissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Counts the call's elapsed seconds; it is incremented once per message-0 tick, starting from
     * the join.
     */
    private int seconds = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.yue_xia_activity_base);
        mContext = YueXiaFUBaseUIActivity.this;
        //让当前页面保持屏幕亮着
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Forces the window brightness to 70% for the duration of the call, on top of keeping the
        // screen on.
        lp.screenBrightness = 0.7f;
        getWindow().setAttributes(lp);

        layoutParamsBig = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParamsSmall = new RelativeLayout.LayoutParams(
                (int) YueXiaTDevice.getScreenWidth() / 5,
                (int) YueXiaTDevice.getScreenHeight() / 5);
        layoutParamsSmall.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        //左，上，右，下
        layoutParamsSmall.setMargins(0,
                (int) getResources().getDimension(R.dimen.space_15),
                (int) getResources().getDimension(R.dimen.space_15),
                0);

        // Created once with empty text and centred; later calls only change the text and show it
        // again.
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);

        isNeedEffectItem = YueXiaSharedPreUtil.getBoolean(getApplicationContext(), "mosaic", false);
        // Restores the sticker choice from the saved preference. initView may still reset it to
        // index 0 when the user has no VIP time left.
        mEffectFileName = isNeedEffectItem ? YueXiaEffectAndFilterSelectAdapter.EFFECT_ITEM_FILE_NAME[1] : YueXiaEffectAndFilterSelectAdapter.EFFECT_ITEM_FILE_NAME[0];
        //获取目标用户信息，用来显示昵称、头像
        Intent starter = getIntent();
        // initView dereferences this object right away, so the starter must supply the
        // "user_public_info" extra.
        targetUserInfo = (YueXiaACUserPublicInfoModel) starter.getSerializableExtra("user_public_info");
        agoraToken = starter.getStringExtra("agora_token");
        isSender = starter.getBooleanExtra("is_sender", true);
        YueXiaTLog.debug("isSender %s", isSender);
        mLiveId = starter.getStringExtra("live_id");
        // Callers learn their free seconds from the poll later; this extra gives the initial value
        // shown by initView.
        mFreeSeconds = starter.getIntExtra("free_seconds", 0);

        mUserInfo = YueXiaAppContext.getInstance().getAcPublicUser();

        localContainer = findViewById(R.id.local_video_view_container);
        remoteContainer = findViewById(R.id.remote_video_view_container);
        llRefuse = findViewById(R.id.ll_refuse);
        llVChatAccept = findViewById(R.id.ll_vchat_accept);
        rlVChatBG = findViewById(R.id.rl_vchat_bg);
        ivBackground = findViewById(R.id.iv_background);
        videoPlayer = findViewById(R.id.video_player);
        vChatAvatar = findViewById(R.id.vchat_avatar);
        iconVip = findViewById(R.id.iv_icon_vip);
        tvEndCall = findViewById(R.id.tv_end_call);
        tvCallTime = findViewById(R.id.tv_call_time);
        tvVChatName = findViewById(R.id.tv_vchat_name);
        llCloseCamera = findViewById(R.id.ll_close_camera);
        tvCameraStatus = findViewById(R.id.tv_camera_status);
        ivMysteryStatus = findViewById(R.id.iv_mystery_status);
        costUnit = findViewById(R.id.cost_unit);
        giftTips = findViewById(R.id.gift_tips);
        ivOpenCamera = findViewById(R.id.iv_open_camera);
        ivOpenAudio = findViewById(R.id.iv_open_audio);
        tvBuildId = findViewById(R.id.tv_build_id);
        tvTargetUid = findViewById(R.id.tv_target_uid);
        // These four income views are declared at the end of the class. checkDiamond and the gift
        // handler null-check them before use.
        llInByTime = findViewById(R.id.ll_in_by_time);
        llInByGift = findViewById(R.id.ll_in_by_gift);
        tvInByTime = findViewById(R.id.tv_in_by_time);
        tvInByGift = findViewById(R.id.tv_in_by_gift);
        // The receiver is registered here once and unregistered in onDestroy, so the two calls
        // stay paired across the Activity's life.
        registerBroadcast();
        // initView also sends the first message 1, which starts the status poll for both caller
        // and callee.
        initView();

    }

    /**
     * Fills the calling UI from targetUserInfo and mUserInfo, starts the ring and the calling
     * video, starts polling, and reconciles the mystery (mosaic) state with the user's VIP time.
     */
    private void initView() {

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("每分钟支付");
        builder.append(String.valueOf(targetUserInfo.getPrice()));
        builder.append("金币");
        // The span starts after the 5-character prefix and stops before the 2-character suffix, so
        // only the price digits are coloured. For a price of 30 the text is "每分钟支付30金币", 9
        // characters long, and the span covers indices 5 to 7.
        builder.setSpan(new ForegroundColorSpan(YueXiaAppContext.getInstance().getResources().getColor(R.color.color_FFAD37)), 5, builder.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The cost label is shown only when the private info's gender field equals 1; every other
        // value hides it.
        if (YueXiaAppContext.getInstance().getPrivateInfoModel().getGender() == 1) {
            costUnit.setVisibility(View.VISIBLE);
        } else {
            costUnit.setVisibility(View.GONE);
        }
        // A positive free-second count replaces the per-minute price text. The poll response can
        // set the same text again later.
        if (mFreeSeconds > 0) {
            costUnit.setText(MessageFormat.format("本次免费通话{0}秒", mFreeSeconds));
        } else {
            costUnit.setText(builder);
        }
        vChatAvatar.setAvatarUrl(targetUserInfo.getAvatarUrl());
        // getVipTime is compared with the current time in whole seconds, so it is treated as a
        // Unix timestamp in seconds; the VIP icon shows only while it lies in the future.
        iconVip.setVisibility(targetUserInfo.getVipTime() > System.currentTimeMillis() / 1000 ? View.VISIBLE : View.GONE);
        tvVChatName.setText(targetUserInfo.getName());
        // The caller hides the accept button, shows the calling background and loops ring.mp3. The
        // callee keeps the accept button and loops connecting.mp3. The end button reads hang up
        // for the caller and refuse for the callee.
        if (isSender) {
            YueXiaUiUtils.setVisibility(llVChatAccept, View.GONE);
            YueXiaUiUtils.setVisibility(rlVChatBG, View.VISIBLE);
            playSound("ring.mp3");
            tvEndCall.setText("挂断");
        } else {
            playSound("connecting.mp3");
            tvEndCall.setText("拒绝");
        }
        // With a calling video URL, the video plays behind the calling UI and Glide loads a
        // thumbnail from the same URL. Without one, the player is hidden and the static background
        // stays.
        if (!YueXiaStringUtil.isEmpty(targetUserInfo.getCallingVideoUrl())) {
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(targetUserInfo.getCallingVideoUrl(), "", 0);
            videoPlayer.startVideo();
            YueXiaUiUtils.setVisibility(ivBackground, View.GONE);
            Glide.with(mContext).load(targetUserInfo.getCallingVideoUrl()).into(videoPlayer.thumbImageView);
        } else {
            videoPlayer.setVisibility(View.GONE);
        }
        // Message 1 runs the first poll at once; each later round is queued by the response or
        // failure handler in mHandler.
        mHandler.sendEmptyMessage(1);
        mShowGiftManager = new YueXiaShowGiftManager(mContext, giftTips);
        setIsExpend();
        tvBuildId.setText(String.format("version:%s", YueXiaTDevice.getVersionName()));
        tvTargetUid.setText(String.format("ID:%s", targetUserInfo.getUid()));

        //有VIP特权时按保存的状态显示隐身模式，无VIP时关闭隐身模式
        if (mUserInfo.getVipTime() > System.currentTimeMillis() / 1000) {
            if (isNeedEffectItem) {
                ivMysteryStatus.setBackgroundResource(R.drawable.yue_xia_vchat_mystery_opened);
            } else {
                ivMysteryStatus.setBackgroundResource(R.drawable.yue_xia_vchat_mystery_unopen);
            }

        } else {
            // A user without VIP time cannot keep mosaic on: the flag, the stored preference and
            // the effect file name are all reset to off.
            if (isNeedEffectItem) {
                isNeedEffectItem = false;
                YueXiaSharedPreUtil.put(getApplicationContext(), "mosaic", false);
                mEffectFileName = YueXiaEffectAndFilterSelectAdapter.EFFECT_ITEM_FILE_NAME[0];
            }
            ivMysteryStatus.setBackgroundResource(R.drawable.yue_xia_vchat_mystery_unopen);
        }
        // Broadcasters never see the mystery toggle, whatever their VIP state.
        if (mUserInfo.getIsBroadcaster()) {
            YueXiaUiUtils.setVisibility(ivMysteryStatus, View.GONE);
        }

    }

    /**
     * Puts the remote container at full size and the local container in the small corner box, with
     * the local surface drawn on top. The remote surface is re-added only while the remote camera
     * is open.
     */
    protected void setLocalTop() {
        YueXiaTLog.debug("远程全屏");

        // The container is emptied first because remoteSurfaceView may still be attached there,
        // and a view cannot be added to a second parent.
        remoteContainer.removeAllViews();
        localContainer.setLayoutParams(layoutParamsSmall);
        remoteContainer.setLayoutParams(layoutParamsBig);
        // SurfaceViews overlap by z-order flags, not by view order. The small surface gets
        // setZOrderOnTop and setZOrderMediaOverlay so it is drawn above the full-screen one.
        remoteSurfaceView.setZOrderOnTop(false);
        remoteSurfaceView.setZOrderMediaOverlay(false);
        localSurfaceView.setZOrderOnTop(true);
        localSurfaceView.setZOrderMediaOverlay(true);
        // The small local view becomes clickable only when the remote surface is shown; the
        // full-screen remote surface is always made non-clickable.
        if (isRemoteCameraOpen) {
            remoteContainer.addView(remoteSurfaceView);
            localSurfaceView.setClickable(true);
        }
        remoteSurfaceView.setClickable(false);
    }

    /**
     * The mirror of setLocalTop: the local container takes the full size and the remote container
     * the small box, and the z-order flags are swapped so the remote surface is drawn above.
     */
    protected void setRemoteTop() {
        YueXiaTLog.debug("本地全屏");
        remoteContainer.removeAllViews();
        localContainer.setLayoutParams(layoutParamsBig);
        remoteContainer.setLayoutParams(layoutParamsSmall);
        localSurfaceView.setZOrderOnTop(false);
        localSurfaceView.setZOrderMediaOverlay(false);
        remoteSurfaceView.setZOrderOnTop(true);
        remoteSurfaceView.setZOrderMediaOverlay(true);
        if (isRemoteCameraOpen) {
            remoteContainer.addView(remoteSurfaceView);
            remoteSurfaceView.setClickable(true);
        }
        localSurfaceView.setClickable(false);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The gift list is fetched on every onStart and replaces giftModels when it arrives. A
        // failure is only logged, so the gift button keeps showing its loading toast until a later
        // fetch succeeds.
        YueXiaApiProtoHelper.sendACGetGiftListReq(mContext, getPackageName(), new YueXiaApiProtoHelper.ACGetGiftListReqCallback() {
            @Override
            public void onError(int code, String msg) {
                YueXiaTLog.error("sendACGetGiftListReq:%s", msg);
            }

            @Override
            public void onResponse(ArrayList<YueXiaACGiftModel> aCGiftModels) {
                giftModels = aCGiftModels;
            }
        });
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                mTouchPointMap.put(v, new int[]{rawX, rawY});
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no stored point for this view, such as one without a preceding
                // ACTION_DOWN through this listener, is ignored.
                int[] points = mTouchPointMap.get(v);
                if (points != null) {
                    int newRawX = (int) event.getRawX();
                    int newRawY = (int) event.getRawY();
                    int dx = newRawX - points[0];
                    int dy = newRawY - points[1];
                    int newX = (int) v.getX() + dx;
                    int newY = (int) v.getY() + dy;
                    v.setX(newX);
                    v.setY(newY);
                    // The reference point is advanced to the current position, so the next move
                    // applies only the new delta.
                    points[0] = (int) event.getRawX();
                    points[1] = (int) event.getRawY();
                    mTouchPointMap.put(v, points);
                    // Asks the parent to lay out again after the view's x and y have changed.
                    v.getParent().requestLayout();
                }
            default:
                break;
        }
        // Returning true consumes every event, so the view's own click handling does not fire for
        // touches delivered here.
        return true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_switch_camera:
                onCameraChange();
                break;
            case R.id.ll_close_camera:
                // The selected state means the camera is closed. The label, colour, local preview
                // visibility, the worker's camera flag and the subclass release/open hook all
                // follow that one flag.
                v.setSelected(!v.isSelected());
                tvCameraStatus.setText(v.isSelected() ? "打开摄像头" : "关闭摄像头");
                tvCameraStatus.setTextColor(v.isSelected() ? getResources().getColor(R.color.vchat_ea4579) : getResources().getColor(R.color.white));
                localContainer.setVisibility(v.isSelected() ? View.GONE : View.VISIBLE);
                worker().closeCamera(v.isSelected());
                if (v.isSelected()) {
                    toReleaseCamera();
                } else {
                    toOpenCamera();
                }
                break;
            case R.id.ll_vchat_accept:
                // Accepting is a chain of callbacks: the camera tip first, then the camera and
                // microphone permissions, then the accept request, and on success the channel
                // join. If the tip step reports an error, nothing happens.
                YueXiaUIHelper.checkTipRead(mContext, SpConstant.SP_TIP_CAMERA, SpConstant.SP_VIDEO_CAMERA, new YueXiaApiProtoHelper.ResultCallback() {
                    @Override
                    public void onOK() {
                        //检查摄像头权限
                        YueXiaAppUtil.getInstance().checkPermissions(YueXiaFUBaseUIActivity.this, needPermissions, new YueXiaAppUtil.IPermissionsResult() {
                            @Override
                            public void passPermissons() {
                                YueXiaTLog.info("main activity 摄像头权限被允许");
                                // A failed accept shows the server message and closes the page.
                                YueXiaApiProtoHelper.sendACAcceptVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUserInfo.getUid(), mLiveId, new YueXiaApiProtoHelper.ACAcceptVipChatReqCallback() {
                                    @Override
                                    public void onError(int code, String msg) {
                                        YueXiaTLog.error(msg);
                                        mToast.setText(msg);
                                        mToast.show();
                                        finish();
                                    }

                                    @Override
                                    public void onResponse() {
                                        // Another route may already have joined (a poll answer or
                                        // vip.chat.start); this check skips the second join. The
                                        // flag itself is set later, on the UI thread.
                                        if (isConnecting) {
                                            return;
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                isConnecting = true;
                                                closeSound();
                                                // The login uid is parsed as an int for the channel
                                                // join, so it must be a numeric string.
                                                worker().joinChannel(agoraToken, mLiveId, Integer.parseInt(YueXiaAppContext.getInstance().getLoginUid()));
                                                // clickAccept runs only on this accept path, after
                                                // joinChannel; joins that come from the poll or the
                                                // broadcast do not call it.
                                                clickAccept();
                                                if (mHandler != null) {
                                                    // Starts the one-second tick that drives the call
                                                    // timer and checkDiamond.
                                                    mHandler.sendEmptyMessage(0);
                                                }
                                                // Watchdog: if the remote side has not joined within
                                                // 30 seconds of joining the channel, the chat is
                                                // ended and settled (unless it was quit already).
                                                remoteContainer.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!isRemoteJoined && !isDestroyed() && mHandler != null) {
                                                            sendQuitVipChat();
                                                        }
                                                    }
                                                }, 30 * 1000);
                                                YueXiaUiUtils.setVisibility(llVChatAccept, View.GONE);
                                                YueXiaUiUtils.setVisibility(llRefuse, View.GONE);
                                                // Once connected, the calling video is paused and
                                                // all players are released before the background
                                                // layer is hidden.
                                                if (rlVChatBG.getVisibility() == View.VISIBLE) {
                                                    videoPlayer.startOrPause();
                                                    YueXiaXVideoPlayer.releaseAllVideos();
                                                    YueXiaUiUtils.setVisibility(rlVChatBG, View.GONE);
                                                }
                                            }
                                        });

                                    }
                                });
                            }

                            @Override
                            public void forbitPermissons() {
                                YueXiaTLog.info("main activity 摄像头权限被禁用");
                                YueXiaAppUtil.getInstance().showSystemPermissionsSettingDialog(YueXiaFUBaseUIActivity.this, "摄像头权限被禁用, 手动开启?", true);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });

                // This log runs as soon as the accept chain is started, before any of its
                // callbacks has answered.
                YueXiaTLog.debug("接受VChat操作");
                break;
            case R.id.ll_refuse:
                YueXiaTLog.debug("拒绝VChat操作");
                cancelOrDecline();
                break;
            case R.id.ll_end_call:
                YueXiaTLog.debug("挂断操作");
                sendQuitVipChat();
                break;
            case R.id.tv_beauty:
                openBeautySetting();
                break;
            case R.id.tv_gift:
                // The gift dialog needs both the fetched gift list and the target user, so it is
                // not opened until both are present.
                if (giftModels == null) {
                    mToast.setText("礼物资源正在加载，请稍后。。。");
                    mToast.show();
                    return;
                }
                if (targetUserInfo == null) {
                    mToast.setText("用户信息正在加载中...");
                    mToast.show();
                    return;
                }
                YueXiaDialogHelp.showGiftListDialog(mContext, giftModels, targetUserInfo, 0);
                break;
            case R.id.tv_recharge:
                // The recharge page opens in a web view dialog. After a successful recharge, the
                // diamond broadcast refreshes the balance that checkDiamond reads.
                YueXiaDialogHelp.showWebViewDialog(mContext, URLConfig.APP_PAY_TOAST, getSupportFragmentManager());
                break;
            case R.id.iv_mystery_status:
                //如果是VIP
                if (mUserInfo.getVipTime() > System.currentTimeMillis() / 1000) {
                    isNeedEffectItem = !isNeedEffectItem;
                    YueXiaSharedPreUtil.put(getApplicationContext(), "mosaic", isNeedEffectItem);
                    //根据前端状态和VIP状态，改变背景
                    ivMysteryStatus.setBackgroundResource(isNeedEffectItem ? R.drawable.yue_xia_vchat_mystery_opened: R.drawable.yue_xia_vchat_mystery_unopen);
                    mEffectFileName = isNeedEffectItem ? YueXiaEffectAndFilterSelectAdapter.EFFECT_ITEM_FILE_NAME[1] : YueXiaEffectAndFilterSelectAdapter.EFFECT_ITEM_FILE_NAME[0];
                    applyEffect();
                    setMysteryMode = true;
                } else {
                    mToast.setText("需要VIP特权，才能开启隐身模式");
                    mToast.show();
                }
                break;

        }
    }

    /**
     * The caller sends a cancel request and the callee sends a decline request. In both roles the
     * page closes whether the request succeeds or fails; only success shows a toast naming the
     * other user.
     */
    private void cancelOrDecline() {
        if (isSender) {
            YueXiaApiProtoHelper.sendACCancelVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUserInfo.getUid(), mLiveId, new YueXiaApiProtoHelper.ACCancelVipChatReqCallback() {
                @Override
                public void onError(int code, String msg) {
                    YueXiaTLog.error(msg);
                    finish();
                }

                @Override
                public void onResponse() {
                    String content = String.format("您取消了与%s的连麦请求", targetUserInfo.getName());
                    mToast.setText(content);
                    mToast.show();
                    finish();
                }
            });
        } else {
            YueXiaApiProtoHelper.sendACDeclineVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUserInfo.getUid(), mLiveId, new YueXiaApiProtoHelper.ACDeclineVipChatReqCallback() {
                @Override
                public void onError(int code, String msg) {
                    YueXiaTLog.error(msg);
                    finish();
                }

                @Override
                public void onResponse() {
                    String content = String.format("您拒绝了与%s的连麦请求", targetUserInfo.getName());
                    mToast.setText(content);
                    mToast.show();
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            YueXiaDialogHelp.showDialog(mContext, "确定要退出视频聊天吗？", new YueXiaINormalDialog() {
                @Override
                public void cancelDialog(View dialogView, Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void determineDialog(View dialogView, Dialog dialog) {
                    if (isConnecting) {
                        sendQuitVipChat();
                    } else {
                        cancelOrDecline();
                    }
                    dialog.dismiss();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 把 mEffectFileName 交给美颜引擎：素材中有同名贴纸就开启它，否则（"none"）关闭贴纸
     */
    protected void applyEffect() {
        // The engine first receives the sticker files found for "newEngine"; the lookup for
        // mEffectFileName then runs against that list.
        StickSendManager.INSTANCE.updateNewEnginStick(FileUtils.getStickerFiles(getApplicationContext(), "newEngine"));
        StickSendManager.INSTANCE.sendNativeStick(mEffectFileName, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean found) {
                // The callback reports whether the named sticker was found. When it was not, the
                // current sticker is stopped, which is how index 0 turns the mosaic off.
                if (!found) {
                    StickSendManager.INSTANCE.stopStick();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Called on the UI thread right after joinChannel, but only on the accept-button path.
     */
    public abstract void clickAccept();

    protected abstract void onCameraChange();

    /**
     * Ends the call from this side. Removing tick messages and setting mHandler to null stops the
     * tick, blocks further poll rounds and turns the 30-second watchdogs into no-ops, since they
     * all check mHandler. The quit request then settles the chat.
     */
    protected void sendQuitVipChat() {
        YueXiaTLog.info("end time %s", System.currentTimeMillis());
        //移除计时发送消息
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler = null;
        }
        YueXiaApiProtoHelper.sendACQuitVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), mLiveId, new YueXiaApiProtoHelper.ACQuitVipChatReqCallback() {
            @Override
            public void onError(int code, String msg) {
                YueXiaTLog.error(msg);
                // On failure the page just closes; onDestroy still leaves the channel.
                finish();
            }

            @Override
            public void onResponse(int broadcastSeconds, int costedDiamond, int experience, String consumerUid) {
                // On success the channel is left, the other user and the current time are saved as
                // the last call, and a settlement dialog follows on the UI thread. Either dialog
                // button closes the page.
                worker().leaveChannel(mLiveId);
                YueXiaSharedPreUtil.put(mContext, "last_call_info", new Gson().toJson(targetUserInfo));
                YueXiaSharedPreUtil.put(mContext, "last_call_time", System.currentTimeMillis());
                YueXiaTLog.debug("last call user:%s", YueXiaSharedPreUtil.getString(mContext, "last_call_info"));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The server's consumerUid decides the dialog. The payer sees the user
                        // summary; the other side sees the broadcaster summary, which also carries
                        // giftNum, the gift value received during the call.
                        if (consumerUid.equals(YueXiaAppContext.getInstance().getLoginUid())) {
                            YueXiaDialogHelp.showUserVChatResultDialog(getLayoutInflater(), mContext, targetUserInfo, broadcastSeconds, costedDiamond, experience, new YueXiaINormalDialog() {
                                @Override
                                public void cancelDialog(View dialogView, Dialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void determineDialog(View dialogView, Dialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                        } else {
                            YueXiaDialogHelp.showBroadcasterVChatResultDialog(getLayoutInflater(), mContext, targetUserInfo, broadcastSeconds, costedDiamond, giftNum, experience, new YueXiaINormalDialog() {
                                @Override
                                public void cancelDialog(View dialogView, Dialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void determineDialog(View dialogView, Dialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });

                        }
                    }
                });
            }
        });
    }

    /**
     * Plays a sound asset from "sounds/" in a loop, reusing one MediaPlayer. If that player is
     * already playing, the call does nothing, so a second ring request does not restart the sound.
     */
    public void playSound(String fileName) {
        YueXiaTLog.info("播放铃声");
        String asset = "sounds/" + fileName;
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            if (!mMediaPlayer.isPlaying()) {
                AssetManager assetManager = getAssets();
                // Opening and closing the asset stream first makes a missing file fail with an
                // IOException, which is caught and logged before openFd is reached.
                assetManager.open(asset).close();
                AssetFileDescriptor fileDescriptor = assetManager.openFd(asset);
                FileDescriptor descriptor = fileDescriptor.getFileDescriptor();
                // The player is fed the asset's offset and length inside the APK's file
                // descriptor. The AssetFileDescriptor can be closed after setDataSource has taken
                // them.
                mMediaPlayer.setDataSource(descriptor, fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();
                mMediaPlayer.prepare();
                // Looping keeps the ring going until closeSound runs, which happens on a
                // successful join and in onDestroy.
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases the player, so the next playSound builds a new one.
     */
    private void closeSound() {
        YueXiaTLog.info("停止播放铃声");
        if (mMediaPlayer != null) {
            // After the first call sets the field to null, further calls do nothing, so joining
            // and onDestroy can both call this method.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 注册连麦相关的广播
     */
    private void registerBroadcast() {
        YueXiaTLog.debug("YueXiaFUBaseUIActivity register broadcast");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("vip.chat.start");
        intentFilter.addAction("vip.chat.result");
        intentFilter.addAction("vip.chat.Decline");
        intentFilter.addAction("vip.chat.cancel");
        intentFilter.addAction("vip.chat.ping");
        intentFilter.addAction("vip.chat.connect");
        intentFilter.addAction("send.gift");
        intentFilter.addAction("com.ralsatra.qingxin.recharge.diamond");
        intentFilter.addAction("vip.chat.warm");
        intentFilter.addAction("vip.chat.dialog");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("vip.chat.start".equals(intent.getAction())) {
                    // The poll or the accept answer may have joined already; only the first of them joins.
                    if (isConnecting) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This join path starts the tick but sets no 30-second watchdog and
                            // does not call clickAccept.
                            isConnecting = true;
                            closeSound();
                            worker().joinChannel(agoraToken, mLiveId, Integer.parseInt(YueXiaAppContext.getInstance().getLoginUid()));
                            if (rlVChatBG.getVisibility() == View.VISIBLE) {
                                videoPlayer.startOrPause();
                                YueXiaXVideoPlayer.releaseAllVideos();
                                YueXiaUiUtils.setVisibility(rlVChatBG, View.GONE);
                            }
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(0);
                            }
                        }
                    });
                    // The accept and refuse buttons and the calling background are hidden as soon
                    // as the broadcast arrives.
                    YueXiaUiUtils.setVisibility(llVChatAccept, View.GONE);
                    YueXiaUiUtils.setVisibility(llRefuse, View.GONE);
                    if (rlVChatBG.getVisibility() == View.VISIBLE) {
                        videoPlayer.startOrPause();
                        YueXiaXVideoPlayer.releaseAllVideos();
                        YueXiaUiUtils.setVisibility(rlVChatBG, View.GONE);
                    }
                } else if ("vip.chat.result".equals(intent.getAction())) {
                    YueXiaTLog.debug("连麦结束");
                    // Leaves the channel and reads the settlement numbers from the extras, each
                    // defaulting to 0. The dialog choice by consumerUid then mirrors
                    // sendQuitVipChat.
                    isConnecting = false;
                    worker().leaveChannel(mLiveId);
                    int broadcastSeconds = intent.getIntExtra("BROADCAST_SECONDS", 0);
                    int costedDiamond = intent.getIntExtra("COST_DIAMOND", 0);
                    int experience = intent.getIntExtra("EXPERIENCE", 0);
                    String consumerUid = intent.getStringExtra("CONSUMER_UID");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (consumerUid.equals(YueXiaAppContext.getInstance().getLoginUid())) {
                                YueXiaDialogHelp.showUserVChatResultDialog(getLayoutInflater(), mContext, targetUserInfo, broadcastSeconds, costedDiamond, experience, new YueXiaINormalDialog() {
                                    @Override
                                    public void cancelDialog(View dialogView, Dialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }

                                    @Override
                                    public void determineDialog(View dialogView, Dialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                            } else {
                                YueXiaDialogHelp.showBroadcasterVChatResultDialog(getLayoutInflater(), mContext, targetUserInfo, broadcastSeconds, costedDiamond, giftNum, experience, new YueXiaINormalDialog() {
                                    @Override
                                    public void cancelDialog(View dialogView, Dialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }

                                    @Override
                                    public void determineDialog(View dialogView, Dialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });

                            }
                        }
                    });
                } else if ("vip.chat.Decline".equals(intent.getAction())) {
                    YueXiaTLog.info("接收者拒绝连麦");
                    // The same decline event is worded by role: the caller is told the other user
                    // refused, and the callee that they refused.
                    String warm = isSender ? String.format("%s拒绝了你的连麦请求", targetUserInfo.getName()) : String.format("您拒绝了%s的连麦请求", targetUserInfo.getName());
                    mToast.setText(warm);
                    mToast.show();
                    finish();
                } else if ("vip.chat.cancel".equals(intent.getAction())) {
                    YueXiaTLog.info("发起者取消连麦");
                    String warm = isSender ? String.format("您取消了与%s的连麦请求", targetUserInfo.getName()) : String.format("%s取消了与您的连麦请求", targetUserInfo.getName());
                    mToast.setText(warm);
                    mToast.show();
                    finish();
                } else if ("send.gift".equals(intent.getAction())) {
                    YueXiaTLog.debug("显示礼物队列");
                    Bundle giftBundle = intent.getBundleExtra("GIFT_BUNDLE");
                    // The gift bundle carries three serialized models. If any of them is missing
                    // the gift is dropped; otherwise it is queued and the show manager plays the
                    // queue.
                    YueXiaACGiftModel giftModel = (YueXiaACGiftModel) giftBundle.getSerializable("GIFT_MODEL");
                    YueXiaACUserPublicInfoModel senderModel = (YueXiaACUserPublicInfoModel) giftBundle.getSerializable("SENDER_MODEL");
                    YueXiaACUserPublicInfoModel receiverModel = (YueXiaACUserPublicInfoModel) giftBundle.getSerializable("RECEIVER_MODEL");
                    if (giftModel == null || senderModel == null || receiverModel == null) {
                        return;
                    }
                    mShowGiftManager.addGift(giftModel, senderModel, receiverModel);
                    mShowGiftManager.showGift();

                    // Only gifts sent to the logged-in user count as income: the gift price is
                    // added to giftNum, which the income label and the broadcaster settlement
                    // dialog show.
                    if (receiverModel.getUid().equals(YueXiaAppContext.getInstance().getLoginUid())) {
                        giftNum += giftModel.getPrice();

                        if (tvInByGift == null || llInByGift == null) {
                            return;
                        }
                        tvInByGift.setText(String.valueOf(giftNum));
                        llInByGift.setVisibility(View.VISIBLE);

                    }
                } else if ("vip.chat.connect".equals(intent.getAction())) {
                    YueXiaTLog.debug("ACTION_VIP_CHAT_CONNECT isWaitingAccept:%s", isWaitingAccept);
                    YueXiaTLog.debug("ACTION_VIP_CHAT_CONNECT isWaitingCancel:%s", isWaitingCancel);
                    YueXiaTLog.debug("ACTION_VIP_CHAT_CONNECT isWaitingDecline:%s", isWaitingDecline);
                    // Each pending flag is cleared before its request is resent, so one connect
                    // event resends each request at most once. A failed cancel or decline closes
                    // the page.
                    if (isWaitingAccept) {
                        isWaitingAccept = false;
                        YueXiaApiProtoHelper.sendACAcceptVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUserInfo.getUid(), mLiveId, new YueXiaApiProtoHelper.ACAcceptVipChatReqCallback() {
                            @Override
                            public void onError(int code, String msg) {
                                YueXiaTLog.error(msg);
                                mToast.setText(msg);
                                mToast.show();
                            }

                            @Override
                            public void onResponse() {

                            }
                        });
                    }
                    if (isWaitingCancel) {
                        isWaitingCancel = false;
                        YueXiaApiProtoHelper.sendACCancelVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUserInfo.getUid(), mLiveId, new YueXiaApiProtoHelper.ACCancelVipChatReqCallback() {
                            @Override
                            public void onError(int code, String msg) {
                                YueXiaTLog.error(msg);
                                finish();
                            }

                            @Override
                            public void onResponse() {

                            }
                        });
                    }
                    if (isWaitingDecline) {
                        isWaitingDecline = false;
                        YueXiaApiProtoHelper.sendACDeclineVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUserInfo.getUid(), mLiveId, new YueXiaApiProtoHelper.ACDeclineVipChatReqCallback() {
                            @Override
                            public void onError(int code, String msg) {
                                YueXiaTLog.error(msg);
                                finish();
                            }

                            @Override
                            public void onResponse() {

                            }
                        });

                    }

                } else if ("vip.chat.ping".equals(intent.getAction())) {
                    // Handled the same way as vip.chat.connect: any pending accept, cancel or
                    // decline is resent once and its flag is cleared.
                    YueXiaTLog.debug("ACTION_VIP_CHAT_PING isWaitingAccept:%s", isWaitingAccept);
                    YueXiaTLog.debug("ACTION_VIP_CHAT_PING isWaitingCancel:%s", isWaitingCancel);
                    YueXiaTLog.debug("ACTION_VIP_CHAT_PING isWaitingDecline:%s", isWaitingDecline);
                    if (isWaitingAccept) {
                        isWaitingAccept = false;
                        YueXiaApiProtoHelper.sendACAcceptVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUserInfo.getUid(), mLiveId, new YueXiaApiProtoHelper.ACAcceptVipChatReqCallback() {
                            @Override
                            public void onError(int code, String msg) {
                                YueXiaTLog.error(msg);
                                mToast.setText(msg);
                                mToast.show();
                            }

                            @Override
                            public void onResponse() {

                            }
                        });
                    }
                    if (isWaitingCancel) {
                        isWaitingCancel = false;
                        YueXiaApiProtoHelper.sendACCancelVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUserInfo.getUid(), mLiveId, new YueXiaApiProtoHelper.ACCancelVipChatReqCallback() {
                            @Override
                            public void onError(int code, String msg) {
                                YueXiaTLog.error(msg);
                                finish();
                            }

                            @Override
                            public void onResponse() {

                            }
                        });
                    }
                    if (isWaitingDecline) {
                        isWaitingDecline = false;
                        YueXiaApiProtoHelper.sendACDeclineVipChatReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), targetUserInfo.getUid(), mLiveId, new YueXiaApiProtoHelper.ACDeclineVipChatReqCallback() {
                            @Override
                            public void onError(int code, String msg) {
                                YueXiaTLog.error(msg);
                                finish();
                            }

                            @Override
                            public void onResponse() {

                            }
                        });

                    }
                } else if ("com.ralsatra.qingxin.recharge.diamond".equals(intent.getAction())) {
                    YueXiaTLog.debug("连麦页面 收到充值成功广播");
                    // Refreshes the private info after a recharge, so the next checkDiamond tick
                    // reads the new diamond balance.
                    YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            mToast.setText(msg);
                            mToast.show();
                        }

                        @Override
                        public void onResponse(YueXiaACUserPrivateInfoModel acUserPrivateInfoModel) {
                            YueXiaAppContext.getInstance().setPrivateInfo(acUserPrivateInfoModel);
                        }
                    });
                } else if ("vip.chat.warm".equals(intent.getAction())) {
                    YueXiaAppContext.showToastAppMsg(YueXiaFUBaseUIActivity.this, intent.getStringExtra("warm"));
                } else if ("vip.chat.dialog".equals(intent.getAction())) {
                    //去踢人
                    isForceOffLine = true;
                    YueXiaDialogHelp.warmDialog(YueXiaFUBaseUIActivity.this, intent.getStringExtra("offline_content"), new YueXiaDialogHelp.DialogCall() {
                        @Override
                        public void onPressSure() {
                            offLine(intent.getStringExtra("offline_callee_uid"), intent.getStringExtra("offline_caller_uid"));
                        }
                    });
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the receiver flag can be passed; RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts from this app.
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    /**
     * Receives the callee and caller uids from the vip.chat.dialog broadcast after the user
     * confirms the forced-offline warning.
     */
    abstract void offLine(String calleeUid, String callerUid);

    /**
     * Runs on the main looper. Message 0 is the one-second call tick and message 1 is the status
     * poll. Setting the field to null is how sendQuitVipChat and onDestroy stop both loops,
     * because every reschedule goes through this field.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    YueXiaTLog.debug("计时：seconds:%s, %s", seconds, System.currentTimeMillis());
                    // seconds is incremented before checkDiamond runs, so the first tick already
                    // counts one second.
                    seconds++;
                    checkDiamond();
                    // The tick reschedules itself only while mHandler is still set, so the loop
                    // ends after a quit or in onDestroy.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 1:
                    //轮询服务器查询连麦状态
                    YueXiaTLog.debug("循环调用get vip chat info api");
                    // Polling gives up after 60 rounds and closes the page. Each round is queued
                    // one second after the previous response or failure, so the wait is about a
                    // minute plus network time.
                    fetchVipChatInfoTimes++;
                    if (fetchVipChatInfoTimes > 60 && mHandler != null) {
                        mHandler.removeMessages(1);
                        finish();
                        return;
                    }
                    // Each round asks for the chat status once. The next round is queued only by
                    // the error handler or by the fallback branch, so a decisive status ends the
                    // loop.
                    YueXiaApiProtoHelper.sendACGetVipChatInfoReq(mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), mLiveId, new YueXiaApiProtoHelper.ACGetVipChatInfoReqCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            YueXiaTLog.error(msg);
                            // A failed round queues the next one too, so the 60-round limit still ends the ringing.
                            if (mHandler != null) {
                                mHandler.sendEmptyMessageDelayed(1, 1000);
                            }
                        }

                        @Override
                        public void onResponse(final int status, int timeout, int diamond, int commission, String consumerUid, int price, int freeSeconds) {
                            YueXiaTLog.debug("get vip chat info status:%s, seconds:%s, costDiamond:%s, experience:%s, consumerUid:%s", status, timeout, diamond, commission, consumerUid);
                            // Payer, free seconds and price are stored on every round, so
                            // checkDiamond uses the values from the last response.
                            mConsumerUid = consumerUid;
                            mFreeSeconds = freeSeconds;
                            mPrice = price;
                            // The caller learns its free seconds here (initView showed the price).
                            if (mFreeSeconds > 0) {
                                costUnit.setText(MessageFormat.format("本次免费通话{0}秒", mFreeSeconds));
                            }
                            // Status 1 means connected and joins the channel. For statuses 1, 2, 3
                            // and 6 no new round is queued in either role, even when the role
                            // check leaves the page open. Every other status polls again after a
                            // second.
                            if (status == 1) {
                                // The connect routes share this guard, so a poll answer that
                                // arrives after the accept or the broadcast has already joined
                                // does nothing.
                                if (isConnecting) {
                                    return;
                                }

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        isConnecting = true;
                                        closeSound();
                                        worker().joinChannel(agoraToken, mLiveId, Integer.parseInt(YueXiaAppContext.getInstance().getLoginUid()));
                                        // The calling video is stopped and the background hidden
                                        // before the tick starts.
                                        if (rlVChatBG.getVisibility() == View.VISIBLE) {
                                            videoPlayer.startOrPause();
                                            YueXiaXVideoPlayer.releaseAllVideos();
                                            YueXiaUiUtils.setVisibility(rlVChatBG, View.GONE);
                                        }
                                        if (mHandler != null) {
                                            mHandler.sendEmptyMessage(0);
                                        }
                                        YueXiaUiUtils.setVisibility(llVChatAccept, View.GONE);
                                        YueXiaUiUtils.setVisibility(llRefuse, View.GONE);
                                        if (rlVChatBG.getVisibility() == View.VISIBLE) {
                                            videoPlayer.startOrPause();
                                            YueXiaXVideoPlayer.releaseAllVideos();
                                            YueXiaUiUtils.setVisibility(rlVChatBG, View.GONE);
                                        }
                                        // The same 30-second watchdog as on the accept path: if
                                        // the remote side has not joined by then, the chat is quit
                                        // and settled.
                                        remoteContainer.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isRemoteJoined && !isDestroyed() && mHandler != null) {
                                                    sendQuitVipChat();
                                                }
                                            }
                                        }, 30 * 1000);
                                    }
                                });

                            } else if (status == 2) {
                                // Status 2 closes only the caller's page, status 3 only the
                                // callee's, and status 6 (the other user's balance) only the
                                // caller's.
                                if (isSender) {
                                    String text = String.format("%s拒绝了与您的连麦请求", targetUserInfo.getName());
                                    mToast.setText(text);
                                    mToast.show();
                                    finish();
                                }

                            } else if (status == 3) {
                                if (!isSender) {
                                    String text = String.format("%s取消了与您的连麦请求", targetUserInfo.getName());
                                    mToast.setText(text);
                                    mToast.show();
                                    finish();
                                }
                            } else if (status == 6) {
                                if (isSender) {
                                    String text = String.format("%s余额不足", targetUserInfo.getName());
                                    mToast.setText(text);
                                    mToast.show();
                                    finish();
                                }
                            } else {
                                if (mHandler != null) {
                                    mHandler.sendEmptyMessageDelayed(1, 1000);
                                }
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 检测钻石数量
     */
    private void checkDiamond() {
        if (TextUtils.equals(mConsumerUid, YueXiaAppContext.getInstance().getLoginUid())) {

            int currDiamond = YueXiaAppContext.getInstance().getPrivateInfoModel().getDiamond();
            // The remaining seconds are the balance converted to seconds at mPrice per minute,
            // minus the seconds used, plus the free seconds, all in int arithmetic. For example,
            // 100 diamonds at price 30 gives 6000/30 = 200; after 50 seconds with no free time
            // that is 150 seconds, shown as 2:30.
            int canCallSeconds = currDiamond * 60 / mPrice - seconds + mFreeSeconds;
            YueXiaTLog.debug("check diamond currDiamond:%s, canCallSeconds:%s", currDiamond, canCallSeconds);
            if (tvCallTime != null) {
                tvCallTime.setText(String.format("可通话：%s", YueXiaStringUtil.getMinuteSecondBySecond(canCallSeconds)));
            }


            // With free seconds, the prompt waits until 10 seconds remain; without them it fires
            // at 120 seconds. In the example above it fires when 120 remain, after 80 seconds of
            // talk. Both branches set the same flag, so only one prompt appears.
            if (mFreeSeconds > 0 && canCallSeconds <= 10 && !isHaveRemindRecharge) {
                isHaveRemindRecharge = true;
                YueXiaDialogHelp.showWebViewDialog(this, URLConfig.APP_PAY_TOAST, getSupportFragmentManager());
            }
            if (mFreeSeconds == 0 && canCallSeconds <= 120 && !isHaveRemindRecharge) {
                isHaveRemindRecharge = true;
                YueXiaDialogHelp.showWebViewDialog(this, URLConfig.APP_PAY_TOAST, getSupportFragmentManager());
            }
            // At zero or below, the page shows a toast once and quits through sendQuitVipChat,
            // which also stops the tick.
            if (canCallSeconds <= 0 && !isHaveRemindExit) {
                isHaveRemindExit = true;
                mToast.setText("金币数量不足");
                mToast.show();
                sendQuitVipChat();
            }
        } else {
            //非付费方显示连麦时长和按时长的收入
            if (tvCallTime != null) {
                tvCallTime.setText(YueXiaStringUtil.getMinuteSecondBySecond(seconds));
            }
            if (tvInByTime == null || llInByTime == null) {
                return;
            }
            // Income by time is the seconds times this user's own per-minute price divided by 60,
            // truncated. For example, 90 seconds at price 30 gives 45.
            int gainDiamond = (int) ((float) seconds * mUserInfo.getPrice() / 60);
            tvInByTime.setText(String.valueOf(gainDiamond));

        }
    }

    /**
     * The local user's broadcaster flag decides the result. A non-broadcaster always sets
     * isExpend; a broadcaster sets it only when placing the call to another broadcaster. A
     * broadcaster callee leaves it false.
     */
    private void setIsExpend() {
        if (mUserInfo.getIsBroadcaster()) {
            YueXiaTLog.debug("m user info is broadcaster");
            if (isSender && targetUserInfo.getIsBroadcaster()) {
                YueXiaTLog.debug("is sender == true target user is broadcaster");
                isExpend = true;
            }
        } else {
            YueXiaTLog.debug("m user info is not broadcaster");
            isExpend = true;
        }
        YueXiaTLog.debug("set is expend :%s", isExpend);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The calling video is paused and every player released on each stop, so it does not keep
        // playing while the screen is hidden.
        videoPlayer.startOrPause();
        YueXiaXVideoPlayer.releaseAllVideos();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: the ring stops, both handler loops are cleared and the field set to
        // null, the receiver registered in onCreate is removed, and the channel is left. The
        // channel is left even if sendQuitVipChat already did so.
        closeSound();
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(1);
            mHandler = null;
        }
        unregisterReceiver(broadcastReceiver);
        worker().leaveChannel(mLiveId);
    }

    abstract void openBeautySetting();

    abstract void toReleaseCamera();

    abstract void toOpenCamera();

    /**
     * Set when the forced-offline broadcast arrives, before the user answers the warning dialog.
     */
    boolean isForceOffLine = false;

    /**
     * Counts poll rounds; message 1 closes the page once it exceeds 60.
     */
    private int fetchVipChatInfoTimes = 0;

    /**
     * The total price of gifts this user received during the call, shown in the gift income label
     * and passed to the broadcaster settlement dialog.
     */
    private int giftNum = 0;

    /**
     * These views are found in onCreate. checkDiamond and the gift handler return early if either
     * view of a pair is missing from the layout.
     */
    private TextView tvInByTime;
    private LinearLayout llInByTime;


    private TextView tvInByGift;
    private LinearLayout llInByGift;
}
