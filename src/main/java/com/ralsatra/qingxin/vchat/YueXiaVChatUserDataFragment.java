/*
 * Shows one user's public profile inside a header-scrolling pager. setData fills the name, counts,
 * state, tags and price from a public info model and requests the first page of that user's
 * videos, which fill a two-column grid. Later pages load as the grid is scrolled near its end,
 * each sending the cursor the previous response returned until a response returns -1. Tag bit
 * masks are split into single bits, and each bit is looked up in the app context. Tapping a video
 * opens the short video player at that position, and the follow button is passed to a listener the
 * host sets.
 */
package com.ralsatra.qingxin.vchat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.widget.HeaderScrollHelper;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaBaseRecyclerMutilAdapter;
import com.ralsatra.qingxin.adapter.YueXiaVChatVideoAdapter;
import com.ralsatra.qingxin.base.YueXiaBaseFragment;
import com.ralsatra.qingxin.layoutmanager.YueXiaFullyGridLayoutManager;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserTagMetaDataModel;
import com.ralsatra.qingxin.proto.model.YueXiaACVideoInfoModel;
import com.ralsatra.qingxin.ui.view.YueXiaMyRatingBar;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

import java.util.ArrayList;
import java.util.List;

public class YueXiaVChatUserDataFragment extends YueXiaBaseFragment
        implements HeaderScrollHelper.ScrollableContainer {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_gifts)
    TextView tvGifts;
    @BindView(R.id.tv_receive_rate)
    TextView tvReceiveRate;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rating_bar)
    YueXiaMyRatingBar ratingBar;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_expend)
    TextView tvExpend;
    @BindView(R.id.self_label_container)
    YueXiaLabelGroup selfLabelContainer;
    @BindView(R.id.user_label_container)
    YueXiaLabelGroup userLabelContainer;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;

    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    Unbinder unbinder;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * These lists are filled by getSelfTags and getUserTags in lowest-bit-first order and handed
     * to the label groups in setData.
     */
    private ArrayList<YueXiaACUserTagMetaDataModel> userTagMetaDataModels = new ArrayList<>();
    private ArrayList<YueXiaACUserTagMetaDataModel> selfTagMetaDataModels = new ArrayList<>();
    private YueXiaACUserPublicInfoModel publicInfoModel;
    private YueXiaVChatVideoAdapter mAdapter;
    private YueXiaFullyGridLayoutManager mLayoutManager;
    private YueXiaOneGoGridLayoutManager mLayoutManager2;

    /**
     * This is the paging cursor sent with each video request. It is 0 until the first response
     * arrives, then holds the lastId that response returned, including -1 at the end.
     */
    private int mLastId;

    /**
     * This is also the in-flight guard. It is set before a paged request starts and cleared by a
     * response whose lastId is not -1, or by a failed request.
     */
    private boolean isNoMore;
    /**
     * This flag is false until the first page arrives, and it decides whether a response replaces
     * the grid contents or is appended to them.
     */
    private boolean isLoad = false;

    private OnFollowClickListener listener;

    public YueXiaVChatUserDataFragment() {
    }

    public static YueXiaVChatUserDataFragment newInstance() {
        return new YueXiaVChatUserDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.yue_xia_fragment_vchat_user_data, container,
                false);
        // The unbinder is kept so onDestroyView can release the bound views. initView must run
        // after binding because it uses those views.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        YueXiaTDevice.setTextTypeface(tvName, "fonts/walibi-holland.ttf");
        YueXiaTDevice.setTextTypeface(tvFans, "fonts/walibi-holland.ttf");
        YueXiaTDevice.setTextTypeface(tvGifts, "fonts/walibi-holland.ttf");
        YueXiaTDevice.setTextTypeface(tvReceiveRate, "fonts/walibi-holland.ttf");
        YueXiaTDevice.setTextTypeface(tvUserId, "fonts/walibi-holland.ttf");
        YueXiaTDevice.setTextTypeface(tvHeight, "fonts/walibi-holland.ttf");
        YueXiaTDevice.setTextTypeface(tvWeight, "fonts/walibi-holland.ttf");
        YueXiaTDevice.setTextTypeface(tvLevel, "fonts/walibi-holland.ttf");

        // The grid has two vertical columns. mLayoutManager is the one attached to the list, and
        // its last visible position drives paging.
        mAdapter = new YueXiaVChatVideoAdapter(getActivity());
        mLayoutManager = new YueXiaFullyGridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL,
                false);
        mLayoutManager2 = new YueXiaOneGoGridLayoutManager(getActivity(), 2);
        rvVideos.setLayoutManager(mLayoutManager);
        rvVideos.setAdapter(mAdapter);
        rvVideos.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
                // Only items of view type 1 get spacing, and the parity of the adapter position
                // picks the side. Even positions get 12dp on the left and 5dp on the right, odd
                // positions the reverse, so the outer edges get 12dp and two neighbours sit 10dp
                // apart.
                if (mAdapter.getItemViewType(position) == 1) {
                    if (position % 2 == 0) {
                        outRect.left = (int) YueXiaTDevice.dpToPixel(12);
                        outRect.top = (int) YueXiaTDevice.dpToPixel(5);
                        outRect.right = (int) YueXiaTDevice.dpToPixel(5);
                        outRect.bottom = (int) YueXiaTDevice.dpToPixel(5);
                    } else {
                        outRect.left = (int) YueXiaTDevice.dpToPixel(5);
                        outRect.top = (int) YueXiaTDevice.dpToPixel(5);
                        outRect.right = (int) YueXiaTDevice.dpToPixel(12);
                        outRect.bottom = (int) YueXiaTDevice.dpToPixel(5);
                    }
                }
            }
        });
        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastPos = mLayoutManager.findLastVisibleItemPosition();
                // The next page loads when scrolling down with one of the last two items visible;
                // for example, with 8 items it fires once position 6 or 7 shows. The dy > 0 check
                // keeps upward scrolls from triggering it.
                if (lastPos >= mAdapter.getItemCount() - 2 && dy > 0) {
                    if (!isNoMore) {
                        isNoMore = true;
                        getVideoList();
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new YueXiaBaseRecyclerMutilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The adapter can report positions past its data list, and taps on those do not
                // open the player.
                if (pos >= mAdapter.getList().size()){
                    return;
                }
                YueXiaUIHelper.showShortVideoPlayerActivity(getActivity(),mAdapter.getList(),pos);
            }
        });

        llLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YueXiaUIHelper.showWebView(getContext(), URLConfig.LEVEL_PAGE, "等级", false);
            }
        });

        ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so setOnFollowClickListener has to be
                // called before the user can tap here.
                listener.onFollow(ivFollow);
            }
        });
    }

    /**
     * Must be called after onCreateView, because it writes to the bound views. A null model is
     * logged and leaves the views unchanged without requesting videos. The follow button is shown
     * only when isFollowed is false.
     */
    public void setData(YueXiaACUserPublicInfoModel publicInfoModel, boolean isFollowed) {
        this.publicInfoModel = publicInfoModel;
        if (this.publicInfoModel == null) {
            YueXiaTLog.error("user data fragment info model == null !!");
            return;
        }
        tvName.setText(YueXiaStringUtil.trimToEmpty(publicInfoModel.getName()));
        ivFollow.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
        // A price of 0 hides the price label; otherwise the label shows the per-minute price set
        // below.
        if (publicInfoModel.getPrice() == 0) {
            tvExpend.setVisibility(View.GONE);
        } else {
            tvExpend.setVisibility(View.VISIBLE);
        }

        setOnLineState(this.publicInfoModel.getStatus(), this.publicInfoModel.getStatusTag());
        tvUserId.setText(this.publicInfoModel.getUid());
        tvLocation.setText(YueXiaStringUtil.isEmpty(this.publicInfoModel.getLocation()) ? "未定位"
                : this.publicInfoModel.getLocation());
        ratingBar.setStar(this.publicInfoModel.getStar());
        tvFans.setText(String.valueOf(this.publicInfoModel.getFollowerCount()));
        tvHeight.setText(String.valueOf(this.publicInfoModel.getHeight()));
        tvWeight.setText(String.valueOf(this.publicInfoModel.getWeight()));
        tvSign.setText(this.publicInfoModel.getSign());
        tvExpend.setText(String.valueOf(this.publicInfoModel.getPrice()) + "金币/分钟");
        tvReceiveRate.setText(String.valueOf(this.publicInfoModel.getReceivingRate()) + "%");
        tvSignature.setText(YueXiaStringUtil.trimToEmpty(this.publicInfoModel.getSignature()));
        // Level 0 hides the level row, which otherwise opens the level web page when tapped.
        if (this.publicInfoModel.getLevel() == 0) {
            llLevel.setVisibility(View.GONE);
        } else {
            llLevel.setVisibility(View.VISIBLE);
        }
        tvLevel.setText(" " + this.publicInfoModel.getLevel());

        // A tag mask of 0 means no tags, so both the lookup and setLabels are skipped.
        if (this.publicInfoModel.getSelfTags() > 0) {
            getSelfTags(this.publicInfoModel.getSelfTags());
            selfLabelContainer.setLabels((List) selfTagMetaDataModels);
        }
        if (this.publicInfoModel.getUserTags() > 0) {
            getUserTags(this.publicInfoModel.getUserTags());
            userLabelContainer.setLabels((List) userTagMetaDataModels);
        }

        getVideoList();
    }

    /**
     * Status 1 shows the online icon and 2 the busy icon; any other value shows the offline icon.
     * The tag text is shown as given.
     */
    private void setOnLineState(int status, String tag) {
        tvState.setText(tag);
        switch (status) {
            case 1:
                ivState.setBackgroundResource(R.drawable.peiliao_online);
                break;
            case 2:
                ivState.setBackgroundResource(R.drawable.peiliao_busy);
                break;
            default:
                ivState.setBackgroundResource(R.drawable.peiliao_offline);
                break;
        }
    }

    // Splits the tag bit mask into single bits, highest bit last
    private void getSelfTags(int tagId) {
        // (tagId - 1) & tagId clears the lowest set bit, so it is 0 only when a single bit is set.
        // Otherwise the loop finds the first power of two above tagId, making 2^(i-1) the highest
        // bit. The remaining bits are split first, then the highest bit is added. For 13: the
        // highest bit is 8, leaving 5; then 4, leaving 1; 1 is a single bit, so the list gets 1,
        // 4, 8.
        int otherBits = (tagId - 1) & tagId;
        if (otherBits != 0) {
            for (int i = 0; i < 100; i++) {
                double power = Math.pow(2, i);
                if (power > tagId) {
                    int remain = tagId - (int) Math.pow(2, i - 1);
                    getSelfTags(remain);
                    YueXiaACUserTagMetaDataModel tagMetaDataModel = YueXiaAppContext.getInstance().getSelfTagMetaByTagId((int) Math.pow(2, i - 1));
                    selfTagMetaDataModels.add(tagMetaDataModel);
                    return;
                }
            }
        } else {
            YueXiaACUserTagMetaDataModel tagMetaDataModel = YueXiaAppContext.getInstance().getSelfTagMetaByTagId(tagId);
            selfTagMetaDataModels.add(tagMetaDataModel);
        }
    }

    // Splits the tag bit mask into single bits, highest bit last
    private void getUserTags(int tagId) {
        // Uses the same decomposition as getSelfTags, but each bit is looked up in the user tag
        // table instead.
        int otherBits = (tagId - 1) & tagId;
        if (otherBits != 0) {
            for (int i = 0; i < 100; i++) {
                double power = Math.pow(2, i);
                if (power > tagId) {
                    int remain = tagId - (int) Math.pow(2, i - 1);
                    getUserTags(remain);
                    YueXiaACUserTagMetaDataModel tagMetaDataModel = YueXiaAppContext.getInstance().getUserTagMetaByTagId((int) Math.pow(2, i - 1));
                    userTagMetaDataModels.add(tagMetaDataModel);
                    return;
                }
            }
        } else {
            YueXiaACUserTagMetaDataModel tagMetaDataModel = YueXiaAppContext.getInstance().getUserTagMetaByTagId(tagId);
            userTagMetaDataModels.add(tagMetaDataModel);
        }
    }

    /**
     * Requests one page of up to 8 videos of the profile user, sending the login uid, the token
     * and the cursor mLastId. It reads publicInfoModel, so setData has to have stored one first.
     */
    private void getVideoList() {
        YueXiaApiProtoHelper.sendACGetBroadcasterVideoListReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), publicInfoModel.getUid(), 8, mLastId,
                new YueXiaApiProtoHelper.ACGetBroadcasterVideoListReqCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        YueXiaAppContext.showToastAppMsg(getActivity(), errorMsg);
                        // The page did not come: the next scroll asks for it again.
                        isNoMore = false;
                    }

                    @Override
                    public void onResponse(ArrayList<YueXiaACVideoInfoModel> videoInfoModels, int lastId) {
                        fillVideos(videoInfoModels, lastId);
                    }
                });
    }

    private void fillVideos(ArrayList<YueXiaACVideoInfoModel> videos, int lastId) {
        // A lastId of -1 ends paging: isNoMore stays true, so onScrolled never requests again. Any
        // other value frees the guard for the next scroll.
        if (lastId == -1) {
            isNoMore = true;
        } else {
            isNoMore = false;
        }
        mLastId = lastId;
        // The first response replaces the adapter list, and every later one is appended to it.
        if (isLoad) {
            mAdapter.appendList(videos);
        } else {
            isLoad = true;
            mAdapter.setList(videos);
        }
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.listener = listener;
    }

    /**
     * Gives the enclosing header pager this fragment's scroll view through
     * HeaderScrollHelper.ScrollableContainer.
     */
    @Override
    public View getScrollableView() {
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the unbinder throws if it is called a second
        // time.
        unbinder.unbind();
    }

    public interface OnFollowClickListener {
        void onFollow(View view);
    }
}
