package com.ralsatra.qingxin.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.em.YueXiaMainTab;
import com.ralsatra.qingxin.huawei.YueXiaHMSAgent;
import com.ralsatra.qingxin.huawei.YueXiaHuaweiPushReceiver;
import com.ralsatra.qingxin.huawei.common.handler.YueXiaConnectHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaDeleteTokenHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaEnableReceiveNormalMsgHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaEnableReceiveNotifyMsgHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaGetPushStateHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaGetTokenHandler;
import com.ralsatra.qingxin.huawei.push.handler.YueXiaQueryAgreementHandler;
import com.ralsatra.qingxin.interf.YueXiaIBottomDialog;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACChatModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserTagMetaDataModel;
import com.ralsatra.qingxin.ui.view.YueXiaDanMuView;
import com.ralsatra.qingxin.utils.YueXiaAppUtil;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaRom;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.vchat.YueXiaCallEvent;
import com.ralsatra.qingxin.vchat.YueXiaDanMuEvent;
import com.ralsatra.qingxin.vchat.YueXiaMessageEvent;
import com.qizhou.customerservicemodule.CustomerserviceManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YueXiaMainActivity extends YueXiaFullScreenModeActivity implements YueXiaHuaweiPushReceiver.IPushCallback {

    private boolean isVisible = true;
    private static Boolean isExit = false;
    private String[] needPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private Context mContext;
    View pot;

    //云消息


    private V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            //播放声音
            YueXiaTDevice.playSound(mContext);
            //震动
            YueXiaTDevice.vibrate(mContext, new long[]{100, 200, 100, 200, 100}, false);
            String groupID = msg.getGroupID();
            String sender = msg.getUserID();
            switch (msg.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    V2TIMTextElem textElem = msg.getTextElem();
                    String text = textElem.getText();
                    break;
            }

        }
    };

    private V2TIMConversationListener messageListener = new V2TIMConversationListener(){
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            onMessageUpdate(totalUnreadCount);
        }
    };

    @BindView(android.R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(R.id.tab_host_layout)
    RelativeLayout tabHostLayout;
    @BindView(R.id.dan_mu)
    YueXiaDanMuView danMuView;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#0C0626"));
        }
        setContentView(R.layout.yue_xia_activity_main);
        ButterKnife.bind(this);
        mContext = this;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        initViews();
        initData();
        if (messageListener != null) {

            V2TIMManager.getConversationManager().addConversationListener(messageListener);

        }

        onMessageUpdate(-1);
        requestData();
    }

    private void requestData() {
        YueXiaTLog.info("appContext request data");
        YueXiaApiProtoHelper.sendACGetUserTagMetaDataReq(null, getPackageName(), new YueXiaApiProtoHelper.ACGetUserTagMetaDataReqCallback() {
            @Override
            public void onResponse(ArrayList<YueXiaACUserTagMetaDataModel> userTagMetaData) {
                YueXiaAppContext.getInstance().userTagMetaData = userTagMetaData;
                for (YueXiaACUserTagMetaDataModel tag : userTagMetaData) {
                    YueXiaAppContext.getInstance().getUserTagMap().put(tag.getTagId(), tag);
                }
            }

            @Override
            public void onError(int errorCode, String errMessage) {
                YueXiaTLog.error("tag metadata not loaded: %s %s", errorCode, errMessage);
            }
        });

        YueXiaApiProtoHelper.sendACGetSelfTagMetaDataReq(null, getPackageName(), new YueXiaApiProtoHelper.ACGetSelfTagMetaDataReqCallback() {
            @Override
            public void onResponse(ArrayList<YueXiaACUserTagMetaDataModel> myTagMetaData) {
                YueXiaAppContext.getInstance().myTagMetaData = myTagMetaData;
                for (YueXiaACUserTagMetaDataModel tag : myTagMetaData) {
                    YueXiaAppContext.getInstance().getMyTagMap().put(tag.getTagId(), tag);
                }
            }

            @Override
            public void onError(int errorCode, String errMessage) {
                YueXiaTLog.error("tag metadata not loaded: %s %s", errorCode, errMessage);
            }
        });
    }


    /**
     * 消息更新，提示红点
     */
    public void onMessageUpdate(long count){
        YueXiaTLog.debug("首页更新未读消息");
        if (pot == null) {
            return;
        }
        if (count == -1) {
            V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    if (aLong > 0) {
                        pot.setVisibility(View.VISIBLE);
                    } else {
                        pot.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                }
            });
        } else {
            if (count > 0) {
                pot.setVisibility(View.VISIBLE);
            } else {
                pot.setVisibility(View.GONE);
            }
        }

    }

    int aliasRetryCount = 0;


    private void initViews() {
        mTabHost.setup(this, getSupportFragmentManager(), R.id.fragment_container);
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        initTabs();
        CrashReport.setUserId(YueXiaAppContext.getInstance().getLoginUid());

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initTabs() {
        YueXiaMainTab[] tabs = YueXiaMainTab.values();
        final int size = tabs.length;
        for (int i = 0; i < size; i++) {
            YueXiaMainTab mainTab = tabs[i];
            TabHost.TabSpec tab = mTabHost.newTabSpec(String.valueOf(mainTab.getResName()));
            View indicator = LayoutInflater.from(getApplicationContext()).inflate(R.layout.yue_xia_bottom_tab_indicator, null);
            ImageView icon = indicator.findViewById(R.id.tab_bottom_img);
            if (mainTab == YueXiaMainTab.MESSAGE) {
                pot = indicator.findViewById(R.id.pot);
            }
            icon.setImageDrawable(getResources().getDrawable(mainTab.getResIcon()));

            tab.setIndicator(indicator);
            tab.setContent(new TabHost.TabContentFactory() {
                @Override
                public View createTabContent(String tag) {
                    return new View(mContext);
                }
            });

            mTabHost.addTab(tab, mainTab.getClz(), null);

        }
        mTabHost.setCurrentTab(0);
    }

    private void initData() {
        JPushInterface.setDebugMode(YueXiaAppConfig.DEBUG);
        JPushInterface.init(getApplicationContext());
        checkTokenIsOutTime();
        registerJPush();
        loginIm();
        getPublicInfo();
        getPrivateInfo();
        getAgentPromoteUrl();
        getBroadcasterShareUrl();
        if (!YueXiaAppContext.getInstance().authLogin)
            sendAuthLogin();
        mTimeCounterRunnable.run();
        YueXiaAppContext.getInstance().checkSocket();

        if (YueXiaRom.isEmui()) {
            YueXiaHuaweiPushReceiver.registerPushCallback(this);
            YueXiaHMSAgent.connect(this, new YueXiaConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    getHuaweiPushToken();

                }
            });
        }
        CustomerserviceManager.getInstance().initSobotSDK(getApplicationContext(), "SOBOT_APP_KEY_PLACEHOLDER", "SOBOT_APP_SECRET_PLACEHOLDER");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        YueXiaAppUtil.getInstance().onRequestPermissionsResult(requestCode,grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        YueXiaHuaweiPushReceiver.unRegisterPushCallback(this);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        mHandler.removeCallbacks(mTimeCounterRunnable);
        if (messageListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(messageListener);

        }

    }

    private void loginIm() {
        V2TIMManager.getInstance().login(
                YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getSig(), new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        YueXiaTLog.info("loginIm 失败 %s", code + "---" + desc);
                    }

                    @Override
                    public void onSuccess() {
                        YueXiaTLog.info("loginIm 成功 账号 %s", YueXiaAppContext.getInstance().getLoginUid());

                    }
                });
    }

    /**
     * 获取个人公共信息
     */
    private void getPublicInfo() {
        YueXiaApiProtoHelper.sendACGetUserPublicInfoReq(this, YueXiaAppContext.getInstance().getLoginUid(), new YueXiaApiProtoHelper.ACGetUserPublicInfoReqCallback() {
            @Override
            public void onResponse(YueXiaACUserPublicInfoModel publicInfo) {
                YueXiaAppContext.getInstance().updateAcPublicUser(publicInfo);
            }

            @Override
            public void onError(int errorCode, String errMessage) {

            }
        });
    }

    /**
     * 30秒心跳
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            onlineHeart();
            mHandler.postDelayed(this, 1000 * 30);
        }
    };

    private void onlineHeart() {
        YueXiaApiProtoHelper.sendACGetOnlineHeartReq(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACDevTestReqCallback() {

            @Override
            public void onError(int errorCode, String errMessage) {
            }

            @Override
            public void onResponse() {
            }
        });
    }

    private void sendAuthLogin() {
        YueXiaApiProtoHelper.authLogin(this,
                String.valueOf(YueXiaAppContext.getInstance().getPackageInfo().versionCode),
                Build.MODEL + ", android " + Build.VERSION.SDK_INT,
                YueXiaAppContext.getInstance().deviceId,
                getPackageName(),
                YueXiaAppContext.getInstance().getLoginUid(),
                new YueXiaApiProtoHelper.ACLoginWithPhoneReqCallback() {
                    @Override
                    public void onError(int errorCode, String errMessage) {
                        YueXiaTLog.error("ACLoginWithPhone errorCode:%s,errMessage:%s", errorCode, errMessage);
                        YueXiaAppContext.showToast(errMessage);
                    }

                    @Override
                    public void onResponse(YueXiaACUserPublicInfoModel currentUser, String token, String uid, int register) {
                        YueXiaAppContext.getInstance().saveUserInfo(currentUser, token, uid, register);
                    }
                }
        );
    }

    /**
     * 获取个人私有信息
     */
    private void getPrivateInfo() {
        YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
                    @Override
                    public void onResponse(final YueXiaACUserPrivateInfoModel privateInfo) {
                        YueXiaAppContext.getInstance().setPrivateInfo(privateInfo);
                        int versionCode = YueXiaTDevice.getVersionCode();
                        if (!privateInfo.getIsra()) {
                            if (versionCode < YueXiaAppContext.getInstance().mCurrBuildNo) {
                                YueXiaTDevice.updateVersion(YueXiaMainActivity.this, YueXiaAppContext.getInstance().mDownloadUrl,
                                        versionCode < YueXiaAppContext.getInstance().mMinBuildNo);
                                return;
                            }
                        }
                        if (privateInfo.getIsBusy()) {
                            return;
                        }
                        showFreeTrial(privateInfo);
                    }

                    @Override
                    public void onError(int errorCode, String errMessage) {
                        YueXiaTLog.error(errMessage);
                    }
                });
    }

    /**
     * 弹窗 试用
     */
    private void showFreeTrial(YueXiaACUserPrivateInfoModel privateInfo) {
        if (!privateInfo.getCanFreeTrial()) {
            return;
        }
        YueXiaDialogHelp.showToVideoDialog(this, new YueXiaIBottomDialog() {

            @Override
            public void determineDialog(final Dialog dialog, Object... data) {
                //弹出窗的确定按钮
                YueXiaApiProtoHelper.sendACGetBroadcastListReq(YueXiaMainActivity.this, 1, 10, 0, YueXiaAppContext.getInstance().getLoginUid(), 0, 0, new YueXiaApiProtoHelper.ACGetBroadcastListReqCallback() {
                    @Override
                    public void onError(int errorCode, String errMessage) {
                        YueXiaTLog.error(errMessage);
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> models, int totalPagesCount) {
                        ArrayList<YueXiaACUserPublicInfoModel> candidates = new ArrayList<YueXiaACUserPublicInfoModel>();
                        dialog.dismiss();
                        if (models.size() <= 0) {
                            //没有直播间
                            return;
                        }
                        for (YueXiaACUserPublicInfoModel m : models) {

                            if (m.getStatus() == 1) {
                                candidates.add(m);
                            }
                        }
                        if (candidates.isEmpty()) {
                            return;
                        }
                        int index = (int) (Math.random() * candidates.size());
                        YueXiaTLog.debug("random index == %s, models.size :%s", index, candidates.size());
                        YueXiaUIHelper.showVideoChatActivity(YueXiaMainActivity.this,
                                candidates.get(index), "", 0);
                    }
                });
            }

            @Override
            public void cancelDialog(Dialog dialog) {
                //弹出窗的取消按钮
                dialog.dismiss();
            }
        });
    }

    /**
     * 取代言推广图
     */
    private void getAgentPromoteUrl() {
        YueXiaApiProtoHelper.sendACGetAgentPromotePosterUrlReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACGetAgentPromotePosterUrlReqCallback() {
                    @Override
                    public void onError(int errorCode, String errMessage) {
                        YueXiaTLog.error(errMessage);
                    }

                    @Override
                    public void onResponse(String imageUrl) {
                        YueXiaTLog.debug("imageUrl:%s", imageUrl);
                        YueXiaAppContext.getInstance().mAgentPromoteImageUrl = imageUrl;
                        Glide.with(YueXiaMainActivity.this).load(imageUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }
                });
    }

    /**
     * 取主播推广图
     */
    private void getBroadcasterShareUrl() {
        YueXiaApiProtoHelper.sendACGetBroadcasterShareUrlReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACGetBroadcasterShareUrlReqCallback() {
                    @Override
                    public void onError(int errorCode, String errMessage) {
                        YueXiaTLog.error(errMessage);
                    }

                    @Override
                    public void onResponse(String shareUrl) {
                        YueXiaTLog.debug("shareUrl:%s", shareUrl);
                        YueXiaAppContext.getInstance().mBroadcastShareUrl = shareUrl;
                    }
                });
    }


    /**
     * 注册极光推送
     */
    private void registerJPush() {
        YueXiaTLog.debug("register JPush");
        JPushInterface.resumePush(this);
        JPushInterface.setAlias(this, YueXiaAppContext.getInstance().getLoginUid() + "PUSH", new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                Log.e("register result-->", responseCode + "--" + alias);
                switch (responseCode) {
                    case 6002:
                        if (aliasRetryCount <= 5) {
                            aliasRetryCount++;
                            registerJPush();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 判断token是否过期
     */
    private void checkTokenIsOutTime() {
        YueXiaApiProtoHelper.sendACUpdateAppStateReq(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(),
                String.valueOf(YueXiaTDevice.getVersionCode()),
                Build.MODEL + ", android " + Build.VERSION.SDK_INT,
                YueXiaAppContext.getInstance().deviceId,
                new YueXiaApiProtoHelper.ACUpdateAppStateReqCallback() {
                    @Override
                    public void onError(int errorCode, String errMessage) {
                        YueXiaTLog.debug(errMessage);
                    }

                    @Override
                    public void onResponse() {

                    }
                });
    }


    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object object) {
        if (object instanceof YueXiaDanMuEvent) {
            showDanMu(((YueXiaDanMuEvent) object).getChatModel());
        } else if (object instanceof YueXiaCallEvent) {
            YueXiaDialogHelp.showCallDialogByBroadcast(mContext, ((YueXiaCallEvent) object).getModel());
        } else if (object instanceof YueXiaMessageEvent) {
            switch (((YueXiaMessageEvent) object).getMessage()) {
                case "com.ralsatra.qingxin.message":
                    onMessageUpdate(-1);
                    break;
                case "show.recharge.tips":
                    break;
                case "hide.recharge.tips":
                    break;
            }
        }
    }

    private void showDanMu(YueXiaACChatModel chatModel) {
        danMuView.addDanMuHorn(chatModel.getSender(), chatModel.getContent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void hideTabHost() {

    }

    public void showTabHost() {

    }

    @Override
    public void onReceive(Intent intent) {
        if (intent != null) {
            String actionType = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {

                //获取到push的token
                if ("action.updateToken".equals(actionType)) {
                    YueXiaAppContext.getInstance().mHuaweiToken = bundle.getString("action.updateToken");
                    YueXiaTLog.debug("huawei push onReceive token: %s", YueXiaAppContext.getInstance().mHuaweiToken);
                    //获取到push的log信息
                } else if ("action.updateUI".equals(actionType)) {
                    YueXiaTLog.debug("huawei push onReceive log: %s", bundle.getString("log"));
                }
            }
        }
    }

    /**
     * 获取token
     */
    private void getHuaweiPushToken() {
        YueXiaHMSAgent.Push.getToken(new YueXiaGetTokenHandler() {
            @Override
            public void onResult(int rtnCode) {
            }
        });
    }

    private void deleteHuaweiPushToken() {
        YueXiaHMSAgent.Push.deleteToken(YueXiaAppContext.getInstance().mHuaweiToken, new YueXiaDeleteTokenHandler() {
            @Override
            public void onResult(int rtnCode) {
                YueXiaTLog.debug("delete hua wei push token :%s", rtnCode);
            }
        });
    }


    private void getHuaweiPushStatus() {
        YueXiaHMSAgent.Push.getPushState(new YueXiaGetPushStateHandler() {
            @Override
            public void onResult(int rtnCode) {
                YueXiaTLog.debug("get hua wei push status :%s", rtnCode);
            }
        });
    }

    private void setReceiveNormalMsg(boolean recvMsg) {
        YueXiaHMSAgent.Push.enableReceiveNormalMsg(recvMsg, new YueXiaEnableReceiveNormalMsgHandler() {
            @Override
            public void onResult(int rtnCode) {
                YueXiaTLog.debug("set receive normal msg :%s", rtnCode);
            }
        });
    }

    private void setReceiveNotifyMsg(boolean recvMsg) {
        YueXiaHMSAgent.Push.enableReceiveNotifyMsg(recvMsg, new YueXiaEnableReceiveNotifyMsgHandler() {
            @Override
            public void onResult(int rtnCode) {
                YueXiaTLog.debug("set receive notify msg :%s", rtnCode);
            }
        });
    }

    private void showHuaweiPushAgreement() {
        YueXiaHMSAgent.Push.queryAgreement(new YueXiaQueryAgreementHandler() {
            @Override
            public void onResult(int rtnCode) {
                YueXiaTLog.debug("show hua wei push agreement :%s", rtnCode);
            }
        });
    }

    private void stopLocation() {
        YueXiaTLog.info("停止定位");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }
}
