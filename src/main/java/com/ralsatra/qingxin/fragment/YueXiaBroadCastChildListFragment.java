/*
 * Shows one tab of broadcaster cards below a banner strip: index 0 lists the broadcasters the
 * logged-in user follows, and any other index is sent as the list type for a paged server list.
 * Loading is lazy: onCreateView sets isInit, and showData, reached from onResume or when the tab
 * becomes visible, calls requestData once if the adapter is still empty. requestData fetches
 * banners first, and both of its callbacks then branch to followData or otherData. isRefresh and
 * isLoad tell a response whether to replace or append, mLastId is the paging cursor, and isNoMore
 * blocks further page loads. The EventBus registration made in onCreate lets a
 * "refresh_broadcaster_list" message pull-refresh the follow tab.
 */
package com.ralsatra.qingxin.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaBaseRecyclerMutilAdapter;
import com.ralsatra.qingxin.adapter.YueXiaIndexChildListAdapter;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACBannerModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
import com.ralsatra.qingxin.utils.SpConstant;
import com.ralsatra.qingxin.utils.YueXiaAppUtil;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUiUtils;
import com.ralsatra.qingxin.vchat.YueXiaMessageEvent;
import com.ralsatra.qingxin.vchat.YueXiaOneGoGridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YueXiaBroadCastChildListFragment extends Fragment {
    /**
     * Tab index read from the "INDEX" argument; 0 selects the follow list, and any other value is
     * passed to otherData as the list type.
     */
    private int index;
    /**
     * Set true on every onCreateView and cleared by the first showData, so each created view
     * triggers at most one automatic request.
     */
    private boolean isInit;
    private View mRootView;
    /**
     * Set by pull-to-refresh so the next otherData response replaces the list instead of
     * appending; cleared by whichever callback answers.
     */
    private boolean isRefresh;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View emptyView;
    private YueXiaMainActivity mContext;
    private Toast mToast;
    /**
     * Set by the scroll listener before a page load so the next otherData response appends;
     * cleared by that response or its error.
     */
    private boolean isLoad;
    /**
     * Paging cursor: 0 asks for the first page, each otherData response stores the server's
     * lastId, and a lastId of -1 resets it to 0.
     */
    private int mLastId;
    /**
     * True once the server reports the end with -1, and set early by the scroll listener so
     * repeated scroll events start only one page load.
     */
    private boolean isNoMore;
    /**
     * Banner image and link lists kept index-aligned; the same list objects are cleared and
     * refilled on each banner response.
     */
    private List<String> mRollImageList = new ArrayList<>();
    private List<String> mRollUrlList = new ArrayList<>();
    private View loadView;

    private YueXiaOneGoGridLayoutManager mLayoutManager;
    private YueXiaIndexChildListAdapter mAdapter;

    /**
     * Stores the tab index in the arguments bundle so it is restored with the fragment, then read
     * back in onCreate.
     */
    public static YueXiaBroadCastChildListFragment newInstance(int index) {
        YueXiaBroadCastChildListFragment fragment = new YueXiaBroadCastChildListFragment();
        Bundle args = new Bundle();
        args.putInt("INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    //权限处理
    private String[] needPermissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is YueXiaMainActivity, whose hideTabHost and showTabHost the
        // scroll listener calls.
        mContext = (YueXiaMainActivity)getActivity();
        //1.获取传递的参数arguments
        Bundle bundle = getArguments();

        // Without arguments index stays 0 and the fragment is never registered with EventBus.
        if (null == bundle) {
            return;
        }
        index = bundle.getInt("INDEX");

        EventBus.getDefault().register(this);
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onResume and setUserVisibleHint can call showData for the same view; the isInit
        // check inside showData makes the second call do nothing.
        if (getUserVisibleHint()) {
            showData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showData();
        }
    }

    /**
     * Before onCreateView has run, isInit is false, so mAdapter is never touched while still null.
     */
    private void showData() {
        if (isInit) {
            isInit = false;

            // A recreated view keeps its old adapter contents, so a non-empty list is not
            // requested again.
            if (mAdapter.getList().size() != 0) {
                return;
            }

            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object obj) {
        if(obj instanceof YueXiaMessageEvent) {
            YueXiaMessageEvent msgEvt = (YueXiaMessageEvent) obj;
            // Only the follow tab reacts; autoRefresh runs the refresh listener, which resets the
            // cursor and reloads.
            if(msgEvt.getMessage().equals("refresh_broadcaster_list") && index == 0) {
                YueXiaTLog.debug("刷新关注列表");
                if (mRefreshLayout != null) {
                    mRefreshLayout.autoRefresh();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is kept across view recreation so the list, adapter and listeners are
        // built only once.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.yue_xia_index_fragment_child, null, false);
            initView(mRootView);
            initData();
            initEvents();
        }

        isInit = true;

        return mRootView;
    }

    public void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.hot_refreshLayout);
        mRecyclerView = view.findViewById(R.id.hot_recyclerview);
        emptyView = view.findViewById(R.id.hot_empty_view);
        loadView = view.findViewById(R.id.load_view);

        // One Toast is reused, so a new setText replaces the shown message instead of queueing
        // another toast.
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void initData() {
        mAdapter = new YueXiaIndexChildListAdapter(mContext, index);
        mLayoutManager = new YueXiaOneGoGridLayoutManager(mContext, 2);
        // With a span count of 2 and every item spanning 2, each row holds a single full-width
        // item.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 2;
            }
        });
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                // Only common items get 5dp vertical and 12dp horizontal spacing; every other view
                // type keeps zero offsets.
                if(mAdapter.getItemViewType(position) == YueXiaIndexChildListAdapter.TYPE_COMMON){
                    outRect.top = (int)YueXiaTDevice.dpToPixel(5);
                    outRect.bottom = (int)YueXiaTDevice.dpToPixel(5);
                    outRect.left = (int)YueXiaTDevice.dpToPixel(12);
                    outRect.right = (int)YueXiaTDevice.dpToPixel(12);

                }
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initEvents() {
        // Built-in load-more is off; paging is driven by the scroll listener below.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Cursor reset to 0 and isRefresh set, so otherData replaces the list with the
                // first page; finishRefresh runs at once without waiting for the reply.
                isRefresh = true;
                mLastId = 0;
                requestData();
                refreshlayout.finishRefresh();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses during any drag or fling and resumes at rest, and the
                // recharge tips are shown or hidden to match.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(YueXiaBroadCastChildListFragment.this).resumeRequests();
                    EventBus.getDefault().post(new YueXiaMessageEvent("show.recharge.tips"));
                }
                else {
                    Glide.with(YueXiaBroadCastChildListFragment.this).pauseRequests();
                    EventBus.getDefault().post(new YueXiaMessageEvent("hide.recharge.tips"));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only moves more vertical than horizontal count, and past 20 pixels: dy 25 hides
                // the tab host, dy -25 shows it, dy 10 leaves it unchanged.
                boolean isMostlyVertical = Math.abs(dy) > Math.abs(dx);
                if (isMostlyVertical) {
                    if(dy > 20) {
                        mContext.hideTabHost();
                    }
                    else if(dy < -20) {
                        mContext.showTabHost();
                    }
                }

                // Fires when the last item is visible while scrolling down.
                if (mLayoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1 &&  dy > 0) {
                    if (isNoMore) {
                        return;
                    }
                    else if (index == 0) {
                        return;
                    }

                    isLoad = true;
                    isNoMore = true;

                    // requestData is started on a new thread here, unlike the refresh and showData
                    // paths, which call it directly.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }).start();

                }
            }
        });

        mAdapter.setOnItemClickListener(new YueXiaBaseRecyclerMutilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                YueXiaTLog.debug("position :%s", position);

                // The clicked position indexes the adapter's list directly to find the uid for the
                // profile dialog.
                YueXiaDialogHelper.showVchatOtherInfoDialogFragment(getChildFragmentManager(), mAdapter.getList().get(position).getUid());
            }
        });

        mAdapter.setOnButtonClickListener(new YueXiaBaseRecyclerMutilAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClickListener(View view, final int position, int type) {
                // The user is looked up before the switch; a null entry in either button case
                // shows a loading message and stops.
                final YueXiaACUserPublicInfoModel user = mAdapter.getList().get(position);
                switch (type) {
                    case YueXiaIndexChildListAdapter.TYPE_VIDEO_BUTTON: {
                        if(user ==  null) {
                            mToast.setText("用户信息正在加载中...");
                            mToast.show();
                            return;
                        }

                        // After the camera tip check succeeds, camera and microphone permissions
                        // are checked; granted opens video chat with this user, refused offers the
                        // system settings dialog, and a tip-check error does nothing.
                        YueXiaUIHelper.checkTipRead(mContext, SpConstant.SP_TIP_CAMERA,
                                SpConstant.SP_VIDEO_CAMERA, new YueXiaApiProtoHelper.ResultCallback() {
                                    @Override
                                    public void onOK() {
                                        YueXiaAppUtil.getInstance().checkPermissions(getActivity(), needPermissions, new YueXiaAppUtil.IPermissionsResult() {
                                            @Override
                                            public void passPermissons() {
                                                YueXiaTLog.info("main activity 摄像头权限被允许");
                                                YueXiaUIHelper.showVideoChatActivity(mContext, user, "", 0);
                                            }

                                            @Override
                                            public void forbitPermissons() {
                                                YueXiaTLog.info("main activity 摄像头权限被禁用");
                                                YueXiaAppUtil.getInstance().showSystemPermissionsSettingDialog(getActivity(), "摄像头权限被禁用, 手动开启?", true);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(int code, String msg) {

                                    }});
                    }
                        break;

                    case YueXiaIndexChildListAdapter.TYPE_CHAT_BUTTON: {
                        if(user ==  null) {
                            mToast.setText("用户信息正在加载中...");
                            mToast.show();
                            return;
                        }

                        YueXiaUIHelper.showPrivateChatDetailFragment(mContext, user);
                    }
                    break;
                }
            }
        });
    }

	/**
	 * Banners always load before the list; both callbacks branch the same way, so a banner failure
	 * only logs and the list still loads.
	 */
	private void requestData() {
        YueXiaApiProtoHelper.sendACGetBannerListReq(mContext, mContext.getPackageName(), YueXiaAppContext.getInstance().getLoginUid(), new YueXiaApiProtoHelper.ACGetBannerListReqCallback() {
            @Override
            public void onError(int code, String msg) {
                YueXiaTLog.error("加载banner数据失败:%s", msg);

                if(index == 0) {
                    followData();
                }
                else {
                    otherData(index);
                }
            }

            @Override
            public void onResponse(ArrayList<YueXiaACBannerModel> dataList) {
                //加载数据后刷新适配器
                YueXiaTLog.info("banners:%s", dataList);

                // The lists are cleared first so banners from an earlier response never remain.
                if(mRollImageList != null) {
                    mRollImageList.clear();
                }
                if(mRollUrlList != null) {
                    mRollUrlList.clear();
                }

                // Image and link for banner i go to position i in both lists, keeping them paired
                // for the adapter.
                for(int i = 0; i < dataList.size(); ++i) {
                    mRollImageList.add(dataList.get(i).getImageUrl());
                    mRollUrlList.add(dataList.get(i).getLinkUrl());
                }

                mAdapter.setImageList(mRollImageList);
                mAdapter.setUrlList(mRollUrlList);

                if(index == 0) {
                    followData();
                }
                else {
                    otherData(index);
                }
            }
        });
	}

    private void followData() {
        // The login uid is passed for both uid parameters.
        YueXiaApiProtoHelper.sendACGetFollowingBroadcastListReq(mContext,
                YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getLoginUid(),
                new YueXiaApiProtoHelper.ACGetFollowingBroadcastListReqCallback() {
            @Override
            public void onError(int code, String msg) {
                YueXiaAppContext.showToastAppMsg(mContext, msg);

                YueXiaUiUtils.setVisibility(loadView, View.GONE);

                if (mRefreshLayout == null) {
                    YueXiaTLog.error("follow data error mRefreshLayout == null !!");
                    return;
                }

                // The error only clears the refresh flag; the current list and empty view stay as
                // they were.
                if(isRefresh) {
                    isRefresh = false;
                }
            }

            @Override
            public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> userList) {
                YueXiaUiUtils.setVisibility(loadView, View.GONE);

                if(mAdapter == null) {
                    YueXiaTLog.error("follow data response adapter == null !!");
                    return;
                }

                if (mRefreshLayout == null) {
                    YueXiaTLog.error("follow data response mRefreshLayout == null !!");
                    return;
                }

                if(isRefresh) {
                    isRefresh = false;
                }

                // The follow list always replaces the whole list, whether it came from a refresh
                // or the first load.
                mAdapter.setList(userList);

                // The empty view follows the adapter's list after the update, so an empty reply
                // shows it.
                if (mAdapter.getList().size() == 0) {
                    YueXiaUiUtils.setVisibility(emptyView, View.VISIBLE);
                }
                else {
                    YueXiaUiUtils.setVisibility(emptyView, View.GONE);
                }
            }
        });
    }

    private void otherData(int type) {
        // Requests up to 20 items of this type starting from the cursor mLastId.
        YueXiaApiProtoHelper.sendACGetBroadcastListReq(mContext,
                type,
                20,
                mLastId,
                YueXiaAppContext.getInstance().getLoginUid(),
                0,
                0,
                new YueXiaApiProtoHelper.ACGetBroadcastListReqCallback() {

            @Override
            public void onError(int code, String msg) {
                YueXiaAppContext.showToastAppMsg(mContext, msg);

                YueXiaUiUtils.setVisibility(loadView, View.GONE);

                if (mAdapter == null) {
                    YueXiaTLog.error("other data error adapter == null !!");
                    return;
                }

                if (mRefreshLayout == null) {
                    YueXiaTLog.error("other data error mRefreshLayout == null !!");
                    return;
                }

                // Because of the else-if, when both flags are set only isRefresh is cleared.
                if(isRefresh) {
                    isRefresh = false;
                }
                else if(isLoad) {
                    isLoad = false;
                }
            }

            @Override
            public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> userList, int lastId) {
                // The cursor advances before the null checks, so it moves on even when the view
                // parts are missing.
                mLastId = lastId;
                YueXiaUiUtils.setVisibility(loadView, View.GONE);

                if (mAdapter == null) {
                    YueXiaTLog.error("other data response adapter == null !!");
                    return;
                }

                if (mRefreshLayout == null) {
                    YueXiaTLog.error("other data response mRefreshLayout == null !!");
                    return;
                }

                // Three cases: a refresh replaces the list, a page load appends, and the first
                // automatic load replaces.
                if(isRefresh) {
                    isRefresh = false;
                    mAdapter.setList(userList);
                }
                else if(isLoad) {
                    isLoad = false;

                    // 去掉新一页中已在列表里的用户
                    List<YueXiaACUserPublicInfoModel> list = mAdapter.getList();
                    // Drops page entries whose uid already shows; after remove(j), --j re-checks
                    // the element that slid into slot j. Example: shown [a, b], page [b, c, b]; at
                    // b, slot 0 is removed giving [c, b], then slot 1 is removed giving [c], and
                    // only c is appended.
                    for(int i = 0; i < list.size(); ++i) {
                        for(int j = 0; j < userList.size(); ++j) {
                            if(list.get(i).getUid().equals(userList.get(j).getUid())) {
                                YueXiaTLog.debug("remove uid:%s, name:%s", userList.get(j).getUid(), userList.get(j).getName());
                                userList.remove(j);
                                --j;
                            }
                        }

                    }

                    mAdapter.appendList(userList);
                }

                else {
                    mAdapter.setList(userList);
                }

                // -1 marks the last page: isNoMore stops scroll paging and the cursor returns to
                // 0, so the next request starts again from the first page.
                if (-1 == lastId) {
                    isNoMore = true;
                    mLastId = 0;
                }
                else {
                    isNoMore = false;
                }

                // The empty view is shown only when the list, after the replace or append, has no
                // items.
                if (mAdapter.getList().size() == 0) {
                    YueXiaUiUtils.setVisibility(emptyView, View.VISIBLE);
                }
                else {
                    YueXiaUiUtils.setVisibility(emptyView, View.GONE);
                }
            }
        });
    }
}
