/*
 * Logs a user in with a phone number and an SMS code. sendCode checks the number, disables the
 * send button and requests a code. On success, a main-thread Handler runs countDown once a second
 * to show the remaining seconds, then enables the button again. login checks both inputs, disables
 * the login button and posts the request; register 0 opens the main screen and any other value
 * opens the register screen. onDestroy removes any pending countdown tick.
 */
package com.ralsatra.qingxin.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * 手机号 + 短信验证码登录。
 */
public class YueXiaPhoneLoginActivity extends YueXiaBaseFullModeActivity {

    private EditText mEtPhone;
    private EditText mEtCode;
    private TextView tvSendCode;
    private TextView tvLogin;

    /**
     * Seconds left before another code may be requested; 0 means no countdown is active.
     */
    private int waitTime = 0;
    /**
     * Bound to the main looper, so countDown runs on the UI thread and can update the button text.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking. Starting at 60, the ticks show 59s down to 1s, and the
            // tick that reaches 0 restores the label and enables the button, about 60 seconds
            // after the code was sent.
            waitTime--;
            if (waitTime <= 0) {
                tvSendCode.setText("获取验证码");
                tvSendCode.setEnabled(true);
            } else {
                tvSendCode.setText(waitTime + "s");
                // Reposts itself only while time remains; the final tick does not reschedule,
                // which ends the chain.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.yue_xia_activity_phone_login;
    }

    @Override
    public void initView() {
        mEtPhone = findViewById(R.id.et_phone);
        mEtCode = findViewById(R.id.et_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        tvLogin = findViewById(R.id.tv_login);
        tvSendCode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        final String phone = mEtPhone.getText().toString().trim();
        // Numbers rejected by isMobileNO stop here with a toast and never reach the server.
        if (!YueXiaUtils.isMobileNO(phone)) {
            YueXiaAppContext.showToastAppMsg(this, getString(R.string.plasecheckyounumiscorrect));
            return;
        }
        // Disabled before the request so repeated taps cannot start parallel requests. The error
        // path re-enables it, and the success path leaves it disabled for the countdown.
        tvSendCode.setEnabled(false);
        YueXiaApiProtoHelper.sendACGetSmsCodeReq(this, phone, getPackageName(), new YueXiaApiProtoHelper.ACGetSmsCodeReqCallback() {
            @Override
            public void onError(int errCode, String errMessage) {
                YueXiaAppContext.showToastAppMsg(YueXiaPhoneLoginActivity.this, errMessage);
                tvSendCode.setEnabled(true);
            }

            @Override
            public void onResponse() {
                YueXiaAppContext.showToastAppMsg(YueXiaPhoneLoginActivity.this, getString(R.string.codehasbeensend));
                waitTime = 60;
                // Shows "60s" immediately; the first tick runs one second later.
                tvSendCode.setText(waitTime + "s");
                handler.postDelayed(countDown, 1000);
            }
        });
    }

    private void login() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // Only emptiness is checked here; the number's format is checked only when sending the
        // code.
        if (TextUtils.isEmpty(phone)) {
            mEtPhone.setError("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mEtCode.setError("请输入验证码");
            return;
        }
        // Disabled while the request is pending. onError re-enables it, and on success the screen
        // finishes instead.
        tvLogin.setEnabled(false);
        YueXiaApiProtoHelper.sendACLoginWithPhoneReq(this, phone, code,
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
                        YueXiaAppContext.getInstance().saveUserInfo(model, token, uid, register);
                        // register 0 goes to the main screen and closes all other activities;
                        // otherwise the register screen opens with the returned avatar and name.
                        if (register == 0) {
                            YueXiaUIHelper.showMainActivity(YueXiaPhoneLoginActivity.this);
                            YueXiaAppManager.getAppManager().finishAllActivity();
                        } else {
                            YueXiaUIHelper.showRegisterActivity(YueXiaPhoneLoginActivity.this, model.getAvatarUrl(), model.getName());
                        }
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops countDown from touching views after the activity is
        // destroyed.
        handler.removeCallbacks(countDown);
    }
}
