/*
 * Launch screen that gates app start-up on a stored permission flag, fetches the server
 * configuration, initialises libraries and then moves to the next screen. onCreate either shows
 * the permission tip dialog or calls getConfig directly. A successful config response copies its
 * fields onto the YueXiaAppContext singleton and then calls initData. initData runs the library
 * setup and ends with redirectTo, which starts the login, main or register screen and finishes
 * this activity. If the config request fails, initData never runs and the screen stays open.
 */
package com.ralsatra.qingxin;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mob.MobSDK;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.bean.YueXiaUserBean;
import com.ralsatra.qingxin.huawei.YueXiaHMSAgent;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACServerConfigModel;
import com.ralsatra.qingxin.ui.YueXiaLoginActivity;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.dialog.PermissionTipDialog;
import com.ralsatra.qingxin.utils.YueXiaAppUtil;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaRom;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaThreadManager;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.lang.ref.WeakReference;

import org.kymjs.kjframe.utils.FileUtils;
import org.kymjs.kjframe.utils.KJLoger;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.litepal.LitePal;

/**
 * 启动页
 */
public class YueXiaAppStart extends YueXiaFullScreenModeActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#0C0626"));
        }
        setContentView(R.layout.yue_xia_app_start);
        // A missing property and the string "false" both count as not yet agreed; any other stored
        // value skips the dialog.
        if(YueXiaAppContext.getInstance().getProperty("user.permission") == null || TextUtils.equals(YueXiaAppContext.getInstance().getProperty("user.permission"),"false")){
            // Only the confirm path goes on to getConfig; cancelling leaves this screen open with
            // no config request sent.
            YueXiaDialogHelp.showPermissionTipDialog(this, getSupportFragmentManager(), new PermissionTipDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    getConfig();

                }

                @Override
                public void onCancel() {

                }
            });
        }else {
            getConfig();
        }


    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
    }

    /**
     * Called from the config response callback, so every setup step here runs after the server
     * values are stored and before redirectTo opens the next screen.
     */
    private void initData(){
        Fresco.initialize(getApplication());
        ((YueXiaAppContext) getApplication()).initWorkerThread();
        // The listener reaches this activity through a weak reference, so holding it in a static
        // field of the app context does not keep a finished start screen in memory.
        YueXiaAppContext.msgDisplayListener = new YueXiaAppStart.MyMsgDisplayListener(YueXiaAppStart.this);

        // 取消所有通知
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, so none is left over from an
        // earlier session.
        nm.cancelAll();
        LitePal.initialize(getApplicationContext());

        // The HMS agent is initialised only when YueXiaRom reports an EMUI device.
        if (YueXiaRom.isEmui()) {
            YueXiaHMSAgent.init(this);
        }


        MobSDK.init(getApplicationContext(), "YOUR_MOB_APP_KEY","YOUR_MOB_APP_SECRET");

        KJLoger.openDebutLog(false);

        IMManager.getInstance().init(this);

        // The stored value defaults to -1, so a fresh install always compares lower than the
        // current version code. An upgrade also triggers this branch: stored 12 and current 13
        // writes 13 and clears the cache, while the next launch compares 13 < 13 and skips it.
        int savedVersionCode = PreferenceHelper.readInt(YueXiaBaseApplication.context(),
                "first_install", "first_install", -1);
        int currentVersionCode = YueXiaTDevice.getVersionCode();
        if (savedVersionCode < currentVersionCode) {// 首次安装
            PreferenceHelper.write(YueXiaBaseApplication.context(), "first_install",
                    "first_install", currentVersionCode);

            //首次安装删除图片缓存
            cleanImageCache();
        }

       CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        redirectTo();
    }

    /**
     * The request sends null as the first argument, plus the package name and the current version
     * code. On error the message is only logged, and the user stays on this screen with nothing
     * initialised.
     */
    public void getConfig(){
        YueXiaApiProtoHelper.sendACGetConfigReq(null,
                getPackageName(),
                YueXiaTDevice.getVersionCode() ,
                new YueXiaApiProtoHelper.ACGetConfigReqCallback() {
                    @Override
                    public void onResponse(YueXiaACServerConfigModel configModel) {
                        YueXiaTLog.debug("server config model : %s", configModel.getChatServer());
                        // The server values are written onto the singleton before initData, so
                        // they are already set when redirectTo opens the next screen.
                        YueXiaAppContext.getInstance().mChatServerUrl = configModel.getChatServer();
                        YueXiaAppContext.getInstance().mWechatShareUrl = configModel.getWechatShareUrl();
                        YueXiaAppContext.getInstance().mAgreementUrl = configModel.getAgreementUrl();
                        YueXiaAppContext.getInstance().mPrivacyAgreementUrl = configModel.getPrivacyAgreementUrl();
                        YueXiaAppContext.getInstance().mBroadcastPriceJson = configModel.getBroadcastPriceJson();
                        YueXiaAppContext.getInstance().mCurrBuildNo = configModel.getCurrentBuildNo();
                        YueXiaAppContext.getInstance().mMinBuildNo = configModel.getMinBuildNo();
                        YueXiaAppContext.getInstance().mDownloadUrl = configModel.getDownloadUrl();
                        YueXiaAppContext.getInstance().showCashOut = configModel.getShowCashOut();
                        YueXiaAppContext.getInstance().needRefreshLists = configModel.getNeedRefreshLists();
                        initData();
                    }

                    @Override
                    public void onError(int code,String message) {
                        YueXiaTLog.error(message);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The folder is resolved on the calling thread and emptied on a pool thread, so start-up does
     * not wait for the deletes.
     */
    private void cleanImageCache() {
        final File folder = FileUtils.getSaveFolder("phoneLive/imagecache");
        YueXiaThreadManager.getThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                // listFiles returns null when the folder does not exist or is not a directory, and
                // nothing is deleted then. Only direct children are removed, and File.delete
                // returns false without throwing for a non-empty subdirectory.
                File[] files = folder.listFiles();
                if (files == null) {
                    return;
                }
                for (File file : files) {
                    file.delete();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] perms, int[] grantRes) {
        super.onRequestPermissionsResult(permsRequestCode, perms, grantRes);
        // Only the request code and grant results reach YueXiaAppUtil; the permission names are
        // not passed on.
        YueXiaAppUtil.getInstance().onRequestPermissionsResult(permsRequestCode, grantRes);
    }

    /**
     * There are three outcomes: login when not logged in, main when getIsImprove is 0, and the
     * register screen with the user's avatar and nickname for any other value. Each branch calls
     * finish, so Back does not return to the launch screen.
     */
    private void redirectTo() {
        // 判断是否登录
        if (!YueXiaAppContext.getInstance().isLogin()) {
            startActivity(new Intent(this, YueXiaLoginActivity.class));
            finish();
            return;
        }

        // 判断完善用户信息
        if (YueXiaAppContext.getInstance().getIsImprove() == 0) {
            startActivity(new Intent(this, YueXiaMainActivity.class));
            finish();
        } else {
            YueXiaUserBean userBean = YueXiaAppContext.getInstance().getLoginUser();
            YueXiaUIHelper.showRegisterActivity(this,userBean.getAvatar(),userBean.getUser_nicename());
            finish();
        }
    }
    /**
     * handle posts a log line to the UI thread while the activity is still reachable; once it has
     * been collected, the message is dropped.
     */
    public static class MyMsgDisplayListener implements YueXiaAppContext.MsgDisplayListener {

        WeakReference<YueXiaAppStart> mWeakReference;
        MyMsgDisplayListener(YueXiaAppStart activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handle(final int mode, final int code, final String info) {
            if ( mWeakReference != null && mWeakReference.get() != null){
                mWeakReference.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        YueXiaTLog.info("sophix MyMsgDisplayListener:%s,%s,%s", mode, code, info);
                    }
                });

            }
        }
    }
}
