/*
 * Application subclass that holds the process-wide state of the app and is reached everywhere
 * through the static instance set in onCreate. Login identity lives both in fields and in stored
 * properties written through YueXiaAppConfig: onCreate reloads it, saveUserInfo and
 * updateAcPublicUser write it, and cleanLoginInfo and logout clear it. checkSocket drives the chat
 * connection: it fetches the server config when no chat URL is known, then connChatServer
 * registers a handler that turns each server notification into a broadcast Intent before
 * connecting with the stored uid and token. The class also lazily builds the upload manager, video
 * proxy cache and worker thread, and shows AppMsg toasts.
 */
package com.ralsatra.qingxin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.devspark.appmsg.AppMsg;
import com.tortenex.deviceunique.OAIDHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.quararen.ut.AppCache;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.ralsatra.qingxin.agora.YueXiaWorkerThread;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.bean.WarmMsgBean;
import com.ralsatra.qingxin.bean.YueXiaUserBean;
import com.ralsatra.qingxin.cache.YueXiaDataCleanManager;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.YueXiaChatProtoBuilder;
import com.ralsatra.qingxin.proto.YueXiaChatProtoHandler;
import com.ralsatra.qingxin.proto.YueXiaIChatProtoHandler;
import com.ralsatra.qingxin.proto.model.YueXiaACChatModel;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACServerConfigModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserTagMetaDataModel;
import com.ralsatra.qingxin.ui.other.YueXiaChatServer;
import com.ralsatra.qingxin.ui.other.YueXiaPhoneLivePrivateChat;
import com.ralsatra.qingxin.utils.ChannelUtil;
import com.ralsatra.qingxin.utils.YueXiaMethodsCompat;
import com.ralsatra.qingxin.utils.YueXiaSocketHandlerUtils;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUtils;
import com.ralsatra.qingxin.widget.YueXiaXFileNameGenerator;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.kymjs.kjframe.Core;

public class YueXiaAppContext extends YueXiaBaseApplication {
    /**
     * Tab icon sources keyed by tab index 0 to 4, filled in onCreate from the icon_* properties;
     * the normal and selected maps share the same indexes.
     */
    public static HashMap<Integer, String> mTabIconNormalMap = new HashMap<Integer, String>(5);
    public static HashMap<Integer, String> mTabIconSelectedMap = new HashMap<Integer, String>(5);
    public static String mBackgroundUrl = "";
    public static String address = "上海市";
    public static String country = "China";
    public static String province;

    public static MsgDisplayListener msgDisplayListener = null;


    /**
     * In-memory copy of the login state. initLogin and saveUserInfo set it, and cleanLoginInfo and
     * logout reset it. loginUid starts as "" so that key concatenation and equals checks never see
     * null.
     */
    private boolean login;
    private String loginUid = "";
    private String sig;
    private String token = "";
    /**
     * Filled from the server config. While it is empty, checkSocket requests the config before
     * connecting.
     */
    public String mChatServerUrl;
    public String mAgreementUrl = "http://privacy.example/privacy/?app=1&tune=0&type=2";
    public String mPrivacyAgreementUrl = "http://privacy.example/privacy/?app=1&tune=0&type=1";
    public String mAgentPromoteImageUrl;
    public String mWechatShareUrl;
    public String mBroadcastShareUrl;

    public String mBroadcastPriceJson; // 直播价格json

    /**
     * Both build numbers come from the config response in checkSocket and stay 0 until that
     * response arrives.
     */
    public int mCurrBuildNo; // 最新版本
    public int mMinBuildNo; // 最低版本号
    public String mDownloadUrl; // apk下载链接
    public String mHuaweiToken;
    public String deviceId = "";
    /**
     * Assigned from the config response; null until checkSocket has received a config.
     */
    public List<String> needRefreshLists;
    public int showCashOut;
    public boolean authLogin = false;


    /**
     * 颜色
     */
    private int mDefaultMainColor;
    private int mGrayColor;
    private int mMainColor;

    public static final String TAG = YueXiaAppContext.class.getSimpleName();

    /**
     * Assigned at the start of onCreate; getInstance returns null before that point.
     */
    private static YueXiaAppContext instance;

    /**
     * The getters below hand out these live lists and maps, so callers fill them directly. Lookups
     * by tag id return null for ids never put in the map.
     */
    public ArrayList<YueXiaACUserTagMetaDataModel> userTagMetaData = new ArrayList<>();
    public ArrayList<YueXiaACUserTagMetaDataModel> myTagMetaData = new ArrayList<>();

    private Map<Integer, YueXiaACUserTagMetaDataModel> userTagMap = new HashMap<>();
    private Map<Integer, YueXiaACUserTagMetaDataModel> myTagMap = new HashMap<>();

    public Map<Integer, YueXiaACUserTagMetaDataModel> getUserTagMap() {
        return userTagMap;
    }
    public Map<Integer, YueXiaACUserTagMetaDataModel> getMyTagMap() {
        return myTagMap;
    }

    public ArrayList<YueXiaACUserTagMetaDataModel> getUserTagMetaData() {
        return userTagMetaData;
    }

    public ArrayList<YueXiaACUserTagMetaDataModel> getMyTagMetaData() {
        return myTagMetaData;
    }

    /**
     * The int tagId is boxed for the map lookup; an unknown id yields null.
     */
    public YueXiaACUserTagMetaDataModel getUserTagMetaByTagId(int tagId){
        return userTagMap.get(tagId);
    }

    public YueXiaACUserTagMetaDataModel getSelfTagMetaByTagId(int tagId){
        return myTagMap.get(tagId);
    }

    private UploadManager uploadManager;

    /**
     * Created once by connConnect; while it is null, checkSocket takes the config-and-connect path
     * instead of the reconnect or ping path.
     */
    public YueXiaChatServer mChatServer;


    private YueXiaWorkerThread mWorkerThread;
    /**
     * Token of the last ping sent by checkSocket. handleCCPingNtf broadcasts only when the echoed
     * token equals it, so replies to older pings are ignored.
     */
    public String chatTime = "";

    /**
     * Cached private profile, set by setPrivateInfo. Its diamond count is overwritten by every
     * balance push from the chat server.
     */
    private YueXiaACUserPrivateInfoModel privateInfoModel;


    @Override
    public void onCreate() {
        super.onCreate();
        // The instance must be set first, because the next line already reads it through
        // getInstance.
        instance = this;
        // The device id comes from OAIDHelper and is keyed with the install channel.
        YueXiaAppContext.getInstance().deviceId = OAIDHelper.Companion.getUUID(YueXiaAppContext.this.getApplicationContext(), ChannelUtil.getChannel(YueXiaAppContext.this.getApplicationContext()));
        // Restores login fields from stored properties, so isLogin and getLoginUid are valid
        // before any screen runs.
        initLogin();

        mDefaultMainColor = this.getResources().getColor(R.color.main_pure);
        mGrayColor = this.getResources().getColor(R.color.gray);
        mMainColor = getResources().getColor(R.color.home_pink);
        AppCache.setContext(this);
        YueXiaUtils.init(this);
        setmMainColor(mMainColor);

        // Each tab index from 0 to 4 gets a normal and a selected icon from the stored properties;
        // the order of the put calls does not matter.
        mTabIconNormalMap.put(0, getProperty("icon_home"));
        mTabIconSelectedMap.put(0, getProperty("icon_home_selected"));

        mTabIconNormalMap.put(1, getProperty("icon_hot"));
        mTabIconSelectedMap.put(1, getProperty("icon_hot_selected"));

        mTabIconNormalMap.put(2, getProperty("icon_center"));
        mTabIconSelectedMap.put(2, getProperty("icon_center_selected"));

        mTabIconNormalMap.put(3, getProperty("icon_rank"));
        mTabIconSelectedMap.put(3, getProperty("icon_rank_selected"));

        mTabIconNormalMap.put(4, getProperty("icon_account"));
        mTabIconSelectedMap.put(4, getProperty("icon_account_selected"));

        mBackgroundUrl = getProperty("icon_background_url");
    }

    /**
     * The Application object is created on the main thread, so this Handler posts to the main
     * looper; onConnectRes passes it to heartbeat.
     */
    Handler mHandler = new Handler();


    /**
     * 连接聊天服务器
     */
    public void connChatServer() {
        // Allows only one chat server per process. Reconnecting an existing socket is done in
        // checkSocket, not here.
        if (mChatServer != null) return;
        YueXiaSocketHandlerUtils socketHandlerUtils = new YueXiaSocketHandlerUtils();
        try {
            // If the URL fails to parse, the constructor throws before the assignment, mChatServer
            // stays null, and a later checkSocket call tries again.
            mChatServer = new YueXiaChatServer(socketHandlerUtils, this, 0, mChatServerUrl);
            // The handler is registered on the socket before connectSocketServer, so the login
            // notification sent after connecting always reaches it.
            YueXiaChatProtoHandler.getInstance().dispatchProto(mChatServer.mSocket, new YueXiaIChatProtoHandler() {

                @Override
                public void handleCCLoginNtf(int errCode) {
                    // The heartbeat is started before receivers learn of the connection through
                    // the vip.chat.connect broadcast.
                    onConnectRes(errCode);
                    Intent intent = new Intent("vip.chat.connect");
                    sendBroadcast(intent);
                }

                @Override
                public void handleWarm(String warm) {
                    Intent intent = new Intent("vip.chat.warm");
                    intent.putExtra("warm", warm);
                    sendBroadcast(intent);
                }

                // Forwards an offline call notice as a broadcast whose extras carry the content
                // and the caller and callee uids.
                public void handleDialog(WarmMsgBean warmMsgBean){
                    Intent intent = new Intent("vip.chat.dialog");
                    intent.putExtra("offline_content", warmMsgBean.getContent());
                    intent.putExtra("offline_callee_uid", warmMsgBean.getCallee_uid());
                    intent.putExtra("offline_caller_uid", warmMsgBean.getCaller_uid());
                    sendBroadcast(intent);
                }

                @Override
                public void handleCCSendGiftNtf(int errCode, YueXiaACGiftModel gift, YueXiaACUserPublicInfoModel sender, YueXiaACUserPublicInfoModel receiver) {
                    YueXiaTLog.info("handleCCSendGiftNtf gift:%s, sender:%s, receiver:%s", gift, sender, receiver);
                    /**
                     * 送礼者若是自己，则给接收者发送礼物私聊消息
                     */
                    if (sender.getUid().equals(loginUid)) {
                        String giftMessage = String.format("送给你一个%s", gift.getName());
                        String senderAvator = getAcPublicUser().getAvatarUrl();
                        String senderName = getAcPublicUser().getName();
                        YueXiaPhoneLivePrivateChat.sendChatGiftMessage(giftMessage, receiver.getUid(), loginUid, senderAvator, senderName, gift.getIcon());
                    }

                    // Every client that gets the push broadcasts the gift, whether or not it was
                    // the sender, with the three models packed in one Bundle.
                    Intent intent = new Intent("send.gift");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("GIFT_MODEL", gift);
                    bundle.putSerializable("SENDER_MODEL", sender);
                    bundle.putSerializable("RECEIVER_MODEL", receiver);
                    intent.putExtra("GIFT_BUNDLE", bundle);
                    sendBroadcast(intent);
                }

                @Override
                public void handleCCUpdateDiamondNtf(int errCode, int diamond) {
                    YueXiaTLog.info("handleCCUpdateDiamondNtf diamond:%s", diamond);
                    // 余额增加（充值到账，如微信小程序支付）时刷新余额
                    if (privateInfoModel != null && diamond > privateInfoModel.getDiamond()) sendBroadcast(new Intent("com.ralsatra.qingxin.recharge.diamond"));
                    // 缓存的余额跟随推送（送礼、通话结算、充值后），通话页按它算可通话时长
                    if (privateInfoModel != null) privateInfoModel.setDiamond(diamond);
                }

                @Override
                public void handleCCVipChatStartNtf(int errCode, String roomId) {
                    YueXiaTLog.info("vip chat start room : %s", roomId);
                    Intent intent = new Intent("vip.chat.start");
                    intent.putExtra("ROOM_ID", roomId);
                    sendBroadcast(intent);
                }

                @Override
                public void handleCCVipChatResultNtf(int errCode, int broadcastSeconds, int costedDiamond, int experience, String consumerUid) {
                    YueXiaTLog.info("vip chat start broadcastSeconds : %s, costedDiamond: %s, experience:%s", broadcastSeconds, costedDiamond, experience, consumerUid);
                    // 不广播：两边的结算弹窗都来自各自的退出应答（sendQuitVipChat，对方离开频道时也退出）
                    Intent intent = new Intent("vip.chat.result");
                    intent.putExtra("BROADCAST_SECONDS", broadcastSeconds);
                    intent.putExtra("COST_DIAMOND", costedDiamond);
                    intent.putExtra("EXPERIENCE", experience);
                    intent.putExtra("CONSUMER_UID", consumerUid);
                }

                @Override
                public void handleCCVipChatDeclineNtf(int errCode, String callerUid, String calleeUid) {
                    YueXiaTLog.info("vip chat decline callerUid : %s, calleeUid: %s", callerUid, calleeUid);
                    Intent intent = new Intent("vip.chat.Decline");
                    sendBroadcast(intent);
                }

                @Override
                public void handleCCVipChatCancelNtf(int errCode, String callerUid, String calleeUid) {
                    YueXiaTLog.info("vip chat cancel callerUid : %s, calleeUid: %s", callerUid, calleeUid);
                    Intent intent = new Intent("vip.chat.cancel");
                    sendBroadcast(intent);
                }

                @Override
                public void handleCCChatNtf(int errCode, YueXiaACChatModel model) {
                }

                @Override
                public void handleCCGiveHeartNtf(int errCode, String uid) {
                }

                @Override
                public void handleCCPingNtf(int errCode, String token) {
                    YueXiaTLog.debug("ping token:%s", token);
                    // Example: checkSocket sent token T, so only a reply that carries T broadcasts
                    // vip.chat.ping; a reply to an earlier ping does not.
                    if (chatTime.equals(token)) {
                        Intent intent = new Intent("vip.chat.ping");
                        sendBroadcast(intent);
                    }

                }

                @Override
                public void handleCCStopBroadcastNtf(int errCode, String uid) {
                }

                @Override
                public void handleCCUserEnterRoomNtf(int errCode, YueXiaACUserPublicInfoModel model, final int watcherCount) {
                }

                @Override
                public void handleCCUserLeaveRoomNtf(int errCode, YueXiaACUserPublicInfoModel model) {
                }


            });
            // Connects with the uid and token held in memory, so login must have run first; before
            // login both are "".
            mChatServer.connectSocketServer(getInstance().getLoginUid(), getInstance().getToken());

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }


    }

    /**
     * errCode 0 means the chat login succeeded and starts the periodic heartbeat on the
     * main-thread handler. Any other code is only logged, and the connection stays as it is.
     */
    public void onConnectRes(int errCode) {
        if (0 == errCode) {
            YueXiaTLog.info("socket 连接成功");
            mChatServer.heartbeat(mHandler);
        } else {
            YueXiaTLog.info("socket 连接失败 errCode:%s", errCode);
        }
    }

    public interface MsgDisplayListener{
        void       handle(int type, int id, String content);
    }

    /**
     * Called repeatedly to keep the chat link alive. It has three paths: with no server it fetches
     * the config if needed and then connects; with a dropped socket it reconnects; with a live
     * socket it sends a ping.
     */
    public void checkSocket() {
        if (null == mChatServer) {
            if (YueXiaStringUtil.isEmpty(mChatServerUrl)) {
                // On error only a log is written and mChatServer stays null, so the next
                // checkSocket call retries the whole config request.
                YueXiaApiProtoHelper.sendACGetConfigReq(null, getPackageName(), YueXiaTDevice.getVersionCode(), new YueXiaApiProtoHelper.ACGetConfigReqCallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        YueXiaTLog.error(errMsg);
                    }

                    @Override
                    public void onResponse(YueXiaACServerConfigModel model) {
                        // Every config field is copied before connChatServer runs, because the
                        // connection needs mChatServerUrl.
                        YueXiaTLog.debug("server config model : %s", model.toString());
                        mChatServerUrl = model.getChatServer();
                        mWechatShareUrl = model.getWechatShareUrl();
                        mAgreementUrl = model.getAgreementUrl();
                        mPrivacyAgreementUrl = model.getPrivacyAgreementUrl();
                        mBroadcastPriceJson = model.getBroadcastPriceJson();
                        mCurrBuildNo = model.getCurrentBuildNo();
                        mMinBuildNo = model.getMinBuildNo();
                        mDownloadUrl = model.getDownloadUrl();
                        needRefreshLists = model.getNeedRefreshLists();
                        showCashOut = model.getShowCashOut();
                        connChatServer();
                    }
                });
            } else {
                connChatServer();
            }
        } else {
            // A dropped socket is disconnected first, so the reconnect starts from a reset state
            // on the same socket and its registered handler.
            if (!mChatServer.mSocket.connected()) {
                mChatServer.mSocket.disconnect();
                mChatServer.mSocket.connect();
            } else {
                // The current time in milliseconds becomes the ping token, so each ping is unique
                // and its echo can be matched in handleCCPingNtf.
                chatTime = "" + System.currentTimeMillis();
                YueXiaChatProtoBuilder.sendCCPingRpt(mChatServer.mSocket, chatTime);
            }
        }
    }


    private Socket mSocket;

    /**
     * Builds a new socket.io client for each call and replaces mSocket. If the URL does not parse,
     * the previously stored socket, or null, is returned.
     */
    public Socket getSocket(String url) {
        try {
            mSocket = IO.socket(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return mSocket;
    }

    public int getmMainColor() {
        return mMainColor;
    }

    public void setmMainColor(int mMainColor) {
        this.mMainColor = mMainColor;
    }

    public int getmGrayColor() {
        return mGrayColor;
    }

    public void setmGrayColor(int mGrayColor) {
        this.mGrayColor = mGrayColor;
    }

    /**
     * A stored uid that is missing or not positive counts as logged out, and all stored user keys
     * are removed.
     */
    private void initLogin() {
        YueXiaUserBean user = getLoginUser();
        // Example: with no user.uid stored, getLoginUser gets id 0 from toInt, so this branch runs
        // and login stays false.
        if (user == null || user.getId() <= 0) {
            cleanLoginInfo();
            return;
        }

        this.login = true;
        this.loginUid = String.valueOf(user.getId());
        this.sig = String.valueOf(user.getSig());
        this.token = user.getToken();
    }

    public int getmDefaultMainColor() {
        return mDefaultMainColor;
    }

    public void setmDefaultMainColor(int mDefaultMainColor) {
        this.mDefaultMainColor = mDefaultMainColor;
    }

    /**
     * 获得当前app运行的AppContext
     */
    public static YueXiaAppContext getInstance() {
        return instance;
    }

    /**
     * The property methods below all delegate to the YueXiaAppConfig store tied to this context;
     * removeProperty takes any number of keys.
     */
    public boolean containsProperty(String key) {
        Properties props = getProperties();
        return props.containsKey(key);
    }

    public void setProperties(Properties ps) {
        YueXiaAppConfig.getAppConfig(this).set(ps);
    }

    public Properties getProperties() {
        return YueXiaAppConfig.getAppConfig(this).get();
    }

    public void setProperty(String key, String value) {
        YueXiaAppConfig.getAppConfig(this).set(key, value);
    }

    public String getProperty(String key) {
        return YueXiaAppConfig.getAppConfig(this).get(key);
    }

    public void removeProperty(String... key) {
        YueXiaAppConfig.getAppConfig(this).remove(key);
    }

    /**
     * 获取App安装包信息
     */
    public PackageInfo getPackageInfo() {
        // Never returns null: if the package lookup fails, an empty PackageInfo is returned in
        // place of the real one.
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (info == null)
            info = new PackageInfo();
        return info;
    }

    /**
     * 保存登录信息
     */
    @SuppressWarnings("serial")
    public void saveUserInfo(final YueXiaACUserPublicInfoModel user, final String token, final String sig, final int is_improve) {
        // The in-memory login fields are set first, and then all keys are persisted in one
        // setProperties call through an instance-initializer Properties subclass.
        this.loginUid = user.getUid();
        this.token = token;
        this.login = true;
        this.sig = sig;
        setProperties(new Properties() {
            {
                setProperty("user.uid", String.valueOf(user.getUid()));
                setProperty("user.sig", String.valueOf(sig));
                // Name and signature are written only when non-empty, so a previously stored value
                // stays in place when the new one is blank.
                if (!YueXiaStringUtil.isEmpty(user.getName()))
                    setProperty("user.name", user.getName());
                setProperty("user.token", token);
                if (!YueXiaStringUtil.isEmpty(user.getSignature()))
                    setProperty("user.sign", user.getSignature());
                if (user.getAvatarUrl() != null || !YueXiaStringUtil.isEmpty(user.getAvatarUrl()))
                    setProperty("user.avatar", user.getAvatarUrl());
                if (user.getLocation() != null || !YueXiaStringUtil.isEmpty(user.getLocation()))
                    setProperty("user.provinceBean", user.getLocation());
                setProperty("user.sex", String.valueOf(user.getGender()));
                if (user.getSignature() != null || !YueXiaStringUtil.isEmpty(user.getSignature()))
                    setProperty("user.signature", user.getSignature());
                setProperty("user.level", String.valueOf(user.getLevel()));
                setProperty("user.isBroadcaster", String.valueOf(user.getIsBroadcaster()));
                // is_improve is stored as text and read back by getIsImprove and getLoginUser.
                setProperty("user.isImprove", String.valueOf(is_improve));
            }
        });
    }

    public void setIsImprove(int isImprove){
        setProperty("user.isImprove",String.valueOf(isImprove));
    }

    /**
     * A missing value counts as 1. A stored value that is not numeric makes parseInt throw,
     * because nothing here catches the exception.
     */
    public int getIsImprove() {
        if(getProperty("user.isImprove")==null){
            return 1;
        }
        return Integer.parseInt(getProperty("user.isImprove"));
    }

    public void setPrivateInfo(YueXiaACUserPrivateInfoModel model) {
        YueXiaTLog.debug("YueXiaAppContext set private info :%s", model);
        privateInfoModel = model;
    }

    public YueXiaACUserPrivateInfoModel getPrivateInfoModel(){
        return privateInfoModel;
    }

    /**
     * Without private info, video chat is reported as unavailable.
     */
    public boolean getCanVideoChat() {
        if (null == privateInfoModel)
            return false;
        return privateInfoModel.getCanVideoChat();
    }

    /**
     * 更新UserPublicInfo的相关信息
     */
    public void updateAcPublicUser(final YueXiaACUserPublicInfoModel user) {
        // Rewrites only stored properties; loginUid, token and login in memory are left as they
        // are. Unlike saveUserInfo, it also stores status, vipTime, price and category.
        if (user == null) return;
        setProperties(new Properties() {
            {
                setProperty("user.uid", String.valueOf(user.getUid()));
                if (user.getName() != null || !YueXiaStringUtil.isEmpty(user.getName()))
                    setProperty("user.name", user.getName());
                if (user.getSignature() != null || !YueXiaStringUtil.isEmpty(user.getSignature()))
                    setProperty("user.sign", user.getSignature());
                if (user.getAvatarUrl() != null || !YueXiaStringUtil.isEmpty(user.getAvatarUrl()))
                    setProperty("user.avatar", user.getAvatarUrl());
                if (user.getLocation() != null || !YueXiaStringUtil.isEmpty(user.getLocation()))
                    setProperty("user.provinceBean", user.getLocation());
                setProperty("user.sex", String.valueOf(user.getGender()));
                if (user.getSignature() != null || !YueXiaStringUtil.isEmpty(user.getSignature()))
                    setProperty("user.signature", user.getSignature());
                setProperty("user.level", String.valueOf(user.getLevel()));
                setProperty("user.isBroadcaster", String.valueOf(user.getIsBroadcaster()));

                setProperty("user.status", String.valueOf(user.getStatus()));
                setProperty("user.vipTime", String.valueOf(user.getVipTime()));
                setProperty("user.price", String.valueOf(user.getPrice()));
                setProperty("user.category", String.valueOf(user.getCategory()));
            }
        });
    }


    /**
     * 从本地保存的属性中读取登录用户信息(YueXiaUserBean)
     */
    public YueXiaUserBean getLoginUser() {
        // Builds the user only from stored properties. Missing numeric fields default to 0, except
        // isImprove, which defaults to 1. Any exception is logged, and the partly filled user is
        // still returned.
        YueXiaUserBean user = new YueXiaUserBean();
        try {
            user.setId(YueXiaStringUtil.toInt(getProperty("user.uid"), 0));
            user.setGold(getProperty("user.gold"));
            user.setSig(getProperty("user.sig"));
            user.setAvatar(getProperty("user.avatar"));
            user.setUser_nicename(getProperty("user.name"));
            user.setSignature(getProperty("user.sign"));
            user.setToken(getProperty("user.token"));
            user.setCity(getProperty("user.provinceBean"));
            user.setCoin(getProperty("user.coin"));
            String sex = getProperty("user.sex");
            // A missing sex becomes 0 here, while getAcPublicUser defaults the same key to 1.
            user.setSex(Integer.parseInt(sex != null ? sex : "0"));
            user.setSignature(getProperty("user.signature"));
            user.setAvatar(getProperty("user.avatar"));
            String level = getProperty("user.level");
            user.setLevel(Integer.parseInt(level != null ? level : "0"));

            user.setChips(getProperty("user.chips"));
            user.setExperience(getProperty("user.experience"));
            user.setMax_exp(getProperty("user.max_exp"));
            String isauth = getProperty("user.isauth");
            user.setIsauth(Integer.parseInt(isauth != null ? isauth : "0"));
            user.setVotestotal(getProperty("user.votestotal"));

            user.setIs_improve(YueXiaStringUtil.toInt(getProperty("user.isImprove"), 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * 测试当前系统中是否存在目标app
     *
     * @param pkgName 包名
     */
    public static boolean isAppInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 从本地保存的属性中读取登录用户的公开信息(YueXiaACUserPublicInfoModel)
     */
    public YueXiaACUserPublicInfoModel getAcPublicUser() {
        // Builds the public model from stored properties; the avatar and name are used by the gift
        // handler above.
        YueXiaACUserPublicInfoModel user = new YueXiaACUserPublicInfoModel(null);
        try {
            user.setUid(getProperty("user.uid"));
            user.setAvatarUrl(getProperty("user.avatar"));
            user.setName(getProperty("user.name"));
            user.setSignature(getProperty("user.sign"));
            user.setLocation((getProperty("user.provinceBean")));
            String sex = getProperty("user.sex");
            // When no gender is stored the default is 1, not the 0 used by getLoginUser.
            user.setGender(Integer.parseInt(sex != null ? sex : String.valueOf(1)));
            user.setSignature(getProperty("user.signature"));
            String level = getProperty("user.level");
            user.setLevel(Integer.parseInt(level != null ? level : "0"));
            // parseBoolean gives false when the key is missing.
            user.setIsBroadcaster(Boolean.parseBoolean(getProperty("user.isBroadcaster")));

            String status = getProperty("user.status");
            user.setStatus(Integer.parseInt(status != null ? status : "0"));
            String vipTime = getProperty("user.vipTime");
            // An empty or missing vipTime is read as 0.
            user.setVipTime(Integer.parseInt(!YueXiaStringUtil.isEmpty(vipTime) ? vipTime : "0"));
            // When user.price or user.category is missing, parseInt throws. The catch logs the
            // exception, and the model returns without price and category being set here.
            user.setPrice(Integer.parseInt(getProperty("user.price")));
            user.setCategory(Integer.parseInt(getProperty("user.category")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * 清除登录信息
     */
    public void cleanLoginInfo() {
        // Only loginUid and login are reset in memory; token and sig remain until logout. Keys not
        // listed here, such as user.isImprove and user.status, stay stored.
        loginUid = "";
        login = false;
        removeProperty("user.uid", "user.gold", "user.votestotal",
                "user.chips", "user.experience", "user.max_exp",
                "user.token",
                "user.game_token", "user.name", "user.avatar",
                "user.sign", "user.provinceBean", "user.coin",
                "user.sex", "user.signature", "user.level", "user.price"
        );
    }

    public String getLoginUid() {
        return loginUid;
    }

    public String getSig() {
        return sig;
    }

    public String getToken() {
        return token;
    }

    public boolean isLogin() {
        return login;
    }

    /**
     * 用户注销
     */
    public void logout() {
        // Beyond cleanLoginInfo, this also clears the in-memory token, so a later connect sends an
        // empty token.
        cleanLoginInfo();
        this.login = false;
        this.loginUid = "";
        this.token = "";
    }

    /**
     * 清除app缓存
     */
    public void clearAppCache() {
        // Clears app databases, the internal cache, the external cache on API 8 and above, every
        // stored property whose key starts with temp, and the image cache of the framework.
        YueXiaDataCleanManager.cleanDatabases(this);
        // 清除数据缓存
        YueXiaDataCleanManager.cleanInternalCache(this);
        // 清除外部缓存目录
        if (isMethodsCompat(android.os.Build.VERSION_CODES.FROYO)) {
            YueXiaDataCleanManager.cleanCustomCache(YueXiaMethodsCompat.getExternalCacheDir(this));
        }

        for(Object obj:getProperties().keySet()){
            String key = obj.toString();
            if (key.startsWith("temp")){
                removeProperty(key);
            }
        }

        Core.getKJBitmap().cleanCache();
    }

    /**
     * 判断当前版本是否兼容目标版本的方法
     */
    public static boolean isMethodsCompat(int versionCode) {
        // Compares the running SDK level with the level given, returning true at or above it.
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        return currentVersion >= versionCode;
    }

    /**
     * 获取话题草稿--发帖
     */
    public static String getTweetDraft() {
        // Drafts are keyed per user by appending the uid. When logged out the uid is "", so the
        // bare prefix is used as the key.
        return getPreferences().getString(
                "KEY_TWEET_DRAFT" + getInstance().getLoginUid(), "");
    }

    /**
     * 保存话题草稿--发帖
     */
    public static void setTweetDraft(String draft) {
        set("KEY_TWEET_DRAFT" + getInstance().getLoginUid(), draft);
    }

    /**
     * 获取话题草稿--发文字贴
     */
    public static String getNoteDraft() {
        return getPreferences().getString(
                "KEY_NOTE_DRAFT" + getInstance().getLoginUid(), "");
    }

    /**
     * 保存话题草稿--发文字贴
     */
    public static void setNoteDraft(String draft) {
        set("KEY_NOTE_DRAFT" + getInstance().getLoginUid(), draft);
    }

    /**
     * 判断是否第一次开启应用
     */
    public static boolean isFristStart() {
        // Defaults to true until setFristStart has stored a value.
        return getPreferences().getBoolean("KEY_FIRST_START", true);
    }

    /**
     * 存储启动
     */
    public static void setFristStart(boolean b) {
        set("KEY_FIRST_START", b);
    }

    /**
     * AppMsg显示一个自定义的消息
     */
    public static void showToastAppMsg(Activity activity, String showMsg) {
        // A null activity is ignored. The custom toast_view layout, with its text set, replaces
        // the default AppMsg view, and the message is centered on both axes for 1000 ms.
        if (activity == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.toast_view, null);

        TextView tView = layout.findViewById(R.id.message);
        tView.setText(showMsg);

        // 使用自定义布局居中显示
        AppMsg toggleMsg = AppMsg.makeText(activity, showMsg, new AppMsg.Style(
                1000, R.drawable.toast_back));
        toggleMsg.setLayoutGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);
        toggleMsg.setView(layout);
        toggleMsg.show();

    }

    /**
     * AppMsg显示消息
     */
    public static void showToastAppMsg(Activity activity, String msg, int color) {
        // The int is passed as the style resource of AppMsg together with the fixed 1000 ms
        // duration.
        AppMsg.makeText(activity, msg, new AppMsg.Style(1000, color))
                .show();
    }

    /**
     * AppMsg显示消息
     *
     * @param time  显示时间
     */
    public static void showToastAppMsg(Activity activity, String msg, int color,
                                       int time) {
        // Same as the variant above, but the caller sets the display time.
        AppMsg.makeText(activity, msg, new AppMsg.Style(time, color)).show();
    }

    /**
     * Creates the worker thread only once. waitForReady blocks the caller until the thread reports
     * it is ready, so getWorkerThread then returns a usable thread.
     */
    public synchronized void initWorkerThread() {
        YueXiaTLog.debug("initWorkerThread");
        if (mWorkerThread == null) {
            mWorkerThread = new YueXiaWorkerThread(getApplicationContext());
            mWorkerThread.start();
            mWorkerThread.waitForReady();
        }
    }

    public synchronized YueXiaWorkerThread getWorkerThread() {
        return mWorkerThread;
    }

    /**
     * Asks the thread to exit and waits for it to end. The field is set to null even if the wait
     * is interrupted, so initWorkerThread can create a new thread.
     */
    public synchronized void deInitWorkerThread() {
        mWorkerThread.exit();
        try {
            mWorkerThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mWorkerThread = null;
    }

    /**
     *  获取上传文件的管理器
     */
    public UploadManager getUploadManager(){
        // Built lazily and then reused by every upload. Files go up in 512 KB chunks sent
        // concurrently, over HTTPS, with a 10 s connect timeout and a 60 s response timeout, to
        // fixed zone0.
        if (uploadManager==null){
            Configuration mConfiguration = new Configuration.Builder()
                    .chunkSize(512 * 1024)  //分片上传时，每片的大小
                    .useConcurrentResumeUpload(true)  // 启用分片并发上传，多个片同时上传
                    .connectTimeout(10) // 10秒钟连接超时
                    .useHttps(true) // 使用https上传
                    .responseTimeout(60) // 服务器响应超时60秒
                    .zone(FixedZone.zone0)
                    .build();
            // 重用uploadManager，一般地，只需要创建一个uploadManager对象
            uploadManager = new UploadManager(mConfiguration);
        }

        return uploadManager;
    }
    /**
     * Note the parameter order: this method takes token before type, and it passes them on in the
     * reverse order that uploadMediaPath expects. A null file uploads nothing.
     */
    public void uploadMedia(LocalMedia file, String token, String type, UpCompletionHandler handler, UploadOptions uploadOptions){
        if (file==null){
            return;
        }
        uploadMediaPath(file.getPath(),type,token,handler,uploadOptions);
    }

    public void uploadMediaPath(String path, String type, String token, UpCompletionHandler handler, UploadOptions uploadOptions){
        if (path==null){
            return;
        }
        // An empty path is ignored just like a null one, so the handler is not called for either.
        if (path.length() == 0){
            return;
        }
        // Media content URIs go through the content resolver; any other string is treated as a
        // file path. The key is uid, type and time joined, so uid "42" with type "avatar" at 1000
        // ms gives "42avatar1000".
        if (path.startsWith("content://media")) {
            Uri uri = Uri.parse(path);
            getUploadManager().put(uri, getInstance().getContentResolver(),
                    getLoginUid() + type + System.currentTimeMillis(), token, handler, uploadOptions);
        } else {
            getUploadManager().put(path, getLoginUid() + type + System.currentTimeMillis(),
                    token, handler, uploadOptions);
        }
    }

    private HttpProxyCacheServer proxy;

    /**
     * Created on the first call with that call's context; later calls reuse the same proxy and
     * ignore their context argument.
     */
    public HttpProxyCacheServer getProxy(Context context) {
        if (null == proxy) {
            proxy = newProxy(context);
        }
        return proxy;
    }

    private HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .fileNameGenerator( new YueXiaXFileNameGenerator())
                .build();
    }
}
