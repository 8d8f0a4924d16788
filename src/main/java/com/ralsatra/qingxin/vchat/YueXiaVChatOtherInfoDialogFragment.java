/*
 * Shows another user's profile in a dialog fragment: a picture banner, a single-page user-data
 * pager, follow controls, and entry points to chat, gifts, a menu and a video call. onViewCreated
 * reads the target uid from the arguments, binds the views and the child page, starts two parallel
 * requests, wires the pager events and registers a broadcast receiver. The homepage response fills
 * the shared model fields (publicInfoModel, relationModel, top3), and most click actions wait
 * until those fields are non-null. A main-looper handler keeps toggling a video-call bubble, and
 * onPause removes its pending messages, clears it and hides the bubble.
 */
package com.ralsatra.qingxin.vchat;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaFragmentViewPagerAdapter;
import com.ralsatra.qingxin.fragment.YueXiaBaseDialogFragment;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACRelationModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserHomepageInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.dialog.YueXiaEditableActionSheetDialog;
import com.ralsatra.qingxin.utils.SpConstant;
import com.ralsatra.qingxin.utils.YueXiaAppUtil;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaShowGiftManager;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUtils;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;
import com.ralsatra.qingxin.widget.YueXiaSlideShowView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频聊天流程(开始)展示主播信息界面
 */
public class YueXiaVChatOtherInfoDialogFragment extends YueXiaBaseDialogFragment {
    @BindView(R.id.btn_follow)
    TextView btnFollow;
    @BindView(R.id.index_banner)
    YueXiaSlideShowView indexBanner;
    @BindView(R.id.scrollable_layout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.gift_tips)
    LinearLayout giftTips;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_video_tips)
    RelativeLayout rlVideoTips;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.video_tips_avatar)
    YueXiaAvatarView videoTipsAvatar;
    @BindView(R.id.video_tips_name)
    TextView videoTipsName;
    @BindView(R.id.video_tips_detail)
    TextView videoTipsDetail;
    @BindView(R.id.iv_to_video)
    ImageView ivToVideo;
    /**
     * Set to the host activity in initView and later cast to Activity or FragmentActivity by the
     * helpers; onDestroyView also uses it to unregister the receiver.
     */
    private Context mContext;
    /**
     * Pages for viewPager; after the first initView it holds exactly one entry, userDataFragment,
     * and pager positions index into it.
     */
    private List<Fragment> mFragments;
    private YueXiaShowGiftManager mShowGiftManager;
    private YueXiaVChatUserDataFragment userDataFragment;
    /**
     * Null until the homepage response arrives; click handlers and followBroadCast test it to
     * detect "still loading".
     */
    private YueXiaACUserPublicInfoModel publicInfoModel;
    private YueXiaACUserHomepageInfoModel homepageInfoModel;
    private List<YueXiaACUserPublicInfoModel> top3;
    /**
     * Gift catalogue from sendACGetGiftListReq; it stays null until that reply arrives, so the
     * gift button shows a loading toast before then.
     */
    private ArrayList<YueXiaACGiftModel> giftModels;
    private YueXiaACRelationModel relationModel;
    private String uid;
    /**
     * Mirrors relationModel.getIsFollowTarget() after fillUI and is flipped by the follow/unfollow
     * replies.
     */
    private boolean isFollow = false;
    private Toast mToast;

    // 广播 接收器
    protected BroadcastReceiver broadcastReceiver = null;

    /**
     * Message codes for mHandler; the two handlers schedule each other, so the bubble alternates
     * shown/hidden every 10 seconds.
     */
    private static final int SHOW_VIDEO_TIPS = 1001;
    private static final int HIDE_VIDEO_TIPS = 1002;
    /**
     * Read from the app context in initView; it controls both the video button's visibility and
     * whether fillUI starts the bubble cycle.
     */
    boolean canVideoChat = false;
    Unbinder unbinder;

    /**
     * Runs on the main looper so its view updates are safe from delayed messages; onPause sets the
     * field to null, which ends the cycle because onResume does not create a new one.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Shows the bubble and queues the hide 10 s later; the null check stops a new
                // message from being queued once onPause has cleared the handler.
                case SHOW_VIDEO_TIPS: {
                    rlVideoTips.setVisibility(View.VISIBLE);
                    if (mHandler == null) {
                        return;
                    }
                    mHandler.sendEmptyMessageDelayed(HIDE_VIDEO_TIPS, 10000);
                }
                break;
                // Hides the bubble and queues the next show 10 s later, e.g. shown at 3 s, hidden
                // at 13 s, shown again at 23 s.
                case HIDE_VIDEO_TIPS: {
                    rlVideoTips.setVisibility(View.GONE);
                    mHandler.sendEmptyMessageDelayed(SHOW_VIDEO_TIPS, 10000);
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * Both camera and microphone must be granted before the video call screen opens.
     */
    private String[] needPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from a container are not applied; the root
        // goes straight to ButterKnife.
        View root = inflater.inflate(R.layout.yue_xia_fragment_vchat_other_info_dialog, null);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects a "UID" string argument; it is the target of the homepage request and the report
        // screen.
        uid = getArguments().getString("UID");
        // Order matters: initView creates userDataFragment and mContext, which initData's
        // callbacks and fillUI rely on, and registerReceiver runs last, after mShowGiftManager
        // exists.
        initView();
        initData();
        initEvents();
        registerReceiver();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    private void initView() {
        // Every later cast of mContext to Activity or FragmentActivity relies on this being the
        // host activity.
        mContext = getActivity();
        mShowGiftManager = new YueXiaShowGiftManager((FragmentActivity) mContext, giftTips);
        // One shared centered Toast whose text is replaced on each use, so quick repeated taps
        // update the same toast instead of stacking new ones.
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        // The null guard keeps the page list and userDataFragment when the view is recreated but
        // the fragment instance survives, so the same child fragment is reused.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            userDataFragment = YueXiaVChatUserDataFragment.newInstance();
            userDataFragment.setOnFollowClickListener(new YueXiaVChatUserDataFragment.OnFollowClickListener() {
                @Override
                public void onFollow(View view) {
                    // The follow tap inside the data page always means "follow" (false), while
                    // btn_follow means "unfollow"; see followBroadCast.
                    followBroadCast(false);
                }
            });
            mFragments.add(userDataFragment);
        }
        // The header view pager needs the page that currently scrolls; the first page must
        // implement ScrollableContainer or this cast fails.
        scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) mFragments.get(0));
        viewPager.setAdapter(new YueXiaFragmentViewPagerAdapter(getChildFragmentManager(), mFragments));
        canVideoChat = YueXiaAppContext.getInstance().getCanVideoChat();
        ivToVideo.setVisibility(canVideoChat ? View.VISIBLE : View.GONE);
    }

    /**
     * 注册 广播接收器
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Two close actions dismiss the dialog, "send.gift" queues a gift animation, recharge
        // success shows a call prompt, and the two vip.chat actions are received with no effect.
        intentFilter.addAction("com.ralsatra.qingxin.close.all_dialog_fragment");
        intentFilter.addAction("com.ralsatra.qingxin.close.other_info_dialog_fragment");
        intentFilter.addAction("send.gift");
        intentFilter.addAction("vip.chat.connect");
        intentFilter.addAction("vip.chat.ping");
        intentFilter.addAction("com.ralsatra.qingxin.recharge.diamond");

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case "com.ralsatra.qingxin.close.all_dialog_fragment": // 关闭对话框
                    case "com.ralsatra.qingxin.close.other_info_dialog_fragment":
                        // Allowing state loss lets the broadcast close the dialog even after the
                        // activity has saved its state.
                        dismissAllowingStateLoss();
                        break;
                    case "send.gift": // 赠送礼物
                        YueXiaTLog.debug("显示礼物队列");
                        // The sender must put a "GIFT_BUNDLE" extra holding serializable gift,
                        // sender and receiver models; without that bundle this line path throws.
                        Bundle bundle = intent.getBundleExtra("GIFT_BUNDLE");

                        YueXiaACGiftModel giftModel = (YueXiaACGiftModel) bundle.getSerializable("GIFT_MODEL");
                        YueXiaACUserPublicInfoModel senderModel = (YueXiaACUserPublicInfoModel) bundle.getSerializable("SENDER_MODEL");
                        YueXiaACUserPublicInfoModel receiverModel = (YueXiaACUserPublicInfoModel) bundle.getSerializable("RECEIVER_MODEL");
                        // The gift is queued first and showGift is then called so the manager
                        // displays it over giftTips.
                        mShowGiftManager.addGift(giftModel, senderModel, receiverModel);
                        mShowGiftManager.showGift();

                        YueXiaTLog.debug("giftModel:%s", giftModel);
                        YueXiaTLog.debug("senderModel:%s", senderModel);
                        YueXiaTLog.debug("receiverModel:%s", receiverModel);

                        break;
                    case "vip.chat.connect":
                        break;
                    case "vip.chat.ping":
                        break;
                    case "com.ralsatra.qingxin.recharge.diamond":
                        // 充值成功
                        YueXiaDialogHelp.showCallDialogByRecharge((Activity) mContext);
                        break;
                }
            }
        };
        // Registered on the host activity as not exported, so broadcasts from other apps are not
        // delivered; onDestroyView unregisters it through mContext, the same activity.
        getActivity().registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    /**
     * 获取数据
     */
    private void initData() {
        // Asks for the target's homepage as seen by the logged-in user; the reply carries the
        // public profile, the follow relation and the top-three list.
        YueXiaApiProtoHelper.sendACGetUserHomepageReq((Activity) mContext, YueXiaAppContext.getInstance().getLoginUid(), uid, new YueXiaApiProtoHelper.ACGetUserHomepageReqCallback() {
            @Override
            public void onError(int code, String error) {
                YueXiaTLog.error("sendACGetUserHomepageReq:%s", error);
            }

            @Override
            public void onResponse(YueXiaACUserHomepageInfoModel homepageInfoModel) {
                // Models are stored before the view check so click handlers can use them even if
                // filling the UI is skipped.
                YueXiaVChatOtherInfoDialogFragment.this.homepageInfoModel = homepageInfoModel;
                YueXiaTLog.debug(homepageInfoModel.toString());
                publicInfoModel = YueXiaVChatOtherInfoDialogFragment.this.homepageInfoModel.getUser();
                relationModel = YueXiaVChatOtherInfoDialogFragment.this.homepageInfoModel.getRelation();
                top3 = YueXiaVChatOtherInfoDialogFragment.this.homepageInfoModel.getTop3();
                // Closed before the answer came: the views are unbound, nothing to fill.
                if (getView() == null) {
                    return;
                }
                fillUI();
            }
        });
        // Runs in parallel with the homepage request; there is no ordering between the two
        // replies, which is why the gift click checks both fields.
        YueXiaApiProtoHelper.sendACGetGiftListReq((Activity) mContext, mContext.getPackageName(), new YueXiaApiProtoHelper.ACGetGiftListReqCallback() {
            @Override
            public void onError(int code, String error) {
                YueXiaTLog.error("sendACGetGiftListReq:%s", error);
            }

            @Override
            public void onResponse(ArrayList<YueXiaACGiftModel> giftModels) {
                YueXiaVChatOtherInfoDialogFragment.this.giftModels = giftModels;
            }
        });
    }

    /**
     * 填充UI
     */
    private void fillUI() {
        // Called only after the homepage reply with a live view, so publicInfoModel and
        // relationModel are non-null here.
        indexBanner.setImageList(publicInfoModel.getShowPictures());
        indexBanner.setIsAutoPlay(true);
        indexBanner.startPlay();
        isFollow = relationModel.getIsFollowTarget();
        // btnFollow is shown only when already following, because tapping it unfollows.
        btnFollow.setVisibility(isFollow ? View.VISIBLE : View.GONE);
        userDataFragment.setData(publicInfoModel, relationModel.getIsFollowTarget());

        videoTipsAvatar.setAvatarUrl(publicInfoModel.getAvatarUrl());
        videoTipsName.setText(publicInfoModel.getName());
        videoTipsDetail.setText(publicInfoModel.getGreet());
        // The first bubble appears 3 s after the data loads, then the handler's 10 s toggle takes
        // over.
        if (mHandler != null && canVideoChat) mHandler.sendEmptyMessageDelayed(SHOW_VIDEO_TIPS, 3000);
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the header scroll linked to whichever page is selected; the position
                // indexes mFragments directly.
                scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) mFragments.get(position));
            }
        });

        scrollableLayout.setOnScrollListener(new HeaderViewPager.OnScrollListener() {
            @Override
            public void onScroll(int scrollY, int maxY) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        YueXiaTLog.debug("other info on pause");
        if (mHandler != null) {
            mHandler.removeMessages(SHOW_VIDEO_TIPS);
            mHandler.removeMessages(HIDE_VIDEO_TIPS);
            mHandler = null;
        }
        if (null != rlVideoTips) {
            rlVideoTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views become null after unbinding; callbacks that touch them afterwards must check
        // getView() as the homepage reply does.
        unbinder.unbind();

        // 反注册广播
        if (broadcastReceiver != null && mContext != null) {
            mContext.unregisterReceiver(broadcastReceiver);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.iv_hi, R.id.iv_message, R.id.iv_gift, R.id.btn_follow, R.id.rl_video_tips, R.id.iv_to_video})
    public void onClick(View view) {
        // Taps that come too close together are dropped by isFastClick before any action runs.
        if (YueXiaUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_menu:
                showMenu();
                break;
            case R.id.iv_hi: //打招呼
                YueXiaTLog.debug("打招呼！");
                break;
            case R.id.iv_message: //聊天
                if (publicInfoModel == null) {
                    mToast.setText("用户信息正在加载中...");
                    mToast.show();
                    return;
                }

                YueXiaUIHelper.showPrivateChatDetailFragment(mContext, publicInfoModel);
                break;
            case R.id.iv_gift: // 点击礼物
                // The gift catalogue is checked before the user info, so when both are missing the
                // gift-loading message wins.
                if (null == giftModels) {
                    mToast.setText("礼物资源正在加载，请稍后。。。");
                    mToast.show();
                    return;
                }
                if (null == publicInfoModel) {
                    mToast.setText("用户信息正在加载中...");
                    mToast.show();
                    return;
                }

                // The last argument 0 is passed through to showGiftListDialog unchanged.
                YueXiaDialogHelp.showGiftListDialog((Activity) mContext, giftModels, publicInfoModel, 0);
                break;
            case R.id.btn_follow:
                followBroadCast(true);
                break;
            // The bubble and the video button share one path: profile check, camera tip check,
            // then a runtime permission check.
            case R.id.rl_video_tips://视频气泡
            case R.id.iv_to_video: //视频通话
                if (publicInfoModel == null) {
                    mToast.setText("用户信息正在加载中...");
                    mToast.show();
                    return;
                }
                // onOK means the camera tip has been handled; only then are the permissions
                // requested, and onError does nothing, so the flow stops silently.
                YueXiaUIHelper.checkTipRead(getActivity(), SpConstant.SP_TIP_CAMERA, SpConstant.SP_VIDEO_CAMERA, new YueXiaApiProtoHelper.ResultCallback() {
                    @Override
                    public void onOK() {
                        YueXiaAppUtil.getInstance().checkPermissions(requireActivity(), needPermissions, new YueXiaAppUtil.IPermissionsResult() {
                            @Override
                            public void passPermissons() {
                                // Opens the call with an empty string and 0 as the last two
                                // arguments.
                                YueXiaUIHelper.showVideoChatActivity(mContext, publicInfoModel, "", 0);
                                YueXiaTLog.info("main activity 摄像头权限被允许");
                            }

                            @Override
                            public void forbitPermissons() {
                                YueXiaTLog.info("main activity 摄像头权限被禁用");
                                //引导用户开启权限

                                YueXiaAppUtil.getInstance().showSystemPermissionsSettingDialog(requireActivity(),
                                        "摄像头权限被禁用, 手动开启?", true);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
                break;
        }
    }

    /**
     * 关注主播/取消关注
     */
    private void followBroadCast(boolean isFollowBtnClick) {
        // Does nothing until the profile has loaded, since the request needs the target uid from
        // publicInfoModel.
        if (publicInfoModel == null) return;
        // true comes only from btn_follow (shown while following), so it sends unfollow; false
        // comes from the data page's follow control.
        if (isFollowBtnClick) {
            // 取消关注
            YueXiaApiProtoHelper.sendACUnfollowReq((Activity) mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), publicInfoModel.getUid(), new YueXiaApiProtoHelper.ACUnfollowReqCallback() {
                @Override
                public void onResponse() {
                    mToast.setText("已取消关注");
                    mToast.show();
                    btnFollow.setVisibility(View.GONE);
                    userDataFragment.ivFollow.setVisibility(View.VISIBLE);
                    isFollow = false;
                    // The fan count is adjusted locally instead of reloaded, e.g. 10 followers
                    // becomes 9 here and back to 10 on a later follow.
                    publicInfoModel.setFollowerCount(publicInfoModel.getFollowerCount() - 1);
                    userDataFragment.tvFans.setText(String.valueOf(publicInfoModel.getFollowerCount()));
                    // Other screens listening on the default EventBus get
                    // "refresh_broadcaster_list" so their lists reflect the change.
                    EventBus.getDefault().post(new YueXiaMessageEvent("refresh_broadcaster_list"));
                }

                @Override
                public void onError(int code, String error) {

                }
            });
        } else {
            // 关注
            YueXiaApiProtoHelper.sendACFollowReq((Activity) mContext, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), publicInfoModel.getUid(), new YueXiaApiProtoHelper.ACFollowReqCallback() {
                @Override
                public void onResponse() {
                    // Swaps the two follow controls the opposite way from the unfollow branch,
                    // keeping exactly one of them visible.
                    btnFollow.setVisibility(View.VISIBLE);
                    userDataFragment.ivFollow.setVisibility(View.GONE);

                    mToast.setText("已关注");
                    mToast.show();
                    isFollow = true;
                    publicInfoModel.setFollowerCount(publicInfoModel.getFollowerCount() + 1);
                    userDataFragment.tvFans.setText(String.valueOf(publicInfoModel.getFollowerCount()));
                    EventBus.getDefault().post(new YueXiaMessageEvent("refresh_broadcaster_list"));
                }

                // A failed request leaves the buttons, isFollow and the fan count unchanged.
                @Override
                public void onError(int code, String error) {

                }
            });
        }
    }

    private void showMenu() {
        // Builds an action sheet with "share" and "report" items; each item closes the sheet after
        // starting its action.
        YueXiaEditableActionSheetDialog dialog = new YueXiaEditableActionSheetDialog(mContext).builder();
        TextView share = new TextView(mContext);
        TextView report = new TextView(mContext);
        dialog.addSheetItem(share, "分享", YueXiaEditableActionSheetDialog.SheetItemColor.Blue, new YueXiaEditableActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                YueXiaDialogHelp.showShareBroadCastDialog((Activity) mContext);

                dialog.cancel();
            }
        });
        dialog.addSheetItem(report, "举报", YueXiaEditableActionSheetDialog.SheetItemColor.Blue, new YueXiaEditableActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Reports by the uid from the arguments, so it works before the homepage data has
                // loaded.
                YueXiaUIHelper.showReportActivity(mContext, uid);
                dialog.cancel();
            }
        });
        dialog.show();

    }


}
