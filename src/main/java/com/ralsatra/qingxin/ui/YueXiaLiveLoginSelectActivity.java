/*
 * Lets the user sign in with WeChat or move to phone login, and sends the WeChat identity to the
 * app server. A WeChat tap checks that the client is installed, shows the loading state and asks
 * ShareSDK for the user's profile, with this activity receiving the SDK callbacks. A completed
 * profile request is moved to the UI thread and posted to the server, and the reply opens the main
 * screen or the register screen. Failures and cancels go through showFail, which restores the
 * button and hides the animation.
 */
package com.ralsatra.qingxin.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaAppManager;
import com.ralsatra.qingxin.base.YueXiaBaseFullModeActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.ChannelUtil;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUtils;

import java.util.HashMap;

/**
 * 选择登录方式：微信登录、手机号登录，隐私政策，版本号，登录中的加载动画。
 */
public class YueXiaLiveLoginSelectActivity extends YueXiaBaseFullModeActivity implements PlatformActionListener {

    TextView mTvPrivacy;
    TextView mTvVersion;
    ImageView mLoadingImg;
    TextView tvWechat;

    @Override
    protected int getLayoutId() {
        return R.layout.yue_xia_activity_login_select;
    }

    @Override
    public void initView() {
        mTvVersion.setText("V" + YueXiaAppContext.getInstance().getPackageInfo().versionName);
        // The loading image starts hidden and is shown while a WeChat login is in progress.
        mLoadingImg.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastClick flags are ignored before any action runs.
        if (YueXiaUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_privacy:
                YueXiaUIHelper.showWebView(this, YueXiaAppContext.getInstance().mPrivacyAgreementUrl, "隐私政策");
                break;
            case R.id.tv_wechat:
                wechatLogin();
                break;
            case R.id.tv_mobile:
                YueXiaUIHelper.showMobilLogin(this);
                break;
            default:
                break;
        }
    }

    private void wechatLogin() {
        if (!YueXiaAppContext.isAppInstalled(this, "com.tencent.mm")) {
            YueXiaAppContext.showToastAppMsg(this, "请检查是否安装了微信客户端");
            return;
        }
        showLoading(true);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // An existing valid authorization is removed first, so each tap goes through a fresh
        // WeChat authorization instead of reusing the stored one.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        // The listener must be set before showUser, because the result of showUser is delivered
        // through it.
        platform.setPlatformActionListener(this);
        platform.SSOSetting(false);
        platform.showUser(null);
    }

    private void showLoading(boolean show) {
        // Disabling the WeChat button while loading blocks a second request until
        // showLoading(false) runs on success or failure.
        tvWechat.setEnabled(!show);
        mLoadingImg.setVisibility(show ? View.VISIBLE : View.GONE);
        // The animation runs only if the image's background is an AnimationDrawable; otherwise
        // just the visibility changes.
        if (mLoadingImg.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) mLoadingImg.getBackground();
            if (show) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
            }
        }
    }

    @Override
    public void onComplete(final Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only the user-info result from showUser continues; other action codes are ignored.
        if (action != Platform.ACTION_USER_INFOR) {
            return;
        }
        // The platform callback is moved onto the UI thread before the login code touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginWithThirdParty(platform.getDb());
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        YueXiaTLog.error("%s login onError:%s", platform.getName(), action);
        showFail("授权登录失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        showFail("授权已取消");
    }

    private void showFail(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YueXiaAppContext.showToastAppMsg(YueXiaLiveLoginSelectActivity.this, msg);
                showLoading(false);
            }
        });
    }

    private void loginWithThirdParty(PlatformDb db) {
        // A missing or empty WeChat user id ends the attempt here, before any server request is
        // made.
        if (db.getUserId() == null || db.getUserId().isEmpty()) {
            showFail("授权登录失败");
            return;
        }
        // Sends the platform tag "WX", the WeChat user id, the trimmed name and the avatar, the
        // version code as a string, the channel, a device string such as "<model>, android 30",
        // the device id, the unionid from the platform data and this package name.
        YueXiaApiProtoHelper.sendACLoginWithThirdPartyReq(this, "WX", db.getUserId(), db.getUserName().trim(),
                db.getUserIcon(),
                String.valueOf(YueXiaAppContext.getInstance().getPackageInfo().versionCode),
                ChannelUtil.getChannel(getApplicationContext()),
                Build.MODEL + ", android " + Build.VERSION.SDK_INT,
                YueXiaAppContext.getInstance().deviceId,
                db.get("unionid"), getPackageName(),
                new YueXiaApiProtoHelper.ACLoginWithThirdPartyReqCallback() {
                    @Override
                    public void onError(int errCode, String errMessage) {
                        YueXiaTLog.error(errMessage);
                        showFail("登录失败");
                    }

                    @Override
                    public void onResponse(YueXiaACUserPublicInfoModel model, String token, String uid, int register) {
                        YueXiaAppContext.getInstance().authLogin = true;
                        YueXiaAppContext.getInstance().saveUserInfo(model, token, uid, register);
                        // register 0 leads to the main screen and closes every other activity. Any
                        // other value opens registration prefilled with the returned avatar and
                        // name, and in both branches loading is cleared and this screen finishes.
                        if (register == 0) {
                            YueXiaUIHelper.showMainActivity(YueXiaLiveLoginSelectActivity.this);
                            YueXiaAppManager.getAppManager().finishAllActivity();
                        } else {
                            YueXiaUIHelper.showRegisterActivity(YueXiaLiveLoginSelectActivity.this, model.getAvatarUrl(), model.getName());
                        }
                        showLoading(false);
                        finish();
                    }
                });
    }
}
