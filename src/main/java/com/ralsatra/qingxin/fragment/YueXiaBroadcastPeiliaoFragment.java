/*
 * Shows a pull-to-refresh list of broadcast users inside a tab of YueXiaMainActivity, with pages
 * fetched through YueXiaApiProtoHelper. onCreateView builds the view and adapter once and arms
 * isInit, and the first visible moment (onResume or setUserVisibleHint) triggers a single initial
 * request through showData. Pull-to-refresh resets the cursor and scrolling to the end asks for
 * the next page, each marking its mode with isRefresh or isLoad. The shared response callback
 * reads those flags to replace or append the list, stores the next cursor in mLastId and sets
 * isNoMore when the server reports the last page.
 */
package com.ralsatra.qingxin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaBaseRecyclerMutilAdapter;
import com.ralsatra.qingxin.adapter.YueXiaFollowAdapter;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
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

/**
 * 描述：广播-陪聊
 */
public class YueXiaBroadcastPeiliaoFragment extends Fragment {
    /**
     * Kept across view recreations, so onCreateView inflates and wires the layout only the first
     * time.
     */
    private View mRootView;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View emptyView;
    private YueXiaFollowAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private View loadView;
    /**
     * Cast from getActivity() in onCreate, so the host must be a YueXiaMainActivity; its tab host
     * is hidden and shown while scrolling.
     */
    private YueXiaMainActivity mContext;
    /**
     * Set by pull-to-refresh and cleared by either callback; while set, a response replaces the
     * list instead of appending.
     */
    private boolean isRefresh;
    /**
     * Set by the scroll-to-end trigger; while set, a response appends the page after dropping
     * users already shown.
     */
    private boolean isLoad;
    /**
     * Blocks load-more triggers, both while a load is pending and after the server returns lastId
     * -1.
     */
    private boolean isNoMore;
    /**
     * Set by onCreateView and cleared by showData, so each view creation allows at most one
     * initial request.
     */
    private boolean isInit;

    /**
     * Read from the "INDEX" argument; a value of 0 turns off load-more, leaving only refresh.
     */
    private int index;

    /**
     * Paging cursor sent with each request; 0 asks for the first page and is restored on refresh
     * or when the last page is reached.
     */
    private int mLastId;

    /**
     * onCreate reads "INDEX" back with getArguments(), so instances need these arguments.
     */
    public static YueXiaBroadcastPeiliaoFragment newInstance(int index) {
        YueXiaBroadcastPeiliaoFragment fragment = new YueXiaBroadcastPeiliaoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INDEX", index);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // setUserVisibleHint can fire before the view exists; calling showData here as well covers
        // a fragment that is already visible when it resumes.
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

    private void showData() {
        // This check must stay ahead of the adapter access: isInit is only true after
        // onCreateView, so an early visibility callback returns before touching a null mAdapter.
        if (!isInit) return;
        isInit = false;
        // A reused view that still holds rows is not reloaded.
        if(mAdapter.getList().size() != 0){
            return;
        }
        requestData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = (YueXiaMainActivity) this.getActivity();
        this.index = this.getArguments().getInt("INDEX");
        // Paired with unregister in onDestroy so the bus does not keep a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object object) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // Inflated without a parent; the container adds the returned view itself.
            mRootView = inflater.inflate(R.layout.yue_xia_index_fragment_child, null, false);
            initView(mRootView);
            this.initData();
            this.initEvents();
        }
        isInit = true;
        return mRootView;
    }


    public void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.hot_refreshLayout);
        this.mRecyclerView = view.findViewById(R.id.hot_recyclerview);
        this.emptyView = view.findViewById(R.id.hot_empty_view);
        this.loadView = view.findViewById(R.id.load_view);
    }

    public void initData() {
        this.mAdapter = new YueXiaFollowAdapter(mContext);
        this.mLayoutManager = new LinearLayoutManager(mContext);
        this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    private void initEvents() {
        this.mRefreshLayout.setEnableAutoLoadMore(false);
        this.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor to 0 makes the response replace the list with the first
                // page; finishRefresh runs at once instead of waiting for that response.
                isRefresh = true;
                mLastId = 0;
                requestData();
                refreshLayout.finishRefresh();
            }
        });
        this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses during any drag or fling and resumes once the list is idle,
                // with matching events to show or hide the recharge tips.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(YueXiaBroadcastPeiliaoFragment.this).resumeRequests();
                    EventBus.getDefault().post(new YueXiaMessageEvent("show.recharge.tips"));
                } else {
                    Glide.with(YueXiaBroadcastPeiliaoFragment.this).pauseRequests();
                    EventBus.getDefault().post(new YueXiaMessageEvent("hide.recharge.tips"));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only mostly vertical moves over 20 pixels count: dy=25, dx=3 hides the tab host,
                // dy=-25 shows it, and dy=10 does nothing.
                if (Math.abs(dy) > Math.abs(dx) && dy > 20) {
                    mContext.hideTabHost();
                } else if (Math.abs(dy) > Math.abs(dx) && dy < -20) {
                    mContext.showTabHost();
                }
                // Fires once the last item is visible while moving down; for example, with 20
                // items, last visible position 19 and dy > 0.
                if (mLayoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1 && dy > 0) {
                    if (isNoMore) {
                        return;
                    }
                    if (index == 0) {
                        return;
                    }
                    isLoad = true;
                    // Setting isNoMore before the request blocks further load triggers from
                    // continued scrolling until onResponse sets it again from lastId (or onError
                    // clears it).
                    isNoMore = true;
                    // The request is started from a new thread rather than from the scroll
                    // callback itself.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }).start();
                }
            }
        });
        this.mAdapter.setOnItemClickListener(new YueXiaBaseRecyclerMutilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chat icon opens a private chat with that row's user; any other clicked view
                // opens the user's info dialog by uid.
                if(view.getId() == R.id.ivChat){
                    YueXiaUIHelper.showPrivateChatDetailFragment(mContext, mAdapter.getList().get(position));
                }else {
                    YueXiaTLog.debug("position :%s", position);
                    YueXiaDialogHelper.showVchatOtherInfoDialogFragment(getChildFragmentManager(), mAdapter.getList().get(position).getUid());
                }

            }
        });
    }

    private void requestData() {
        otherData(1);
    }

    private void otherData(int type) {
        // requestData always passes type 1; 20 is the page size and mLastId the paging cursor.
        YueXiaApiProtoHelper.sendACGetBroadcastListReq(mContext, type, 20, mLastId,
                YueXiaAppContext.getInstance().getLoginUid(), 0,0,new YueXiaApiProtoHelper.ACGetBroadcastListReqCallback() {
            @Override
            public void onError(int errno, String msg) {
                // The toast and hiding the loading view happen before the null checks, so they run
                // even when the view was never built.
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
                // An error clears the flag of the pending mode and leaves the list as it is; a
                // failed load-more lets the next scroll to the end ask again.
                if (isRefresh) {
                    isRefresh = false;
                } else if (isLoad) {
                    isLoad = false;
                    isNoMore = false;
                }
            }

            @Override
            public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> listAll, int lastId) {
                // The cursor is stored before the null checks, so it advances even if the response
                // arrives without an adapter.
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
                // Refresh replaces the list, load-more appends the deduplicated page, and a
                // response with neither flag (the initial request) also replaces.
                if (isRefresh) {
                    isRefresh = false;
                    mAdapter.setList(listAll);
                } else if (isLoad) {
                    isLoad = false;
                    List<YueXiaACUserPublicInfoModel> oldList = mAdapter.getList();
                    // drop users that are already shown before appending the next page
                    for (int i = 0; i < oldList.size(); i++) {
                        for (int j = 0; j < listAll.size(); j++) {
                            YueXiaACUserPublicInfoModel user = oldList.get(i);
                            if (user.getUid().equals(listAll.get(j).getUid())) {
                                YueXiaTLog.debug("remove uid:%s, name:%s", listAll.get(j).getUid(), listAll.get(j).getName());
                                listAll.remove(j);
                            }
                        }
                    }
                    mAdapter.appendList(listAll);
                } else {
                    mAdapter.setList(listAll);
                }
                // A lastId of -1 means no further pages: load-more stays blocked and the cursor
                // returns to 0; any other value re-enables load-more.
                if (-1 == lastId) {
                    isNoMore = true;
                    mLastId = 0;
                } else {
                    isNoMore = false;
                }
                // The empty view follows the adapter's size after the change, for example after a
                // refresh that returned no users.
                if (mAdapter.getList().size() == 0) {
                    YueXiaUiUtils.setVisibility(emptyView, View.VISIBLE);
                } else {
                    YueXiaUiUtils.setVisibility(emptyView, View.GONE);
                }
            }
        });
    }
}
