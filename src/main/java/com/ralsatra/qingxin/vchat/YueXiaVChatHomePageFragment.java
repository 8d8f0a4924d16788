/*
 * Shows the signed-in user's own profile page. On each resume it fetches private account info and
 * then public info, stores both in the shared app context, and fills the views from them. Public
 * info is requested only inside the private-info success callback, so fillUI runs only after both
 * fields have been set in that round. A main-thread EventBus subscription, registered in onResume
 * and dropped in onPause, lets a "REFRESH" message reload the same data. A single click handler
 * routes each bound view to a screen, web page, dialog or server request.
 */
package com.ralsatra.qingxin.vchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaBaseFragment;
import com.ralsatra.qingxin.interf.YueXiaIBottomDialog;
import com.ralsatra.qingxin.interf.YueXiaINormalDialog;
import com.ralsatra.qingxin.layoutmanager.YueXiaFullyGridLayoutManager;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
import com.ralsatra.qingxin.utils.ChannelUtil;
import com.ralsatra.qingxin.utils.SpConstant;
import com.ralsatra.qingxin.utils.Utility;
import com.ralsatra.qingxin.utils.YueXiaAppUtil;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUiUtils;
import com.ralsatra.qingxin.utils.YueXiaUtils;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;
import com.ralsatra.qingxin.widget.YueXiaXMyInfoItemLayout;
import com.qizhou.customerservicemodule.CustomerserviceManager;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YueXiaVChatHomePageFragment extends YueXiaBaseFragment {
    Unbinder unbinder;
    @BindView(R.id.ll_my_time)
    YueXiaXMyInfoItemLayout llMyTime;
    @BindView(R.id.llReward)
    LinearLayout llReward;
    @BindView(R.id.ll_auth)
    YueXiaXMyInfoItemLayout llAuth;
    @BindView(R.id.ll_my_package)
    YueXiaXMyInfoItemLayout llMyPackage;
    @BindView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.ll_gain)
    YueXiaXMyInfoItemLayout llGain;
    @BindView(R.id.ll_collection)
    YueXiaXMyInfoItemLayout llCollection;
    @BindView(R.id.llLevel)
    LinearLayout llLevel;
    @BindView(R.id.ll_my_call)
    YueXiaXMyInfoItemLayout llMyCall;
    @BindView(R.id.ll_upload_video)
    YueXiaXMyInfoItemLayout llUploadVideo;
    @BindView(R.id.ll_invitation_code)
    YueXiaXMyInfoItemLayout llInvitationCode;
    @BindView(R.id.ll_setting)
    YueXiaXMyInfoItemLayout llSetting;
    @BindView(R.id.tvLevel2)
    TextView tvLevel2;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    @BindView(R.id.tvLevel1)
    TextView tvLevel1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.iv_avatar)
    YueXiaAvatarView ivAvatar;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.imgBtn_not_disturb)
    ImageButton btnNotDisturb;
    @BindView(R.id.ll_not_disturb)
    LinearLayout llNotDisturb;
    @BindView(R.id.tv_disturb_status)
    TextView tvDisturbStatus;
    @BindView(R.id.ll_my_price)
    YueXiaXMyInfoItemLayout llMyPrice;
    @BindView(R.id.ll_beauty)
    YueXiaXMyInfoItemLayout llBeauty;

    /**
     * Host activity captured in onCreate and used as the context for requests, toasts and screen
     * launches. It is cast to FragmentActivity here and to YueXiaMainActivity in onResume, so the
     * host must be both.
     */
    private Activity mContext;
    private FragmentManager mFragmentManager;

    /**
     * Set only by the requestData callbacks and null until the first successful load, which is why
     * several click paths check these fields for null before using them.
     */
    private YueXiaACUserPublicInfoModel mUserPublicInfo;
    private YueXiaACUserPrivateInfoModel mUserPrivateInfo;

    /**
     * One reusable toast, created in onCreate with empty text; click handlers set its text and
     * show it, so repeated "loading" messages reuse this one toast object.
     */
    private Toast mToast;
    /**
     * Runtime permissions checked before opening the beauty settings screen: camera and
     * microphone.
     */
    private String[] needPermissions = {
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The activity's support fragment manager, so the attention, collection and call dialogs
        // opened below attach to the activity rather than to this fragment.
        mFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();

        // Created once with empty text and centred on screen; the real text is supplied at each
        // show.
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yue_xia_fragment_vchat_home_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        YueXiaFullyGridLayoutManager layoutManager = new YueXiaFullyGridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false);
        // Both counters use the same font file loaded by asset path.
        YueXiaTDevice.setTextTypeface(tvAttentionNum, "fonts/walibi-holland.ttf");
        YueXiaTDevice.setTextTypeface(tvFansNum, "fonts/walibi-holland.ttf");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume, so coming back from the edit screen, settings or a web
        // page shows fresh values.
        requestData();
        ((YueXiaMainActivity) mContext).showTabHost();

        // EventBus rejects a second registration of the same subscriber, so registration happens
        // only when not already registered.
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering while paused means REFRESH events posted in that time are not received;
        // the next onResume reloads anyway.
        if (!EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only an event whose message equals "REFRESH" triggers a
     * reload, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(YueXiaMessageEvent event) {
        String message = event.getMessage();
        if (message.equals("REFRESH")) {
            requestData();
        }
    }

    /**
     * 加载数据
     */
    private void requestData() {

        // Two chained requests: private info is sent with uid and token, and public info with uid
        // only. Errors are only logged, so the views keep whatever values they showed before.
        YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(mContext,
                YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(),
                new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        YueXiaTLog.error(msg);
                    }

                    @Override
                    public void onResponse(YueXiaACUserPrivateInfoModel privateInfoModel) {
                        YueXiaTLog.info("privateInfoModel:%s", privateInfoModel);
                        // 获取个人私有信息
                        mUserPrivateInfo = privateInfoModel;
                        // Both branches hide the call and time rows; only the beauty row depends
                        // on getCanVideoChat and is shown when it is true.
                        if (mUserPrivateInfo.getCanVideoChat()) {
                            YueXiaUiUtils.setVisibility(llMyCall, View.GONE);
                            YueXiaUiUtils.setVisibility(llMyTime, View.GONE);
                            YueXiaUiUtils.setVisibility(llBeauty, View.VISIBLE);
                        } else {
                            YueXiaUiUtils.setVisibility(llMyCall, View.GONE);
                            YueXiaUiUtils.setVisibility(llMyTime, View.GONE);
                            YueXiaUiUtils.setVisibility(llBeauty, View.GONE);
                        }
                        // Stored in the app context before the public-info request is sent, so it
                        // is saved even if that second request fails.
                        YueXiaAppContext.getInstance().setPrivateInfo(mUserPrivateInfo);
                        //获取个人公开信息
                        YueXiaApiProtoHelper.sendACGetUserPublicInfoReq(mContext, YueXiaAppContext.getInstance().getLoginUid(),
                                new YueXiaApiProtoHelper.ACGetUserPublicInfoReqCallback() {
                                    @Override
                                    public void onError(int code, String msg) {
                                        YueXiaTLog.debug("get public info error:%s", msg);
                                    }

                                    @Override
                                    public void onResponse(YueXiaACUserPublicInfoModel publicInfoModel) {
                                        // fillUI reads both models, and this is its only caller,
                                        // which guarantees mUserPrivateInfo and mUserPublicInfo
                                        // are non-null when it runs.
                                        mUserPublicInfo = publicInfoModel;
                                        YueXiaAppContext.getInstance().updateAcPublicUser(publicInfoModel);
                                        fillUI();
                                    }
                                });
                    }
                });
    }

    private void fillUI() {
        // A showCashOut of 0 hides the earnings row, and any other value shows it; the invite-code
        // row below follows the same rule with its own flag.
        llGain.setVisibility(YueXiaAppContext.getInstance().showCashOut == 0 ? View.GONE : View.VISIBLE);
        llInvitationCode.setVisibility(mUserPrivateInfo.getShow_invite_entrance() == 0 ? View.GONE : View.VISIBLE);
        // The followed count arrives as a string; an empty value leaves the previous text in
        // place, while the follower count below is always converted and written.
        if (!YueXiaStringUtil.isEmpty(mUserPrivateInfo.getFollowedUsersCount())) {
            tvAttentionNum.setText(mUserPrivateInfo.getFollowedUsersCount());
        }
        // Gender 1 gets the male icon and badge backgrounds; any other value, including 0, gets
        // the other set.
        if (mUserPrivateInfo.getGender() == 1) {
            ivSex.setImageResource(R.drawable.sex_man);
            tvLevel1.setBackgroundResource(R.drawable.level_man_back);
            tvLevel2.setBackgroundResource(R.drawable.level_man_back);
        } else {
            ivSex.setImageResource(R.drawable.sex_girl);
            tvLevel1.setBackgroundResource(R.drawable.level_back);
            tvLevel2.setBackgroundResource(R.drawable.level_back);
        }
        tvFansNum.setText(mUserPrivateInfo.getFollower_count() + "");
        // Level 0 hides both badges; a level of 3, for example, shows "Lv3" on both.
        if (mUserPrivateInfo.getLevel() == 0) {
            tvLevel1.setVisibility(View.GONE);
            tvLevel2.setVisibility(View.GONE);
        } else {
            tvLevel1.setText("Lv" + mUserPrivateInfo.getLevel());
            tvLevel2.setText("Lv" + mUserPrivateInfo.getLevel());
            tvLevel1.setVisibility(View.VISIBLE);
            tvLevel2.setVisibility(View.VISIBLE);
        }
        // Only a value of exactly 1 shows the new-user reward row.
        if (mUserPrivateInfo.getShow_new_user_task() == 1) {
            llReward.setVisibility(View.VISIBLE);
        } else {
            llReward.setVisibility(View.GONE);
        }
        // The listener is set again on each fillUI call, replacing the previous one.
        llReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), YueXiaMyTaskActivity.class);
                startActivity(intent);
            }
        });
        ivAvatar.setAvatarUrl(mUserPublicInfo.getAvatarUrl());
        tvName.setText(mUserPublicInfo.getName());
        llMyPackage.setContentText(String.valueOf(mUserPrivateInfo.getDiamond()));
        // Builds "ID:" followed by the uid through MessageFormat's {0} placeholder.
        tvUserId.setText(MessageFormat.format("ID:{0}", mUserPrivateInfo.getUid()));

        // A busy user gets the "on" switch, the text "currently unavailable for calls" and the
        // open background. These three lines match the ones run after a successful toggle in
        // startOrClosePush.
        btnNotDisturb.setBackgroundResource(mUserPrivateInfo.getIsBusy() ? R.drawable.yue_xia_global_switch_on : R.drawable.yue_xia_global_switch_off);
        tvDisturbStatus.setText(mUserPrivateInfo.getIsBusy() ? "当前不可接通" : "当前可接通");
        tvDisturbStatus.setBackgroundResource(mUserPrivateInfo.getIsBusy() ? R.drawable.yue_xia_disturb_open : R.drawable.yue_xia_disturb_close);

        // The upload-video row is shown only when the real-person auth status is 1.
        if (mUserPrivateInfo.getReal_auth_status() == 1) {
            llUploadVideo.setVisibility(View.VISIBLE);
        } else {
            llUploadVideo.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.iv_avatar, R.id.iv_edit, R.id.ll_not_disturb, R.id.imgBtn_not_disturb, R.id.ll_my_package, R.id.ll_customer_service, R.id.ll_my_price, R.id.ll_my_time, R.id.ll_setting,
            R.id.ll_collection, R.id.ll_attention, R.id.llLevel, R.id.tvLevel1, R.id.ll_my_call, R.id.ll_auth, R.id.ll_upload_video, R.id.ll_invitation_code, R.id.ll_invitation, R.id.ll_gain, R.id.ll_beauty})
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any routing. In several cases below, two ids
        // share one action (avatar and edit, switch and row, level row and badge).
        if (YueXiaUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_avatar:
            case R.id.iv_edit:
                // 个人信息
                if (mUserPrivateInfo == null) {
                    YueXiaTLog.error("mUserPrivateInfo == null");
                    mToast.setText("正在加载数据，请稍后...");
                    mToast.show();
                    return;
                } else {
                    YueXiaUIHelper.showMyInfoDetailActivity(mContext);
                }
                break;
            case R.id.imgBtn_not_disturb:
            case R.id.ll_not_disturb:
                // 是否开启免打扰
                startOrClosePush();
                break;
            case R.id.ll_my_package:
                // 我的钱包
                YueXiaUIHelper.showWebView(mContext, URLConfig.RECHARGE, "充值", false);
                break;
            case R.id.ll_my_time:
                // 我的时长
                YueXiaUIHelper.showMyTimeActivity(mContext);
                break;
            case R.id.ll_attention:
                // 我的关注
                YueXiaDialogHelper.showAttentionDialogFragment(mFragmentManager);
                break;
            case R.id.ll_gain:
                // 我的收益
                YueXiaUIHelper.showWebView(mContext, URLConfig.CASH_INCOME, "收益", false);
                break;
            case R.id.ll_collection:
                // 我的收藏
                YueXiaDialogHelper.showMyCollectionDialogFragment(mFragmentManager);
                break;
            case R.id.llLevel:
            case R.id.tvLevel1:
                // The level row and the level badge both open the level page.
                YueXiaUIHelper.showWebView(mContext, URLConfig.LEVEL_PAGE, "等级", false);
                break;
            case R.id.ll_my_call:
                // 我的来电
                YueXiaDialogHelper.showMyCallDialogFragment(mFragmentManager);
                break;
            case R.id.ll_auth:
                // Opens the auth screen directly with the host activity as the launching context.
                Intent intent = new Intent(mContext, YueXiaMyAuthActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_invitation:
                YueXiaUIHelper.showWebView(mContext, URLConfig.INVITE_HOME, "邀请", false);
                break;
            case R.id.ll_upload_video:
                // 真人视频
                YueXiaUIHelper.showUploadVideoActivity(mContext);
                break;
            case R.id.ll_invitation_code:
                // 填写邀请码
                YueXiaDialogHelp.showInviteCodeDialog(mContext, new YueXiaIBottomDialog() {
                    @Override
                    public void determineDialog(Dialog dialog, Object... data) {
                        fillInInviteCode(data[0].toString());
                    }

                    @Override
                    public void cancelDialog(Dialog dialog) {

                    }
                });
                break;
            case R.id.ll_setting:
                // 设置
                YueXiaDialogHelper.showSettingDialogFragment(((FragmentActivity) mContext).getSupportFragmentManager());
                break;
            case R.id.ll_customer_service:
                // Both models are required because the uid, name and avatar passed below come from
                // the public info.
                if (mUserPrivateInfo == null || mUserPublicInfo == null) {
                    YueXiaTLog.error("mUserPrivateInfo == null");
                    mToast.setText("正在加载数据，请稍后...");
                    mToast.show();
                    return;
                }
                // Starts customer service with the application context, the user's uid, name and
                // avatar, an empty string, the title "官方客服", a device string made of phone brand
                // plus build version, and a label that includes the install channel.
                CustomerserviceManager.getInstance().startSobotSDK(getContext().getApplicationContext(), mUserPublicInfo.getUid()
                        , mUserPublicInfo.getName(), mUserPublicInfo.getAvatarUrl(), "", "官方客服",
                        Utility.getPhoneBrand() + Utility.getBuildVersion(), "平台 觅塔渠道 " + ChannelUtil.getChannel(getContext()));
                break;
            case R.id.ll_my_price:
                // 房间计价
                break;
            case R.id.ll_beauty:
                // The tip is tied to the SP_BEAUTY_CAMERA key. Only the onOK path goes on to the
                // permission check; onError does nothing.
                YueXiaUIHelper.checkTipRead(mContext, "美颜设置，需要获取您的手机摄像头权限和麦克风权限", SpConstant.SP_BEAUTY_CAMERA,
                        new YueXiaApiProtoHelper.ResultCallback() {
                            @Override
                            public void onOK() {
                                // main activity是否具有摄像头权限
                                YueXiaAppUtil.getInstance().checkPermissions(requireActivity(), needPermissions, new YueXiaAppUtil.IPermissionsResult() {
                                    @Override
                                    public void passPermissons() {
                                        YueXiaUIHelper.showSettingBeautyActivity(mContext);
                                    }

                                    @Override
                                    public void forbitPermissons() {
                                        YueXiaTLog.info("main activity 摄像头权限被禁用");
                                        YueXiaAppUtil.getInstance().showSystemPermissionsSettingDialog(requireActivity(), "摄像头权限被禁用, 手动开启?", true);
                                    }
                                });
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                            }
                        });
                break;
        }
    }

    /**
     * 填写邀请码
     *
     * @param invitationCode
     */
    private void fillInInviteCode(String invitationCode) {
        // The request reuses the no-argument ACSetBroadcastModeReqCallback type. On success the
        // whole profile is reloaded, so flags such as the invite entry visibility are refreshed;
        // on error the server message is shown.
        YueXiaApiProtoHelper.fillInInviteCode(mContext, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(),
                invitationCode, new YueXiaApiProtoHelper.ACSetBroadcastModeReqCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse() {
                        requestData();
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 启动或关闭推送信息
     */
    private void startOrClosePush() {
        // Toggling needs the current busy state, so nothing happens before the first load
        // completes.
        if (mUserPrivateInfo == null) {
            YueXiaTLog.error("YueXiaVChatHomePageFragment mUserPrivateInfo == null");
            return;
        }
        YueXiaTLog.debug("is busy:%s", mUserPrivateInfo.getIsBusy());
        // The mode change is sent only when system notifications are enabled for the app;
        // otherwise the user is asked to enable them, and must tap the switch again afterwards.
        if (YueXiaTDevice.isNotificationEnabled(mContext)) {
            YueXiaTLog.debug("通知可用");

            // Sends the opposite of the current busy state; a user who is not busy sends true.
            YueXiaApiProtoHelper.sendACSetBroadcastModeReq(mContext, YueXiaAppContext.getInstance().getLoginUid(),
                    YueXiaAppContext.getInstance().getToken(),
                    !mUserPrivateInfo.getIsBusy(), new YueXiaApiProtoHelper.ACSetBroadcastModeReqCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse() {
                            // The local model is flipped only after the server accepts the change,
                            // so a failed request leaves the switch as it was. For example, false
                            // becomes true, and the switch turns on with the text "当前不可接通".
                            mUserPrivateInfo.setIsBusy(!mUserPrivateInfo.getIsBusy());
                            btnNotDisturb.setBackgroundResource(mUserPrivateInfo.getIsBusy() ? R.drawable.yue_xia_global_switch_on : R.drawable.yue_xia_global_switch_off);
                            tvDisturbStatus.setText(mUserPrivateInfo.getIsBusy() ? "当前不可接通" : "当前可接通");
                            tvDisturbStatus.setBackgroundResource(mUserPrivateInfo.getIsBusy() ? R.drawable.yue_xia_disturb_open : R.drawable.yue_xia_disturb_close);
                        }
                    });

        } else {
            YueXiaTLog.debug("通知不可用");
            // Both buttons dismiss the dialog; confirm first opens the system notification
            // settings.
            YueXiaDialogHelp.showDialog(mContext, "打开通知，不要错过任何重要信息哦", new YueXiaINormalDialog() {
                @Override
                public void cancelDialog(View view, Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void determineDialog(View view, Dialog dialog) {
                    // 打开通知
                    YueXiaTDevice.goToNotifySettings(mContext);
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references created in onCreateView.
        unbinder.unbind();
    }
}
