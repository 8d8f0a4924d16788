/*
 * Runs a login screen with two paths, phone number plus SMS code and WeChat authorization through
 * ShareSDK, and both paths require the agreement checkbox to be ticked. The WeChat path goes from
 * the button to otherLogin, which runs MyRunnable on a worker thread. ShareSDK then reports back
 * through onComplete, onError or onCancel, which post messages to MyHandler; a successful
 * authorization continues through platformToLogin and loginWithThirdParty to a server request,
 * whose result comes back to MyHandler as another message. The phone path uses sendCode with a
 * 60-second countdown driven by `runnable` on `handler`, then doLogin and sendLoginWithPhone. The
 * fields type, loginType and waitTime are shared across these callbacks.
 */
package com.ralsatra.qingxin.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaAppManager;
import com.ralsatra.qingxin.base.YueXiaBaseFullModeActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.dialog.PermissionAgainDialog;
import com.ralsatra.qingxin.utils.ChannelUtil;
import com.ralsatra.qingxin.utils.KeyboardsUtils;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Also serves as the ShareSDK PlatformActionListener for the authorization started in MyRunnable,
 * so the three listener callbacks below are part of the WeChat login flow.
 */
public class YueXiaLoginActivity extends YueXiaBaseFullModeActivity implements PlatformActionListener {

    @BindView(R.id.loading_img)
    ImageView mLoadingImg;
    @BindView(R.id.tv_login_wx)
    TextView tvLoginWx;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.et_phone)
    EditText mEtUserPhone;
    @BindView(R.id.et_code)
    EditText mEtUserCode;
    @BindView(R.id.btn_user_agreement)
    TextView btnUserAgreement;
    @BindView(R.id.btn_user_private)
    TextView btnUserPrivate;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tip_guide_agree)
    TextView tvTipGuideAgree;

    /**
     * Platform key that MyRunnable switches on ("QQ", "WB" or "WX") and that loginWithThirdParty
     * sends to the server as the login type; it must be set before otherLogin runs.
     */
    private String type;
    /**
     * Indexed by position; otherLogin is always given names[1], the WeChat platform name.
     */
    private String[] names = {QQ.NAME, Wechat.NAME, SinaWeibo.NAME};
    private static boolean isPerformSecondAnim;

    /**
     * Message codes for MyHandler: 0 to 2 come from the ShareSDK path and MyRunnable, 3 triggers
     * the server login, and 4 and 5 carry the result of the third-party login request.
     */
    private static final int WECHAT_NO_CLIENT = 0;
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private static final int SUCCESS_RESPONSE = 4;
    private static final int ERROR_RESPONSE = 5;

    /**
     * Seconds left in the SMS countdown. While it is above zero, sendCode returns at once and the
     * phone watcher keeps the send button disabled.
     */
    private int waitTime = 0;
    private String mPhone = "";


    /**
     * Created when the activity is built, so it is bound to that thread's looper. Callbacks from
     * ShareSDK and the network post here instead of touching views directly.
     */
    private Handler mHandler = new MyHandler(this);
    private Context mContext;
    /**
     * Background of mLoadingImg; otherLogin starts it and clearLoadingAnimation stops it.
     */
    AnimationDrawable animationDrawable = null;

    @Override
    public void initView() {
        // Loads the font from the app assets on each initView and applies it only to tvNumbers.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DIN-BlackItalic.otf");
        tvNumbers.setTypeface(typeface);

        tvTips.setText(Html.fromHtml("有缘人在等你"));

        // Stays disabled until the phone watcher sees a valid mobile number.
        tvSendCode.setEnabled(false);

        tvLoginWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which button was tapped so the agreement dialog's agree callback can
                // resume the same login; 1 means WeChat.
                loginType = 1;
                if (!ivCheck.isSelected()) {
                    startAnimGuideAgree(); // 需同意用户协议才能登录
                } else {
                    // The fast-click check runs only after the agreement is ticked, so repeated
                    // taps on an unticked box still open the dialog.
                    if (YueXiaUtils.isFastClick()) return;
                    type = "WX";
                    // Disables the WeChat button for the whole authorization; every MyHandler
                    // branch except MSG_AUTH_COMPLETE turns it back on.
                    enableAgainClick(false);
                    otherLogin(names[1]);
                }
            }
        });

        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles agreement; the guide tip is hidden while ticked and shown again when
                // unticked.
                ivCheck.setSelected(!ivCheck.isSelected());
                if (ivCheck.isSelected()) {
                    tvTipGuideAgree.setVisibility(View.INVISIBLE);
                } else {
                    tvTipGuideAgree.setVisibility(View.VISIBLE);
                }
            }
        });

        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 marks the phone login for startAnimGuideAgree's agree callback.
                loginType = 0;
                if (!ivCheck.isSelected()) {
                    startAnimGuideAgree(); // 需同意用户协议才能登录
                } else {
                    doLogin();
                }
            }
        });

        btnUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (YueXiaUtils.isFastClick()) return;
                YueXiaUIHelper.showWebView(YueXiaLoginActivity.this, YueXiaAppContext.getInstance().mAgreementUrl, "用户协议");
            }
        });
        btnUserPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (YueXiaUtils.isFastClick()) return;
                YueXiaUIHelper.showWebView(YueXiaLoginActivity.this, YueXiaAppContext.getInstance().mPrivacyAgreementUrl, "隐私政策");
            }
        });
        mEtUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both conditions are required: a valid mobile number typed while waitTime is 42
                // still leaves the button disabled and grey until the countdown resets it.
                if (YueXiaUtils.isMobileNO(s.toString().trim()) && waitTime <= 0) {
                    tvSendCode.setEnabled(true);
                    tvSendCode.setBackgroundResource(R.drawable.bg_33e89a_left_10_right_28_solid);
                } else {
                    tvSendCode.setEnabled(false);
                    tvSendCode.setBackgroundResource(R.drawable.bg_e4e6ec_left_10_right_28_solid);

                }
            }
        });
        mEtUserCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Allows login once the code has at least four characters: "123" keeps the button
                // disabled and "1234" enables it.
                if (s.toString().length() < 4)
                    tvLogin.setEnabled(false);
                else
                    tvLogin.setEnabled(true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yue_xia_activity_login_new;
    }

    @Override
    public void initData() {
        // MyHandler reads mContext when it navigates after a third-party login.
        mContext = this;

    }

    /**
     * Set by the two login buttons and read only in startAnimGuideAgree.
     */
    int loginType = 0;

    /**
     * Shows the agreement dialog. On agree it ticks the box, hides the tip and continues the login
     * that loginType recorded, repeating the button handlers' steps but without the fast-click
     * check.
     */
    public void startAnimGuideAgree() {
        YueXiaDialogHelp.showPermissionAgainDialog(this, getSupportFragmentManager(), new PermissionAgainDialog.UserAgreePermission() {
            @Override
            public void agree(PermissionAgainDialog dialog) {
                ivCheck.setSelected(true);
                tvTipGuideAgree.setVisibility(View.INVISIBLE);
                if (loginType == 0)
                    doLogin();
                else if (loginType == 1) {
                    type = "WX";
                    enableAgainClick(false);
                    otherLogin(names[1]);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Only the user-info action, which showUser in MyRunnable produces, goes on. The handler uses
     * just the platform name from the posted array; the info map is not read there.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        YueXiaTLog.debug("%s login onComplete", platform.getName());
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform.getName(), hashMap};
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Posts an authorization error for any action, unlike onComplete and onCancel, which filter by
     * action.
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        YueXiaTLog.error("%s login onError i===:%s", platform.getName(), action);
        mHandler.sendEmptyMessage(MSG_AUTH_ERROR);
    }

    /**
     * Cancels for other actions are only logged, so the loading state stays as it is.
     */
    @Override
    public void onCancel(Platform platform, int action) {
        YueXiaTLog.warn("%s login onCancel i===:%s", platform.getName(), action);
        if (action == Platform.ACTION_USER_INFOR) {
            mHandler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }


    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive; if the activity has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<YueXiaLoginActivity> mWeakReference;

        MyHandler(YueXiaLoginActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            YueXiaLoginActivity loginActivity = mWeakReference.get();
            if (loginActivity == null) {
                return;
            }
            switch (msg.what) {
                // The array order model, token, uid, register matches what loginWithThirdParty's
                // onResponse packs. A register value of 0 means an existing account: it opens the
                // main screen and closes all activities. Any other value opens registration with
                // the avatar and name.
                case SUCCESS_RESPONSE: {
                    Object[] obj = (Object[]) msg.obj;
                    YueXiaACUserPublicInfoModel publicInfoModel = (YueXiaACUserPublicInfoModel) obj[0];
                    String token = (String) obj[1];
                    String uid = (String) obj[2];
                    int register = (int) obj[3];
                    YueXiaAppContext.getInstance().authLogin = true;
                    // User info is saved before navigation here, while the phone path saves it
                    // after navigating.
                    YueXiaAppContext.getInstance().saveUserInfo(publicInfoModel, token, uid, register);
                    //跳转到首页
                    if (register == 0) {
                        //已注册直接跳转到首页
                        YueXiaUIHelper.showMainActivity(loginActivity.mContext);
                        YueXiaAppManager.getAppManager().finishAllActivity();
                    } else {
                        //没注册跳转到注册界面
                        YueXiaUIHelper.showRegisterActivity(loginActivity.mContext, publicInfoModel.getAvatarUrl(), publicInfoModel.getName());
                    }
                    loginActivity.finish();
                    System.gc();
                    // Stops the loading animation and re-enables the WeChat button once the
                    // activity is already finishing.
                    loginActivity.clearLoadingAnimation();
                    loginActivity.enableAgainClick(true);
                    break;
                }
                case ERROR_RESPONSE: {
                    YueXiaAppContext.showToastAppMsg(loginActivity, "登录失败");
                    loginActivity.clearLoadingAnimation();
                    loginActivity.enableAgainClick(true);
                    break;
                }
                case MSG_AUTH_COMPLETE: {
                    // Looks the platform up again by the posted name; platformToLogin then reads
                    // its stored authorization data.
                    Platform platform = ShareSDK.getPlatform((String) ((Object[]) msg.obj)[0]);
                    loginActivity.platformToLogin(platform);
                    break;
                }
                case MSG_AUTH_CANCEL: {
                    YueXiaAppContext.showToastAppMsg(loginActivity, "授权已取消");
                    loginActivity.clearLoadingAnimation();
                    loginActivity.enableAgainClick(true);
                    break;
                }
                case MSG_AUTH_ERROR: {
                    YueXiaAppContext.showToastAppMsg(loginActivity, "授权登录失败");
                    loginActivity.clearLoadingAnimation();
                    loginActivity.enableAgainClick(true);
                    break;
                }
                // Posted by MyRunnable when the WeChat app package is not installed, before any
                // authorization starts.
                case WECHAT_NO_CLIENT: {
                    YueXiaAppContext.showToastAppMsg(loginActivity, "请检查是否安装了微信客户端");
                    loginActivity.clearLoadingAnimation();
                    loginActivity.enableAgainClick(true);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Null checks are needed because the animation is assigned only in otherLogin, and the view
     * may be unbound when a late message arrives.
     */
    private void clearLoadingAnimation() {
        if (animationDrawable != null)
            animationDrawable.stop();
        if (mLoadingImg != null) {
            mLoadingImg.clearAnimation();
            mLoadingImg.setVisibility(View.GONE);
        }
    }

    /**
     * Created once and reused; each otherLogin call starts a fresh Thread that runs this same
     * instance.
     */
    private MyRunnable mMyRunnable;

    /**
     * The background of mLoadingImg is cast to AnimationDrawable, so the layout must give that
     * view an animation-list background.
     */
    private void otherLogin(String name) {
        YueXiaTLog.debug("otherLogin........%s", name);
        if (mLoadingImg != null) {
            mLoadingImg.setVisibility(View.VISIBLE);
            animationDrawable = (AnimationDrawable) mLoadingImg.getBackground();
            animationDrawable.start();
        }
        if (mMyRunnable == null) {
            mMyRunnable = new MyRunnable();
        }
        new Thread(mMyRunnable).start();
    }

    /**
     * Only the WeChat button is toggled; the phone login button is managed separately in
     * sendLoginWithPhone.
     */
    private void enableAgainClick(boolean isEnabled) {
        if (tvLoginWx != null)
            tvLoginWx.setEnabled(isEnabled);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The JPush pause and resume calls are paired with the activity lifecycle.
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(YueXiaLoginActivity.this);
    }

    private void initSdk() {
    }

    /**
     * Takes the server login path only when the stored user id is non-null and non-empty;
     * otherwise it reports MSG_AUTH_ERROR, which clears the loading state.
     */
    private void platformToLogin(Platform platform) {
        PlatformDb platDB = platform.getDb();
        // A non-empty userId means authorization succeeded. Otherwise it is reported as an authorization error.
        if (platDB.getUserId() != null && !TextUtils.isEmpty(platDB.getUserId())) {//userID不为空即已成功登录
            YueXiaTLog.debug("platDB.exportData:%s", platDB.exportData());
            loginWithThirdParty(platDB);
        } else {
            mHandler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            Platform platform = null;
            // Runs on a worker thread. The WeChat case checks that the app package is installed
            // before any authorization; if it is missing, it posts WECHAT_NO_CLIENT and returns.
            switch (type) {
                case "QQ": {
                    platform = ShareSDK.getPlatform(QQ.NAME);
                }
                break;
                case "WB": {
                    platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                }
                break;
                case "WX": {
                    platform = ShareSDK.getPlatform(Wechat.NAME);
                    if (!YueXiaAppContext.isAppInstalled(YueXiaLoginActivity.this, "com.tencent.mm")) {
                        mHandler.sendEmptyMessage(WECHAT_NO_CLIENT);
                        return;
                    }
                }
                break;
            }
            if (platform != null && platform.isAuthValid()) {   //如果授权就删除授权资料(仅仅是authorize无效,不能保证每次都能让其弹出授权)
                platform.removeAccount(true);
            }
            // The listener is set before showUser so that this activity's three callbacks receive
            // the result.
            platform.setPlatformActionListener(YueXiaLoginActivity.this);
            platform.SSOSetting(false);
            platform.showUser(null);    //要数据不要功能
        }
    }

    /**
     * The platform user id is sent as the token together with the unionid, the trimmed user name
     * and the icon URL. The device string joins the model and SDK level, so model "ModelA" on SDK
     * 30 gives "ModelA, android 30". Both callbacks post to mHandler instead of changing views.
     */
    private void loginWithThirdParty(PlatformDb db) {
        final String unionID = db.get("unionid");
        final String token = db.getUserId();
        String tempName = db.getUserName().trim();
        final String imgUrl = db.getUserIcon();
        YueXiaApiProtoHelper.sendACLoginWithThirdPartyReq(this,
                type,
                token,
                tempName,
                imgUrl,
                String.valueOf(YueXiaAppContext.getInstance().getPackageInfo().versionCode),
                ChannelUtil.getChannel(getApplicationContext()),
                Build.MODEL + ", android " + Build.VERSION.SDK_INT,
                YueXiaAppContext.getInstance().deviceId,
                unionID, getPackageName(),
                new YueXiaApiProtoHelper.ACLoginWithThirdPartyReqCallback() {
                    @Override
                    public void onError(int errCode, String errMessage) {
                        YueXiaTLog.error(errMessage);
                        mHandler.sendEmptyMessage(ERROR_RESPONSE);
                    }

                    @Override
                    public void onResponse(YueXiaACUserPublicInfoModel model, String token, String uid, int register) {
                        Message msg = Message.obtain();
                        msg.obj = new Object[]{model, token, uid, register};
                        msg.what = SUCCESS_RESPONSE;
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // A request or countdown is already running (waitTime > 0): a second tap sends nothing.
        if (waitTime > 0) {
            return;
        }
        // The check here is only non-empty with a length of 11. The watcher's isMobileNO check is
        // what enables the button.
        mPhone = mEtUserPhone.getText().toString();
        if (mPhone.equals("") || mPhone.length() != 11) {
            YueXiaAppContext.showToastAppMsg(YueXiaLoginActivity.this, getString(R.string.plasecheckyounumiscorrect));
            return;
        }
        // Set before the request so a second tap while the request is in flight also returns
        // early; onError sets it back to 0 so the user can retry.
        waitTime = 60;
        YueXiaApiProtoHelper.sendACGetSmsCodeReq(YueXiaLoginActivity.this, mPhone, getPackageName(), new YueXiaApiProtoHelper.ACGetSmsCodeReqCallback() {
            @Override
            public void onError(int errCode, String errMessage) {
                YueXiaTLog.error("errCode::" + errCode + "  errMessage::" + errMessage);
                YueXiaAppContext.showToastAppMsg(YueXiaLoginActivity.this, errMessage);
                waitTime = 0;
            }

            @Override
            public void onResponse() {
                YueXiaAppContext.showToastAppMsg(YueXiaLoginActivity.this, getString(R.string.codehasbeensend));
                tvSendCode.setEnabled(false);
                // The first label shows "60s"; after that, `runnable` takes over once per second.
                tvSendCode.setText(waitTime + "s");
                tvSendCode.setBackgroundResource(R.drawable.bg_e4e6ec_left_10_right_28_solid);
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    /**
     * 登录
     */
    private void doLogin() {
        // prepareForLogin returns true when something blocks the login, so true means stop here.
        if (prepareForLogin()) {
            return;
        }
        sendLoginWithPhone();
    }

    /**
     * Each tick decrements first and then shows the value. Starting from 60, the sixtieth tick
     * reaches 0, restores the label, the green background and the enabled state, and stops
     * rescheduling.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            waitTime--;
            tvSendCode.setText(waitTime + "s");
            if (waitTime <= 0) {
                handler.removeCallbacks(runnable);
                tvSendCode.setText("获取验证码");
                tvSendCode.setBackgroundResource(R.drawable.bg_33e89a_left_10_right_28_solid);
                tvSendCode.setEnabled(true);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * A plain Handler used only to schedule the countdown runnable; its handleMessage adds
     * nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private void sendLoginWithPhone() {
        // Disabled to prevent duplicate requests; only onError re-enables it, because success
        // finishes the activity.
        tvLogin.setEnabled(false);
        mPhone = mEtUserPhone.getText().toString();
        String code = mEtUserCode.getText().toString();
        YueXiaApiProtoHelper.sendACLoginWithPhoneReq(YueXiaLoginActivity.this,
                mPhone,
                code,
                String.valueOf(YueXiaAppContext.getInstance().getPackageInfo().versionCode),
                ChannelUtil.getChannel(getApplicationContext()),
                Build.MODEL + ", android " + Build.VERSION.SDK_INT,
                YueXiaAppContext.getInstance().deviceId,
                getPackageName(),
                new YueXiaApiProtoHelper.ACLoginWithPhoneReqCallback() {
                    @Override
                    public void onError(int errCode, String errMessage) {
                        YueXiaTLog.error("ACLoginWithPhone errorCode:%s,errMessage:%s", errCode, errMessage);
                        YueXiaAppContext.showToast(errMessage);
                        tvLogin.setEnabled(true);
                    }

                    @Override
                    public void onResponse(YueXiaACUserPublicInfoModel model, String token, String uid, int register) {
                        YueXiaAppContext.getInstance().authLogin = true;
                        if (register == 0) {
                            //已注册直接跳转到首页
                            YueXiaUIHelper.showMainActivity(YueXiaLoginActivity.this);
                            YueXiaAppManager.getAppManager().finishAllActivity();
                        } else {
                            //没注册跳转到注册界面
                            YueXiaUIHelper.showRegisterActivity(YueXiaLoginActivity.this, model.getAvatarUrl(), model.getName());
                        }
                        // This must run before getPrivateInfo, which reads the login uid and token
                        // from the app context.
                        YueXiaAppContext.getInstance().saveUserInfo(model, token, uid, register);
                        getPrivateInfo();
                        // Stops the countdown so it does not keep updating the view after finish.
                        handler.removeCallbacks(runnable);
                        finish();
                    }
                });
    }

    private void getPrivateInfo() {
        // Stores the private info. When getIsra is false and the installed version code is below
        // mCurrBuildNo, it calls updateVersion; the third argument is true only when the version
        // is also below mMinBuildNo. For example, version 10 with current 12 and minimum 11 passes
        // true.
        YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(null,
                YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(),
                new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
                    @Override
                    public void onError(int errCode, String errMessage) {
                        YueXiaTLog.error(errMessage);
                    }

                    @Override
                    public void onResponse(YueXiaACUserPrivateInfoModel privateInfo) {
                        YueXiaAppContext.getInstance().setPrivateInfo(privateInfo);

                        int appVersionCode = YueXiaTDevice.getVersionCode();
                        if (!privateInfo.getIsra() && appVersionCode < YueXiaAppContext.getInstance().mCurrBuildNo) {
                            //提示升级
                            YueXiaTDevice.updateVersion(getApplicationContext(),
                                    YueXiaAppContext.getInstance().mDownloadUrl,
                                    appVersionCode < YueXiaAppContext.getInstance().mMinBuildNo);
                            return;
                        }

                        if (privateInfo.getIsBusy()) {

                        }
                    }
                });
    }

    /**
     * 准备进行登录操作
     */
    private boolean prepareForLogin() {
        // check network
        if (!YueXiaTDevice.hasInternet()) {
            YueXiaAppContext.showToastShort(R.string.tip_no_internet);
            return true;
        }

        // The phone field is checked only for emptiness here. The checks run in order (network,
        // phone, code), and the first failure shows its message and returns.
        if (mEtUserPhone.length() == 0) {
            mEtUserPhone.setError("请输入手机号码");
            mEtUserPhone.requestFocus();
            return true;
        }

        if (mEtUserCode.length() == 0) {
            mEtUserCode.setError("请输入验证码");
            mEtUserCode.requestFocus();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown ticks so `runnable` does not touch views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, hides the keyboard when KeyboardsUtils decides the touch is outside
        // the focused input. The event is always passed to super afterward, so taps still reach
        // the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardsUtils.shouldHideKeyboard(v, ev)) {
                KeyboardsUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
