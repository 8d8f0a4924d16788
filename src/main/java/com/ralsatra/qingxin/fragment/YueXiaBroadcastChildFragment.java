/*
 * Shows one tab of a two-column grid of broadcaster users, loading them through
 * YueXiaApiProtoHelper requests chosen by the tab index given to newInstance. Index 0 loads the
 * login user's following list in a single request. Any other index loads that tab in pages of 20,
 * using the mLastId cursor returned by the previous response. Loading starts when the tab is
 * visible after its view is created, and again on pull-to-refresh, on scrolling to the end, or on
 * a "refresh_broadcaster_list" EventBus message for tab 0. When a result leaves the list empty, an
 * empty view appears and rcvDataEmpty is filled from a tab 11 request; item taps open video chat
 * behind a camera and microphone permission check, or an info dialog.
 */
package com.ralsatra.qingxin.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaBaseRecyclerMutilAdapter;
import com.ralsatra.qingxin.adapter.YueXiaIndexChildAdapter;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
import com.ralsatra.qingxin.utils.YueXiaAppUtil;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUiUtils;
import com.ralsatra.qingxin.vchat.YueXiaMessageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YueXiaBroadcastChildFragment extends Fragment{
    RecyclerView rcvDataEmpty;
    TextView tvSee;
    private View mRootView;
    private YueXiaMainActivity mContext;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private YueXiaIndexChildAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private View emptyView, loadView;
    /**
     * Paging cursor passed to sendACGetBroadcastListReq, where 0 asks for the first page; refresh
     * resets it to 0, and so does a response whose lastId is -1.
     */
    private int mLastId;
    /**
     * Tab index read back from the "INDEX" argument in onCreate; 0 selects followData, and any
     * other value is sent as the tab to otherData.
     */
    private int index;
    /**
     * Mark which trigger started the pending otherData request, so its callback knows whether to
     * replace the list or append to it; whichever callback arrives clears them.
     */
    private boolean isRefresh, isLoad;
    /**
     * Blocks scroll-end loads. It is set true when a load starts and when a response returns
     * lastId -1, and set false by a response with any other lastId.
     */
    private boolean isNoMore;
    /**
     * Set each time onCreateView returns the view and cleared by showData, so data is requested at
     * most once per view creation.
     */
    private boolean isInit;
    /**
     * Checked by YueXiaAppUtil before the call button opens video chat.
     */
    private String[] needPermissions = new String[] { Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};
    /**
     * Stores the tab index in the arguments Bundle; onCreate reads it with getArguments().getInt,
     * so it relies on this factory having set the arguments.
     */
    public static YueXiaBroadcastChildFragment newInstance(int index) {
        YueXiaBroadcastChildFragment fragment = new YueXiaBroadcastChildFragment();
        Bundle args = new Bundle();
        args.putInt("INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab the user can see loads on resume; tabs that become visible later load
        // through setUserVisibleHint instead.
        if(getUserVisibleHint()) {
            showData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may run before onCreateView. In that case isInit is still false, showData does
        // nothing, and the load happens in onResume after the view exists.
        if(isVisibleToUser) {
            showData();
        }
    }

    private void showData() {
        // isInit is consumed on the first call, so later visibility changes do nothing until
        // onCreateView sets it again. If the cached view's adapter already holds items, nothing is
        // re-requested.
        if (isInit) {
            isInit = false;
            if (mAdapter.getList().size() != 0) {
                return;
            }
            requestData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be hosted by YueXiaMainActivity, since the scroll listener calls its
        // hideTabHost and showTabHost.
        mContext = (YueXiaMainActivity) getActivity();
        index = getArguments().getInt("INDEX");
        // 注册事件分发
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册事件分发
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted object on the main thread. Only "refresh_broadcaster_list" on tab 0
     * acts, calling autoRefresh, which runs the OnRefreshListener set in initEvents. The null
     * check covers events that arrive after onCreate has registered but before onCreateView has
     * created the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object event) {
        if (event instanceof YueXiaMessageEvent) {
            YueXiaMessageEvent eventMsg = (YueXiaMessageEvent) event;
            String msg = eventMsg.getMessage();
            if (msg.equals("refresh_broadcaster_list")) {
                if (index == 0) {
                    YueXiaTLog.debug("刷新关注列表");
                    if (mRefreshLayout != null) {
                        mRefreshLayout.autoRefresh();
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(mRootView == null) {
            // The view is inflated and wired only once and cached in mRootView, so a fragment whose
            // view is destroyed and recreated keeps its adapter, listeners and loaded list.
            mRootView = inflater.inflate(R.layout.yue_xia_index_fragment_child, null, false);
            initView(mRootView);
            initData();
            initEvents();
        }
        // This is set even when the cached view is reused, so the next showData checks again
        // whether the adapter already has items.
        isInit = true;
        return mRootView;
    }
    public void initView(View v) {
        mRefreshLayout = v.findViewById(R.id.hot_refreshLayout);
        mRecyclerView = v.findViewById(R.id.hot_recyclerview);
        emptyView = v.findViewById(R.id.hot_empty_view);
        loadView = v.findViewById(R.id.load_view);
        TextView tvTip = v.findViewById(R.id.tvTip);
        rcvDataEmpty = v.findViewById(R.id.rcvDEmpty);
        tvSee = v.findViewById(R.id.tvSee);
        // The empty-state tip differs between the following tab (0) and the other tabs.
        if (index == 0) {
            tvTip.setText("暂无关注用户哦~");
        } else {
            tvTip.setText("什么都没有~");
        }
    }

    public void initData() {
        mAdapter = new YueXiaIndexChildAdapter(mContext);
        // Two columns, with padding chosen by position parity. An even position, the left column,
        // gets 12dp left and 5dp right; an odd one gets 5dp left and 12dp right. For example,
        // position 3 sits in the right column with 12dp at the screen edge and 5dp toward its
        // neighbour, making a 10dp gap between the columns.
        mLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                if (itemPosition % 2 == 0) {
                    outRect.left = (int) YueXiaTDevice.dpToPixel(12);
                    outRect.top = (int) YueXiaTDevice.dpToPixel(10);
                    outRect.right = (int) YueXiaTDevice.dpToPixel(5);
                } else {
                    outRect.left = (int) YueXiaTDevice.dpToPixel(5);
                    outRect.top = (int) YueXiaTDevice.dpToPixel(10);
                    outRect.right = (int) YueXiaTDevice.dpToPixel(12);
                }
            }
        });
    }

    private void initEmptyData() {
        // The adapter check attaches mAdapter, the layout manager and the decoration only on the
        // first call, so repeated empty results don't stack extra decorations on rcvDataEmpty.
        if (rcvDataEmpty.getAdapter() == null) {
            rcvDataEmpty.setAdapter(mAdapter);
            rcvDataEmpty.setLayoutManager(new GridLayoutManager(mContext, 2));
            rcvDataEmpty.setHasFixedSize(true);
            rcvDataEmpty.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                    // Only TYPE_COMMON items get padding, 5dp above and below and 12dp on each
                    // side; other view types get none.
                    int type = mAdapter.getItemViewType(itemPosition);
                    if (type == YueXiaIndexChildAdapter.TYPE_COMMON) {
                        int verticalOffset = (int) YueXiaTDevice.dpToPixel(5);
                        outRect.top = verticalOffset;
                        outRect.bottom = verticalOffset;
                        outRect.left = (int) YueXiaTDevice.dpToPixel( 12);
                        outRect.right = (int) YueXiaTDevice.dpToPixel( 12);
                    }
                }
            });
        }
        // Requests the first page (cursor 0) of 20 items for tab 11 and puts the result into
        // mAdapter, the same adapter the main grid uses. Its onResponse also overwrites mLastId,
        // the cursor otherData reads.
        YueXiaApiProtoHelper.sendACGetBroadcastListReq(mContext, 11, 20, 0, YueXiaAppContext.getInstance().getLoginUid(), 0, 0, new YueXiaApiProtoHelper.ACGetBroadcastListReqCallback() {
            @Override
            public void onError(int code, String msg) {
                YueXiaAppContext.showToastAppMsg(mContext, msg);
                YueXiaUiUtils.setVisibility(loadView, View.GONE);
                if(mAdapter == null) {
                    YueXiaTLog.error("other data error adapter == null !!");
                    return;
                }
            }

            @Override
            public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> list, int lastId) {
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
                // An empty result hides the empty-state list and its tvSee label, any other shows them.
                if (list.size() == 0) {
                    rcvDataEmpty.setVisibility(View.GONE);
                    tvSee.setVisibility(View.GONE);
                } else {
                    rcvDataEmpty.setVisibility(View.VISIBLE);
                    tvSee.setVisibility(View.VISIBLE);
                }

                mAdapter.setList(list);
            }
        });
    }

    private void initEvents() {
        // Auto load-more is off; the scroll listener below drives paging instead.
        mRefreshLayout.setEnableAutoLoadMore(false);
        /**
         * 下拉刷新
         */
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor makes otherData fetch the first page, and isRefresh makes
                // its response replace the list rather than append. finishRefresh runs straight
                // away, without waiting for the response.
                isRefresh = true;
                mLastId = 0;
                requestData();
                refreshLayout.finishRefresh();
            }
        });
        /**
         * 上拉加载
         */
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list is idle, Glide image loads resume and the recharge tips are
                // shown. During any dragging or settling, loads pause and the tips are hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(YueXiaBroadcastChildFragment.this).resumeRequests();
                    EventBus.getDefault().post(new YueXiaMessageEvent("show.recharge.tips"));
                } else {
                    Glide.with(YueXiaBroadcastChildFragment.this).pauseRequests();
                    EventBus.getDefault().post(new YueXiaMessageEvent("hide.recharge.tips"));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView,dx,dy);
                // Only mostly vertical scroll steps act. More than 20px downward hides the host's
                // tab bar, and more than 20px upward shows it again.
                if (Math.abs(dy) > Math.abs(dx)) {
                    if(dy > 20 ){
                        mContext.hideTabHost();
                    }else if(dy < -20 ){
                        mContext.showTabHost();
                    }
                }
                // With 20 items, last visible position 19 and dy 5, the check 19 >= 19 holds and a
                // load starts. Tab 0 never pages. isNoMore is set before the request so further
                // onScrolled calls in the same fling start no more loads; the response sets it
                // again from lastId.
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = mAdapter.getItemCount();
                // dy > 0 表示向下滑动
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (isNoMore) {
                        return;
                    }
                    if (index == 0) {
                        return;
                    }
                    isLoad = true;
                    isNoMore = true;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }).start();
                }
            }
        });

        /**
         * 条目点击
         */
        mAdapter.setOnItemClickListener(new YueXiaBaseRecyclerMutilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // A tap on the ivCall view opens video chat once the permissions are granted. Any
                // other tap opens the info dialog for that item's uid.
                YueXiaTLog.debug("position :%s", position);
                if (v.getId() == R.id.ivCall) {
                    YueXiaAppUtil.getInstance().checkPermissions(requireActivity(), needPermissions, new YueXiaAppUtil.IPermissionsResult() {
                        @Override
                        public void passPermissons() {
                            // The item is looked up by position only when the permission result
                            // arrives, not at tap time.
                            YueXiaUIHelper.showVideoChatActivity(mContext, mAdapter.getList().get(position), "", 0);
                            YueXiaTLog.info("main activity 摄像头权限被允许");
                        }

                        @Override
                        public void forbitPermissons() {
                            YueXiaTLog.info("main activity 摄像头权限被禁用");
                            // When permission is refused, the user is offered the system settings
                            // screen through a dialog.
                            YueXiaAppUtil.getInstance().showSystemPermissionsSettingDialog(requireActivity(), "摄像头权限被禁用, 手动开启?", true);
                        }
                    });
                } else {
                    YueXiaDialogHelper.showVchatOtherInfoDialogFragment(getChildFragmentManager(), mAdapter.getList().get(position).getUid());
                }
            }
        });
    }


    private void requestData() {
        // Chooses the source by tab: index 0 uses the following list, and any other index uses the
        // paged tab list with the current mLastId.
        if (index == 0) {
            followData();
        } else {
            otherData(index);
        }
    }

    /**
     * 获取关注列表数据
     */
    private void followData() {
        // The login uid is sent as both user arguments. There is no cursor, and each response
        // replaces the whole list.
        YueXiaApiProtoHelper.sendACGetFollowingBroadcastListReq(mContext, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getLoginUid(), new YueXiaApiProtoHelper.ACGetFollowingBroadcastListReqCallback() {
            @Override
            public void onError(int code, String msg) {
                YueXiaAppContext.showToastAppMsg(mContext, msg);
                YueXiaUiUtils.setVisibility(loadView, View.GONE);
                if (mRefreshLayout == null) {
                    YueXiaTLog.error("follow data error mRefreshLayout == null !!");
                    return;
                }
                if (isRefresh) {
                    isRefresh = false;
                }
            }

            @Override
            public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> list) {
                YueXiaUiUtils.setVisibility(loadView, View.GONE);
                if (mAdapter == null) {
                    YueXiaTLog.error("follow data response adapter == null !!");
                    return;
                }
                if (mRefreshLayout == null) {
                    YueXiaTLog.error("follow data response mRefreshLayout == null !!");
                    return;
                }
                if (isRefresh) {
                    isRefresh = false;
                }
                mAdapter.setList(list);
                // An empty following list swaps in the empty view and requests the tab 11 items
                // into rcvDataEmpty.
                if (mAdapter.getList().size() == 0) {
                    YueXiaUiUtils.setVisibility(emptyView, View.VISIBLE);
                    YueXiaUiUtils.setVisibility(mRecyclerView, View.GONE);
                    initEmptyData();
                } else {
                    YueXiaUiUtils.setVisibility(emptyView, View.GONE);
                    YueXiaUiUtils.setVisibility(mRecyclerView, View.VISIBLE);
                }
            }
        });
    }

    private void otherData(int tab) {
        // Sends the tab, a page size of 20 and the current cursor; the callbacks below update
        // mLastId, isNoMore and the list.
        YueXiaApiProtoHelper.sendACGetBroadcastListReq(mContext, tab, 20, mLastId, YueXiaAppContext.getInstance().getLoginUid(), 0, 0, new YueXiaApiProtoHelper.ACGetBroadcastListReqCallback() {
            @Override
            public void onError(int code, String msg) {

                YueXiaAppContext.showToastAppMsg(mContext, msg);
                YueXiaUiUtils.setVisibility(loadView, View.GONE);
                if(mAdapter == null) {
                    YueXiaTLog.error("other data error adapter == null !!");
                    return;
                }
                if (mRefreshLayout == null) {
                    YueXiaTLog.error("other data error mRefreshLayout == null !!");
                    return;
                }
                // Only one flag is cleared per error, refresh first. After a failed load, isNoMore
                // stays true until a later response resets it.
                if (isRefresh) {
                    isRefresh = false;
                } else if (isLoad) {
                    isLoad = false;
                }
            }

            @Override
            public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> list, int lastId) {
                // The cursor is stored before the null checks, so it advances even if the rest of
                // the callback returns early.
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
                // A refresh replaces the list and a scroll load appends to it. A response with
                // neither flag set, such as the first load from showData, also replaces the list.
                if (isRefresh) {
                    isRefresh = false;
                    mAdapter.setList(list);
                } else if (isLoad) {
                    isLoad = false;
                    List<YueXiaACUserPublicInfoModel> shownList = mAdapter.getList();
                    // Drops incoming users whose uid is already shown. After remove(j), j-- makes
                    // the loop check the element that shifted into slot j. For example, shown
                    // [A,B] and incoming [B,C,B] leaves [C] to append.
                    for (int i = 0; i < shownList.size(); i++) {
                        for(int j = 0; j < list.size(); j++){
                            if (shownList.get(i).getUid().equals(list.get(j).getUid())) {
                                YueXiaTLog.debug("remove uid:%s, name:%s", list.get(j).getUid(), list.get(j).getName());
                                list.remove(j);
                                j--;
                            }
                        }
                    }
                    mAdapter.appendList(list);
                } else {
                    mAdapter.setList(list);
                }
                // A lastId of -1 marks the last page. Paging stops and the cursor goes back to 0.
                if (-1 == lastId) {
                    isNoMore = true;
                    mLastId = 0;
                } else {
                    isNoMore = false;
                }
                // If the list is empty after the merge, the empty view is shown together with the
                // tab 11 items from initEmptyData.
                if (mAdapter.getList().size() == 0) {
                    initEmptyData();
                    YueXiaUiUtils.setVisibility(emptyView, View.VISIBLE);
                    YueXiaUiUtils.setVisibility(mRecyclerView, View.GONE);
                } else {
                    YueXiaUiUtils.setVisibility(emptyView, View.GONE);
                    YueXiaUiUtils.setVisibility(mRecyclerView, View.VISIBLE);
                }
            }
        });
    }

}
