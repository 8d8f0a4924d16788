/*
 * Shows one ranking list, chosen by a rank type passed in its arguments, in a RecyclerView with
 * pull-to-refresh and paging by scroll. The first request waits until the page is visible:
 * onCreateView sets isInit, and showData, reached from onResume or setUserVisibleHint, requests
 * data once and only if the adapter is empty. Scrolling to the last row requests the next page of
 * 10 and appends it. The flags isLoad and isNoMore are shared by the scroll listener and the
 * response callbacks; they choose between appending and replacing and block repeated load-more
 * requests. Tapping a row opens a profile dialog for that row's uid.
 */
package com.ralsatra.qingxin.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.YueXiaBaseRecyclerMutilAdapter;
import com.ralsatra.qingxin.adapter.YueXiaRankChildAdapter;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaRankModel;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUiUtils;
import com.ralsatra.qingxin.vchat.YueXiaMessageEvent;
import com.ralsatra.qingxin.vchat.YueXiaOneGoGridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class YueXiaRankingChildFragment extends Fragment {
    private FragmentActivity mContext;
    private View mRootView;
    private String mName;
    private RecyclerView mRecyclerView;
    private YueXiaRankChildAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private YueXiaOneGoGridLayoutManager mLayoutManager;
    /**
     * True while a load-more request is pending; requestData then uses the current list size as
     * the offset and the response appends instead of replacing.
     */
    private boolean isLoad;
    /**
     * Set true as soon as a load-more starts to block duplicate triggers, then recomputed from
     * totalCount on success and reset to false on error.
     */
    private boolean isNoMore;
    private boolean isRefresh;
    private int mLastId;
    private View emptyView;
    private static final String RANK_TYPE = "rank_type";
    private int mRankType;
    /**
     * Set on each onCreateView and cleared by showData, so the deferred first load runs at most
     * once per view creation.
     */
    private boolean isInit;
    private View loadView;

    /**
     * The rank type is stored in the arguments so onCreate can read it back; without arguments
     * mRankType keeps its default of 0.
     */
    public static YueXiaRankingChildFragment newInstance(int rankType) {
        YueXiaRankingChildFragment fragment = new YueXiaRankingChildFragment();
        Bundle args = new Bundle();
        args.putInt(RANK_TYPE, rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because initView, called later from onCreateView, builds the adapter and
        // layout manager from it.
        mContext = getActivity();
        if (getArguments() != null) {
            mRankType = getArguments().getInt(RANK_TYPE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and setUserVisibleHint both route to showData, which acts only after
        // onCreateView has set isInit.
        if (getUserVisibleHint()) {
            showData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set even when the cached view is reused, so a recreated view can trigger showData again;
        // showData then skips the request if rows are already loaded.
        isInit = true;
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.yue_xia_fragment_ranking_child, container, false);
            initView(mRootView);
        }
        return mRootView;
    }

    /**
     * The isInit check also keeps this from touching mAdapter when the visibility hint arrives
     * before onCreateView has created it.
     */
    private void showData() {
        if (isInit) {
            isInit = false;
            // Rows kept from an earlier load, for example 10 ranked users, mean no new request is
            // sent when the page becomes visible again.
            if (mAdapter.getList().size() != 0) {
                return;
            }
            requestData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showData();
        }
    }

    public void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.rank_hot_refreshLayout);
        mRecyclerView = view.findViewById(R.id.rank_hot_recyclerview);
        emptyView = view.findViewById(R.id.rank_hot_empty_view);
        loadView = view.findViewById(R.id.ran_load_view);

        // The adapter is given the rank type as well as the activity.
        mAdapter = new YueXiaRankChildAdapter(mContext, mRankType);
        mAdapter.setOnItemClickListener(new YueXiaBaseRecyclerMutilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                YueXiaTLog.debug("position :%s", position);
                // position indexes the adapter's list directly, and the dialog is shown through
                // the child fragment manager.
                YueXiaDialogHelper.showVchatOtherInfoDialogFragment(getChildFragmentManager(), mAdapter.getList().get(position).getUid());

            }
        });

        // A span count of 1, with every item taking one span, gives one item per row.
        mLayoutManager = new YueXiaOneGoGridLayoutManager(mContext, 1);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                // Only items of view type 0 get margins: 5dp above and below and 12dp on each
                // side; other view types get no offset.
                if (mAdapter.getItemViewType(itemPosition) == 0) {
                    outRect.top = (int) YueXiaTDevice.dpToPixel(5);
                    outRect.bottom = (int) YueXiaTDevice.dpToPixel(5);
                    outRect.left = (int) YueXiaTDevice.dpToPixel(12);
                    outRect.right = (int) YueXiaTDevice.dpToPixel(12);
                }
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading resumes when scrolling stops and pauses while moving, and the
                // matching show or hide recharge-tips event is posted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(YueXiaRankingChildFragment.this).resumeRequests();
                    // 滚动停止时显示充值提示条
                    EventBus.getDefault().post(new YueXiaMessageEvent("show.recharge.tips"));
                } else {
                    Glide.with(YueXiaRankingChildFragment.this).pauseRequests();
                    EventBus.getDefault().post(new YueXiaMessageEvent("hide.recharge.tips"));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last row is visible, for example last visible index 9 with 10
                // items; upward or zero scrolls are ignored.
                if (mLayoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    if (dy <= 0) return;
                    if (isNoMore) {
                        return;
                    }
                    // Both flags are set before the request, so further scroll events return early
                    // until a response or error updates isNoMore.
                    isLoad = true;
                    isNoMore = true;
                    // The load-more request is started from a new thread rather than from the
                    // scroll callback itself.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }).start();
                }

            }
        });
        // Built-in auto load-more is off because paging is driven by the scroll listener above.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh leaves isLoad unchanged, so it replaces the list with the first page
                // unless a load-more is still pending.
                isRefresh = true;
                mLastId = 0;
                requestData();
                // The spinner is closed right after the request is sent, without waiting for the
                // response.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void requestData() {
        // Pages of 10: a load-more asks for the entries after the shown ones and appends them;
        // the first load and a refresh start at 0 and replace the list.
        YueXiaApiProtoHelper.sendACGetRankListReq(mContext, 10, isLoad ? mAdapter.getList().size() : 0, Integer.toString(mRankType), new YueXiaApiProtoHelper.ACRankListReqCallback() {
            @Override
            public void onError(int errno, String errmsg) {
                // Both the loading view and the empty view are hidden on error, even when the list
                // is empty; clearing the flags lets the next scroll retry.
                YueXiaUiUtils.setVisibility(loadView, View.GONE);
                YueXiaTLog.error("加载榜单数据失败:%s", errmsg);
                isLoad = false;
                isNoMore = false;

                YueXiaUiUtils.setVisibility(emptyView, View.GONE);
            }

            @Override
            public void onResponse(ArrayList<YueXiaRankModel> rankModels, int totalCount) {
                YueXiaUiUtils.setVisibility(loadView, View.GONE);
                // The response may arrive after the views are gone or before they exist; in that
                // case it is logged and dropped.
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
                if (isLoad) {
                    isLoad = false;
                    mAdapter.appendList(rankModels);
                } else {
                    mAdapter.setList(rankModels);
                }
                // With 20 rows shown and totalCount 25 more pages remain; after 5 more are
                // appended, 25 >= 25 stops further load-more requests.
                isNoMore = mAdapter.getList().size() >= totalCount;

                // The empty view follows the list size after the merge, so an empty first page
                // shows it.
                if (mAdapter.getList().size() == 0) {
                    YueXiaUiUtils.setVisibility(emptyView, View.VISIBLE);
                } else YueXiaUiUtils.setVisibility(emptyView, View.GONE);
            }
        });
    }


}
