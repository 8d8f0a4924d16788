/*
 * Starts the app's screens and dialogs from one place by building Intents with named extras,
 * mostly opening each target with a plain startActivity call. The video-call flow is the most
 * involved part. showVideoChatActivity screens the request against the logged-in user's state held
 * in YueXiaAppContext and picks a path. inviteVipChat then asks the server for a new live id, and
 * fetchAgoraToken asks for a token for that id before it opens the call screen. Other helpers keep
 * state between calls only through the SP_CONFIG preferences that checkTipRead reads and writes.
 */
package com.ralsatra.qingxin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quararen.ut.SpUtil;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaAppConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.agora.YueXiaFUDualInputToTextureExampleActivity;
import com.ralsatra.qingxin.auth.CareerChoiceActivity;
import com.ralsatra.qingxin.auth.YueXiaAuthActivity;
import com.ralsatra.qingxin.auth.YueXiaEditAuthInfoActivity;
import com.ralsatra.qingxin.bean.YueXiaSimpleBackPage;
import com.ralsatra.qingxin.em.YueXiaChangInfo;
import com.ralsatra.qingxin.fragment.YueXiaDiamondDialogFragment;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACVideoInfoModel;
import com.ralsatra.qingxin.ui.YueXiaEditInfoActivity;
import com.ralsatra.qingxin.ui.YueXiaLoginActivity;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.YueXiaMyInfoDetailActivity;
import com.ralsatra.qingxin.ui.YueXiaPhoneLoginActivity;
import com.ralsatra.qingxin.ui.YueXiaRegisterActivity;
import com.ralsatra.qingxin.ui.YueXiaReportActivity;
import com.ralsatra.qingxin.ui.YueXiaSelectAvatarActivity;
import com.ralsatra.qingxin.ui.YueXiaSimpleBackActivity;
import com.ralsatra.qingxin.ui.YueXiaWebViewActivity;
import com.ralsatra.qingxin.vchat.YueXiaBeautyActivity;
import com.ralsatra.qingxin.vchat.YueXiaMyTimeActivity;
import com.ralsatra.qingxin.vchat.YueXiaSFZActivity;
import com.ralsatra.qingxin.vchat.YueXiaSetVideoPriceActivity;
import com.ralsatra.qingxin.vchat.YueXiaUploadVideoActivity;
import com.ralsatra.qingxin.vchat.YueXiaVChatShortVideoPlayerActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 应用程序UI工具包：封装UI相关的一些操作
 **/

public class YueXiaUIHelper {

    public static void showMobilLogin(Context context) {
        Intent intent = new Intent(context, YueXiaPhoneLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Null context is ignored silently; CLEAR_TOP with NEW_TASK lets this run from a non-Activity
     * context and drops any activities stacked above an existing login screen.
     */
    public static void showLoginSelectActivity(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, YueXiaLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The result comes back to the given activity's onActivityResult under
     * CareerChoiceActivity.CAREER_CHOICE_REQUEST, so that activity must handle that request code.
     */
    public static void showCareerChoiceActivity(Activity activity) {
        if (activity == null)
            return;
        Intent intent = new Intent(activity, CareerChoiceActivity.class);
        activity.startActivityForResult(intent, CareerChoiceActivity.CAREER_CHOICE_REQUEST);
    }

    public static void showRegisterActivity(Context context, String avatar, String nickname) {
        if (context == null)
            return;
        Intent intent = new Intent(context, YueXiaRegisterActivity.class);
        intent.putExtra("AVATAR", avatar);
        intent.putExtra("NICKNAME", nickname);
        context.startActivity(intent);
    }

    /**
     * Only CLEAR_TOP is set, so the context must be one that can start activities without
     * NEW_TASK, and any activities above an existing main screen are finished.
     */
    public static void showMainActivity(Context context) {
        Intent intent = new Intent(context, YueXiaMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void showMyInfoDetailActivity(Context context) {
        Intent intent = new Intent(context, YueXiaMyInfoDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extras keys do not follow the parameter names: title goes under EDITACTION, value under
     * EDITDEFAULT and hint under EDITPROMP. action must be non-null because its getAction result
     * becomes EDITKEY.
     */
    public static void showEditInfoActivity(YueXiaMyInfoDetailActivity activity, String title, String hint, String value, YueXiaChangInfo action) {

        Intent intent = new Intent(activity, YueXiaEditInfoActivity.class);
        intent.putExtra("EDITACTION", title);
        intent.putExtra("EDITDEFAULT", value);
        intent.putExtra("EDITPROMP", hint);
        intent.putExtra("EDITKEY", action.getAction());
        activity.startActivity(intent);
    }

    public static void showSelectAvatar(YueXiaMyInfoDetailActivity activity, String avatar) {
        Intent intent = new Intent(activity, YueXiaSelectAvatarActivity.class);
        intent.putExtra("uhead", avatar);
        activity.startActivity(intent);
    }

    /**
     * The bundle is handed to the dialog unchanged as its arguments, and the fixed tag lets the
     * FragmentManager find the shown dialog later.
     */
    public static void showMyDiamondsDialogFragment(FragmentManager fm, Bundle bundle) {
        YueXiaDiamondDialogFragment yueXiaDiamondActivity = new YueXiaDiamondDialogFragment();

        yueXiaDiamondActivity.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
        yueXiaDiamondActivity.setArguments(bundle);
        yueXiaDiamondActivity.show(fm, "YueXiaDiamondDialogFragment");
    }

    /**
     * Shows the tip at most until the user confirms it once, because the flag for key is written
     * to SP_CONFIG only in onOK. An error leaves the flag unset, so the dialog appears again on
     * the next call. When the flag is already true, callback.onOK runs at once with no dialog.
     */
    public static void checkTipRead(Activity context, String tip, String key, final YueXiaApiProtoHelper.ResultCallback callback) {
        SpUtil spUtil = SpUtil.get(SpConstant.SP_CONFIG);
        boolean readed = spUtil.readBoolean(key, false);
        if (readed == false) {
            YueXiaDialogHelp.commonDialog(context, "提示", tip, new YueXiaApiProtoHelper.ResultCallback() {
                @Override
                public void onError(int errorCode, String msg) {
                    callback.onError(errorCode, msg);
                }

                @Override
                public void onOK() {
                    SpUtil spUtil = SpUtil.get(SpConstant.SP_CONFIG);
                    spUtil.saveData(key, true);
                    callback.onOK();
                }
            });
        } else {
            callback.onOK();
        }
    }

    /**
     * Decides how to start a video call. An empty liveId means this side sends a new invite; a
     * non-empty liveId joins an existing live. The checks run in order: user info, ability to
     * chat, self, the uid "120001", the free paths (a free call to join, a free trial to invite),
     * then balance.
     */
    public static void showVideoChatActivity(final Context context, YueXiaACUserPublicInfoModel user, final String liveId, final int free_seconds) {
        // A null user means the profile has not loaded yet, so the call is refused with a wait
        // message.
        if (user == null) {
            Toast.makeText(context, "正在获取用户信息，请稍后。。。", Toast.LENGTH_SHORT).show();
            return;
        }

        if (YueXiaAppContext.getInstance().getPrivateInfoModel() == null) {
            Toast.makeText(context, "连接异常", Toast.LENGTH_SHORT).show();
        }
        YueXiaTLog.debug("用户信息：%s", user.getCallingVideoUrl());


        if (!YueXiaAppContext.getInstance().getCanVideoChat()) {
            YueXiaTLog.error("can video chat == false");
            return;
        }
        // Compares the login uid against the target uid, so calling oneself is blocked before any
        // network request.
        if (YueXiaAppContext.getInstance().getLoginUid().equals(user.getUid())) {
            Toast.makeText(context, "不能跟自己连麦", Toast.LENGTH_SHORT).show();
            return;
        }
        if (YueXiaStringUtil.isEmpty(liveId) && user.getUid().equals("120001")) {
            Toast.makeText(context, "不能跟客服连麦", Toast.LENGTH_SHORT).show();
            return;
        }

        //免费通话
        if (free_seconds >= 0 && !YueXiaStringUtil.isEmpty(liveId)) {
            fetchAgoraToken(context, user, false, liveId, free_seconds);
            return;
        }


        // 免费体验：不查余额，免费时长由服务端给出
        if (YueXiaStringUtil.isEmpty(liveId) && YueXiaAppContext.getInstance().getPrivateInfoModel().getCanFreeTrial()) {
            inviteVipChat(context, user, free_seconds);
            return;
        }

        // Worked example with price 10: a gender-1 user with 5 diamonds is sent to the pay page,
        // because 5 < 10. Any user with 25 diamonds gets the recharge dialog, because 25 < 30. Any
        // user with 30 or more proceeds directly.
        int self_gender = YueXiaAppContext.getInstance().getPrivateInfoModel().getGender();
        int self_diamond = YueXiaAppContext.getInstance().getPrivateInfoModel().getDiamond();
        if (self_gender == 1 && self_diamond < user.getPrice()) {
            // The cast requires context to be a FragmentActivity on this path; the same holds for
            // the recharge dialog's second button.
            YueXiaDialogHelp.showWebViewDialog(context, URLConfig.APP_PAY_TOAST, ((FragmentActivity) context).getSupportFragmentManager());
            return;
        }

        if (self_diamond < user.getPrice() * 3) {
            // The first button still continues the call on the same invite-or-join split as the
            // code below, so a low balance only warns and does not block.
            YueXiaDialogHelp.showRechargeDialog(context, "当前余额不足3分钟,充值后会有更好体验！", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (YueXiaStringUtil.isEmpty(liveId)) {
                        inviteVipChat(context, user, free_seconds);
                    } else {
                        fetchAgoraToken(context, user, false, liveId, free_seconds);
                    }
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    YueXiaDialogHelp.showWebViewDialog(context, URLConfig.APP_PAY_TOAST, ((FragmentActivity) context).getSupportFragmentManager());
                }
            });
            return;
        }
        if (YueXiaStringUtil.isEmpty(liveId)) {
            inviteVipChat(context, user, free_seconds);
        } else {
            fetchAgoraToken(context, user, false, liveId, free_seconds);
        }

    }

    /**
     * Sends an invite for the target uid. The server's reply supplies the new liveId, which is
     * then used to fetch a token with isSender true, marking this side as the caller.
     */
    private static void inviteVipChat(final Context context, final YueXiaACUserPublicInfoModel user, final int free_seconds) {
        YueXiaApiProtoHelper.sendACInviteVipChatReq(null, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), user.getUid(), !YueXiaAppConfig.DEBUG, new YueXiaApiProtoHelper.ACInviteVipChatReqCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                // Invite failures are both logged and shown as a toast, unlike token failures,
                // which are only logged.
                YueXiaTLog.error(msg);
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(final String liveId) {
                YueXiaUIHelper.fetchAgoraToken(context, user, true, liveId, free_seconds);
            }
        });
    }


    /**
     * Both call paths end here. The token request is tied to liveId, and only a successful
     * response opens the call screen, carrying the user, token, sender flag, live id and free
     * seconds as extras.
     */
    private static void fetchAgoraToken(final Context context, final YueXiaACUserPublicInfoModel user, final boolean isSender, final String liveId, final int free_seconds) {
        YueXiaApiProtoHelper.sendACFetchAgoraTokenReq(null, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), liveId, new YueXiaApiProtoHelper.ACFetchAgoraTokenReqCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                // A token failure only writes a log entry, so the user sees no screen change and
                // no message.
                YueXiaTLog.error(msg);
            }

            @Override
            public void onResponse(String token) {
                //成功之后

                Intent intent = new Intent(context, YueXiaFUDualInputToTextureExampleActivity.class);
                intent.putExtra("user_public_info", user);
                intent.putExtra("agora_token", token);
                intent.putExtra("is_sender", isSender);
                intent.putExtra("live_id", liveId);
                intent.putExtra("free_seconds", free_seconds);
                // NEW_TASK allows this callback to start the activity even when context is not an
                // Activity; CLEAR_TOP drops anything stacked above an existing call screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The cast requires items to be a List implementation that is also Serializable, otherwise a
     * ClassCastException is thrown here. position is the index in items passed to the player as
     * POSITION.
     */
    public static void showShortVideoPlayerActivity(Context context, List<YueXiaACVideoInfoModel> items, int position) {
        YueXiaTLog.debug("showShortVideoPlayerActivity");
        Intent intent = new Intent(context, YueXiaVChatShortVideoPlayerActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("MODEL", (Serializable) items);
        context.startActivity(intent);

    }

    /**
     * 私信详情
     */
    public static void showPrivateChatDetailFragment(Context context, YueXiaACUserPublicInfoModel model) {
        // One host activity shows different pages; BUNDLE_KEY_PAGE carries the
        // YueXiaSimpleBackPage value that selects the page, and "user" passes the chat partner.
        Intent intent = new Intent(context, YueXiaSimpleBackActivity.class);
        intent.putExtra("user", model);
        intent.putExtra("BUNDLE_KEY_PAGE", YueXiaSimpleBackPage.PRIVATE_CHAT_DETAIL.getValue());
        context.startActivity(intent);
    }

    /**
     * 私信
     */
    public static void showPrivateChatFragment(Context context) {
        Intent intent = new Intent(context, YueXiaSimpleBackActivity.class);
        intent.putExtra("BUNDLE_KEY_PAGE", YueXiaSimpleBackPage.PRIVATE_CHAT.getValue());
        context.startActivity(intent);
    }

    public static void showSearch(Context context) {
        Intent intent = new Intent(context, YueXiaSimpleBackActivity.class);
        intent.putExtra("BUNDLE_KEY_PAGE", YueXiaSimpleBackPage.INDEX_SECREEN.getValue());
        context.startActivity(intent);
    }

    /**
     * Defaults showTitle to true.
     */
    public static void showWebView(final Context context, final String url, final String title) {
        showWebView(context, url, title, true);
    }

    public static void showWebView(final Context context, final String url, final String title, boolean showTitle) {
        // URL, TITLE and showTitle are wrapped in a nested Bundle under URL_INFO, so the receiver
        // must read them from that bundle rather than from the intent's top-level extras.
        Intent intent = new Intent(context, YueXiaWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putString("TITLE", title);
        bundle.putBoolean("showTitle", showTitle);
        intent.putExtra("URL_INFO", bundle);
        context.startActivity(intent);
    }

    /**
     * Decouples the result-based launch from Context, so whatever object implements it receives
     * the result for the request code it is given.
     */
    public interface IActivityStart {
        void startActivityForResult(Intent intent, int requestCoded);
    }

    /**
     * Unlike showWebView, this puts no showTitle entry in the bundle, and the result goes to
     * whoever backs starter under requestCode.
     */
    public static void showResultWebView(final Context context, final String url, final String title, IActivityStart starter, int requestCode) {
        Intent intent = new Intent(context, YueXiaWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putString("TITLE", title);
        intent.putExtra("URL_INFO", bundle);
        starter.startActivityForResult(intent, requestCode);
    }

    public static void showSfzActivity(Context context) {
        context.startActivity(new Intent(context, YueXiaSFZActivity.class));
    }

    public static void showEditAuthinfoActivity(Context context) {
        context.startActivity(new Intent(context, YueXiaEditAuthInfoActivity.class));
    }

    public static void showUploadVideoActivity(Context context) {
        context.startActivity(new Intent(context, YueXiaUploadVideoActivity.class));
    }

    public static void showAuthActivity(Context context) {
        context.startActivity(new Intent(context, YueXiaAuthActivity.class));
    }

    /**
     * The activity receives the result under request code 0x64, and id is passed to the price
     * screen as VIDEO_ID.
     */
    public static void showSetVideoPriceActivity(Activity context, int id) {
        Intent intent = new Intent(context, YueXiaSetVideoPriceActivity.class);
        intent.putExtra("VIDEO_ID", id);
        context.startActivityForResult(intent, 0x64);
    }

    public static void showSettingBeautyActivity(Context context) {
        context.startActivity(new Intent(context, YueXiaBeautyActivity.class));
    }
    public static void showMyTimeActivity(Context context) {
        context.startActivity(new Intent(context, YueXiaMyTimeActivity.class));
    }
    /**
     * The uid to report is passed under TARGET_UID.
     */
    public static void showReportActivity(Context context,String uid) {
        Intent intent = new Intent(context, YueXiaReportActivity.class);
        intent.putExtra("TARGET_UID", uid);
        context.startActivity(intent);
    }
}
