/*
 * Runs the real-name verification screen: the user types a name and an ID number, the pair is sent
 * to the server, and the server then returns the parameters that start a face-verification session
 * in the Tencent cloud face SDK. A successful face match is confirmed back to the server with the
 * same agreement number, after which the screen closes. Every onResume asks the server for the
 * current status; when auth_status is 1 the inputs are locked and the submit button skips the name
 * and ID upload and goes straight to the face step. Server errors are shown as toasts.
 */
package com.ralsatra.qingxin.vchat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.bean.FaceIdBean;
import com.ralsatra.qingxin.bean.MyAuthBean;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

/**
 * The four bound views below are filled in by ButterKnife.bind in onCreate, so they are null until
 * that call has run.
 */
public class YueXiaSFZActivity extends YueXiaFullScreenModeActivity {

    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etCode)
    EditText etCode;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Holds this activity for the toast shown when a field is empty; set in onCreate.
     */
    private Activity mContext;

    /**
     * Log tag shared by every face-SDK log line in this class.
     */
    private String TAG = "刷脸：";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_auth_activity);
        // Binding must follow setContentView because the views are looked up in the layout it
        // inflates; done earlier, the required lookups would find no views.
        ButterKnife.bind(this);

        mContext = this;
        // Default submit path uploads name and ID first; checkAuth may later replace this
        // listener.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAuth();
            }
        });

        // A tap anywhere on the title bar closes the screen.
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status is re-read on every resume, including on return from the face SDK screen, so the
        // locked state and the reward dialog follow the server's latest reply.
        checkAuth();
    }

    /**
     * 检查是否认证
     */
    private void checkAuth(){
        // Fetches the user's verification status with the logged-in uid and token, then adjusts
        // the form from the JSON reply.
        YueXiaApiProtoHelper.myRecognition(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.StringCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                YueXiaAppContext.showToastAppMsg(YueXiaSFZActivity.this,errMsg);
            }

            @Override
            public void onResponse(String response) {
                MyAuthBean myAuthBean = JSON.parseObject(response,MyAuthBean.class);
                // Status 1 disables both fields, recolors their text and swaps the click listener
                // so a tap calls getFaceId directly instead of startAuth; any other value leaves
                // the form as onCreate set it.
                if(myAuthBean.getAuth_status() == 1){
                    etName.setEnabled(false);
                    etCode.setEnabled(false);
                    etName.setTextColor(Color.parseColor("#9B9EAB"));
                    etCode.setTextColor(Color.parseColor("#9B9EAB"));

                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getFaceId();//刷脸识别
                        }
                    });
                }

                // A positive show_award is shown in a reward dialog as plain text, e.g. 20 becomes
                // "20"; zero or negative shows nothing. Because this runs on every resume, the
                // dialog reappears each time while the server keeps the value positive.
                if(myAuthBean.getShow_award() > 0){
                    YueXiaDialogHelp.showRewardDialog(getLayoutInflater(),YueXiaSFZActivity.this,
                            "认证完成","" + myAuthBean.getShow_award());
                }
            }
        });
    }


    /**
     * Reads both fields and, only when neither is empty, sends them to the server with the ID
     * number passed before the name; a successful reply chains into getFaceId.
     */
    private void startAuth(){
        String name = etName.getText().toString();
        String code = etCode.getText().toString();
        // TextUtils.isEmpty treats null and "" as empty, so a field holding only spaces still
        // passes this check.
        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
            //提交姓名和身份证号
            YueXiaApiProtoHelper.sendACGetSFZReq(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(),
                    code,name, new YueXiaApiProtoHelper.ACSetBroadcastModeReqCallback() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            YueXiaAppContext.showToastAppMsg(YueXiaSFZActivity.this,errMsg);
                        }

                        @Override
                        public void onResponse() {
                            getFaceId();//刷脸识别
                        }
                    });

        }else{
            // Shown when either field is empty; nothing is sent to the server.
            Toast.makeText(mContext, "请输入姓名或身份证号", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取刷脸认证
     */
    public void getFaceId(){
        // Asks the server for a face-verification ticket, builds the SDK input from it, then
        // initializes the SDK and launches its verification screen; the launch sits inside the
        // login-success callback because initSdk must finish first.
        YueXiaApiProtoHelper.getFaceId(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.StringCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                YueXiaAppContext.showToastAppMsg(YueXiaSFZActivity.this,errMsg);
            }

            @Override
            public void onResponse(String response) {

                // Kept final because the result listener below reuses its agreement number when
                // confirming with the server.
                final FaceIdBean faceIdBean = JSON.parseObject(response,FaceIdBean.class);

                // Carries the SDK configuration; the keys are strings the SDK looks up by name, so
                // they must be spelled exactly as given.
                Bundle bundle = new Bundle();

                //传入FaceVerifyStatus.Mode类型，GRADE模式
                WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceIdBean.getFaceId(),
                        faceIdBean.getAgreementNo(),
                        faceIdBean.getOpenApiAppId(),
                        faceIdBean.getOpenApiAppVersion(),
                        faceIdBean.getOpenApiNonce(),
                        faceIdBean.getOpenApiUserId(),
                        faceIdBean.getOpenApiSign(),
                        FaceVerifyStatus.Mode.GRADE,
                        faceIdBean.getKeyLicence());
                // The input holds the server-issued face id, agreement number, app id, version,
                // nonce, user id, signature and licence, with GRADE mode fixed here.
                bundle.putSerializable("inputData", inputData);

                //语言信息配置：简体中文
                bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");

                //界面主题配置：白色
                bundle.putString("colorMode", "white");

                //不上传视频
                bundle.putBoolean("videoUpload", false);

                //播放提示音
                bundle.putBoolean("playVoice", true);

                //对比类型：idCard（居民身份证）
                bundle.putString("compareType", "idCard");

                //关闭sdk控制台日志log
                bundle.putBoolean("isEnableLog", false);

                //1.初始化sdk
                WbCloudFaceVerifySdk.getInstance().initSdk(YueXiaSFZActivity.this, bundle, new WbCloudFaceVerifyLoginListener() {
                    // Only after login succeeds may the verification screen start.
                    @Override
                    public void onLoginSuccess() {
                        //2.拉起刷脸sdk页面
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                                YueXiaSFZActivity.this, new WbCloudFaceVerifyResultListener()
                                {
                                    @Override
                                    public void onFinish(WbFaceVerifyResult result) {
                                        // A null result only logs an error and falls through to
                                        // the release below.
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                // Live rate and similarity are only logged; the
                                                // client's pass or fail comes from isSuccess, and
                                                // the server is then asked to confirm with the
                                                // agreement number.
                                                Log.d(TAG, "刷脸成功! liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                                //刷脸成功，向服务端确认实名认证
                                                YueXiaApiProtoHelper.checkRealAuth(YueXiaSFZActivity.this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), faceIdBean.getAgreementNo(), new YueXiaApiProtoHelper.ResultCallback() {
                                                    @Override
                                                    public void onError(int errCode, String errMsg) {
                                                        YueXiaAppContext.showToastAppMsg(YueXiaSFZActivity.this,errMsg);

                                                    }

                                                    @Override
                                                    public void onOK() {
                                                        // Only the server's OK ends the flow; an error there
                                                        // leaves the screen open so the user can try again.
                                                        YueXiaAppContext.showToastAppMsg(YueXiaSFZActivity.this,"认证已成功");
                                                        finish();
                                                    }
                                                });
                                            } else {
                                                // A failure carries a WbFaceError whose reason is
                                                // shown to the user and whose domain, code and
                                                // description are only logged.
                                                WbFaceError error = result.getError();
                                                if (error != null) {
                                                    //刷脸失败，提示具体的错误信息
                                                    YueXiaAppContext.showToastAppMsg(YueXiaSFZActivity.this,"人脸验证失败 " + error.getReason());
                                                    Log.d(TAG, "刷脸失败！" +
                                                            "domain=" + error.getDomain()
                                                            + " ;code= " + error.getCode()
                                                            + " ;desc=" + error.getDesc()
                                                            + ";reason=" + error.getReason()
                                                    );
                                                    // For the compare-server domain the live rate and
                                                    // similarity are logged as well.
                                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                                        Log.d(TAG, "对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                                    }
                                                } else {
                                                    Log.e(TAG, "sdk返回error为空！");
                                                }
                                            }
                                        } else {
                                            Log.e(TAG, "sdk返回结果为空！");
                                        }

                                        // Reached for every result, success, failure or null, so
                                        // the SDK is released once per finished session.
                                        Log.d(TAG, "更新userId");

                                        //释放刷脸sdk
                                        WbCloudFaceVerifySdk.getInstance().release();
                                    }
                                }
                        );
                    }
                    // Init failure: the verification screen is never launched.
                    @Override
                    public void onLoginFailed(WbFaceError error) {
                        //登录失败，根据具体错误信息做对应的处理
                        if (error != null) {
                            Log.d(TAG, "登录失败！" +
                                    "domain=" + error.getDomain()
                                    + " ;code= " + error.getCode()
                                    + " ;desc=" + error.getDesc()
                                    + ";reason=" + error.getReason()
                            );

                            // The params domain gets its own message about the input parameters;
                            // every other domain gets a generic login-failure toast.
                            if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                                YueXiaAppContext.showToastAppMsg(YueXiaSFZActivity.this,"传入参数有误");
                            } else {
                                YueXiaAppContext.showToastAppMsg(YueXiaSFZActivity.this,"登录刷脸sdk失败！");
                            }
                        } else {
                            Log.e(TAG, "sdk返回error为空！");
                        }
                    }
                });
            }
        });
    }
}
