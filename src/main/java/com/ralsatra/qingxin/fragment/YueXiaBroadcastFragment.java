/*
 * Hosts a top tab bar over a child ViewPager of feed fragments and a small notification banner.
 * Once ButterKnife binds the views, initViews wires the banner buttons and loads the floating
 * image, then initData builds the tabs only when cached private info exists, fetching it first
 * otherwise. Each tab title from a string array maps to an action type handed to its child
 * fragment. The MagicIndicator navigator and the pager are linked through ViewPagerHelper, and
 * both start on position 1. The index field, setTabIndex and onResume feed the empty
 * onTabIndexChanged hook that subclasses can override.
 */
package com.ralsatra.qingxin.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaFragmentViewPagerAdapter;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.CommonPagerIndicator;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUiUtils;
import com.ralsatra.qingxin.utils.YueXiaUtils;
import com.ralsatra.qingxin.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class YueXiaBroadcastFragment extends Fragment {
    private Context mContext;
    private View rootView;
    private Unbinder unbinder;
    private boolean isRecommendClicked = false;//是否点击过推荐

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.child_viewpager)
    ViewPager mPager;
    private String[] tabTitles;
    @BindView(R.id.tv_recommend_self)
    ImageView ivRecommendSelf;
    @BindView(R.id.iv_to_recharge)
    ImageView ivToRecharge;
    @BindView(R.id.tv_ignore)
    TextView tvIgnore;
    @BindView(R.id.tv_open_notify)
    TextView tvOpenNotify;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;

    /**
     * Compared in setTabIndex to detect a change; onResume reports it as the current tab with 0 as
     * the previous one.
     */
    public int index;

    private boolean isVisible = true;
    private boolean isRecommendTipVisible = true;//推荐提示是否可见

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the context for image loading, the navigator, the dialog and the
        // search screen.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated tree is kept across view recreation, so a later call returns the same
        // views, while binding, initViews and initData still run again and rebuild the adapter and
        // navigator.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.yue_xia_index_fragment, null, false);
        }
        // Binding must come before initViews and initData, because both read the @BindView fields.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initData();
        return rootView;
    }

    private void initViews() {
        if (!YueXiaTDevice.isNotificationEnabled(mContext)) {
            YueXiaUiUtils.setVisibility(llNotify, View.GONE);
        } else {
            YueXiaUiUtils.setVisibility(llNotify, View.GONE);
        }
        // Ignoring only hides the banner for this view and stores nothing.
        tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YueXiaUiUtils.setVisibility(llNotify, View.GONE);
            }
        });
        tvOpenNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system notification settings first, then hides the banner.
                YueXiaTDevice.goToNotifySettings(mContext);
                YueXiaUiUtils.setVisibility(llNotify, View.GONE);
            }
        });
        // Loads the floating image only when cached private info has a URL; when it is absent,
        // getPrivateInfo's response loads it instead.
        if (YueXiaAppContext.getInstance().getPrivateInfoModel() != null) {
            if (YueXiaAppContext.getInstance().getPrivateInfoModel().getFloatingWindowImageUrl() != null) {
                YueXiaBaseApplication.getImageLoaderUtil().loadImage_glide(mContext, YueXiaAppContext.getInstance().getPrivateInfoModel().getFloatingWindowImageUrl(), ivToRecharge);
            }
        }
    }

    private void setRecommendVisible() {
    }

    private void getPrivateInfo() {
        // Uses the login uid and token held by the app context; a successful response is cached
        // globally, so the next initData takes the tab-building branch.
        YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
            @Override
            public void onError(int code, String msg) {
                YueXiaTLog.error(msg);
            }

            @Override
            public void onResponse(YueXiaACUserPrivateInfoModel privateInfo) {
                if (privateInfo != null) {
                    YueXiaAppContext.getInstance().setPrivateInfo(privateInfo);
                    setRecommendVisible();
                    // the answer may come after the user left this tab (views unbound); coming back builds the tabs
                    if (mPager != null) {
                        initData();
                    }
                    // ivToRecharge is null once the views are unbound, so it is checked before
                    // loading into it.
                    if (privateInfo.getFloatingWindowImageUrl() != null && ivToRecharge != null) {
                        YueXiaBaseApplication.getImageLoaderUtil().loadImage_glide(mContext, privateInfo.getFloatingWindowImageUrl(), ivToRecharge);
                    }
                }
            }
        });
    }

    /**
     * Tabs are built only once private info is present. Otherwise it is fetched and a successful
     * response calls back into this method while the view is still bound; on error it is only
     * logged, so the pager keeps no adapter.
     */
    private void initData() {
        if (YueXiaAppContext.getInstance().getPrivateInfoModel() == null) {
            getPrivateInfo();
        } else {
            setRecommendVisible();
            ArrayList<Fragment> fragments = new ArrayList<>();
            // The titles are read again on every build, and getActionType and the navigator
            // adapter read this field, so it must be set before the loop.
            tabTitles =  getResources().getStringArray(R.array.tab_top_new);
            for (int i = 0; i < tabTitles.length; i++) {
                // Position 1 always gets the Peiliao fragment, whatever its title, though its
                // action type still comes from that title.
                if (i == 1) { //第二个标签使用陪聊页
                    fragments.add(YueXiaBroadcastPeiliaoFragment.newInstance(getActionType(i)));
                } else {
                    fragments.add(YueXiaBroadcastChildFragment.newInstance(getActionType(i)));
                }
            }

            mPager.setOffscreenPageLimit(0);
            mPager.setAdapter(new YueXiaFragmentViewPagerAdapter(getChildFragmentManager(), fragments));


            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // When the title bar scrolls, it aims to keep the selected title at 0.65 of its width.
            commonNavigator.setScrollPivotX(0.65f);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabTitles.length;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    //设置文字
                    simplePagerTitleView.setText(tabTitles[index]);
                    //设置文字大小
                    simplePagerTitleView.setTextSize(20);
                    // setNormalColor() 设置没有选中时的文字颜色
                    simplePagerTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
                    // setSelectedColor（）设置选中时的文字颜色
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                    // 单击监听实现ViewPager切换
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The final index is captured per title, so tapping the third title
                            // selects page 2.
                            mPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Draws the tab_home drawable at a fixed 48 by 12 dp under the selected title,
                    // offset 2 dp from the bottom.
                    CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                    indicator.setMode(CommonPagerIndicator.MODE_EXACTLY);
                    indicator.setDrawableWidth(UIUtil.dip2px(context, 48));
                    indicator.setDrawableHeight(UIUtil.dip2px(context, 12));
                    indicator.setYOffset(UIUtil.dip2px(context, 2));
                    indicator.setIndicatorDrawable(indicator.getResources().getDrawable(R.drawable.tab_home));
                    return indicator;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // The pager moves to page 1 before ViewPagerHelper starts listening, so the indicator
            // is told about page 1 directly; otherwise it would not show that selection until the
            // next page change.
            mPager.setCurrentItem(1);
            ViewPagerHelper.bind(magicIndicator, mPager);
            magicIndicator.onPageSelected(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; async callbacks check mPager and
        // ivToRecharge for null because of this.
        unbinder.unbind();
    }


    @OnClick({R.id.tv_recommend_self, R.id.iv_to_recharge, R.id.home_search})
    public void onClick(View view) {
        // Repeated fast taps are dropped before any case is dispatched.
        if (YueXiaUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_to_recharge:
                // The web dialog is shown through the activity's fragment manager, not this
                // fragment's child manager.
                YueXiaDialogHelp.showWebViewDialog(mContext, URLConfig.APP_PAY_TOAST, getActivity().getSupportFragmentManager());
                break;
            case R.id.tv_recommend_self:
                break;
            case R.id.home_search:
                YueXiaUIHelper.showSearch(mContext);
                break;
        }
    }

    protected void onTabIndexChanged(int preIndex, int nowIndex) {
    }

    /**
     * Returns false until the titles exist, for an index past the end, or when there is no public
     * user; otherwise only "推荐" with category 2 or "新人" with category 1 gives true, so index 0
     * titled "新人" with category 1 returns true.
     */
    protected boolean isRecommendAvailable(int index) {
        if (tabTitles == null) {
            return false;
        }
        if (tabTitles.length <= index) {
            return false;
        }
        YueXiaACUserPublicInfoModel acPublicUser = YueXiaAppContext.getInstance().getAcPublicUser();
        if (acPublicUser == null) {
            return false;
        }
        if (tabTitles[index].equals("推荐") && acPublicUser.getCategory() == 2) {
            return true;
        } else if (tabTitles[index].equals("新人") && acPublicUser.getCategory() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps a tab title to the action type passed to its child fragment: "附近" gives 6 and "陪聊"
     * gives 1, while any title not listed, such as "推荐", gives -1. tabTitles must be loaded and
     * index must be in range.
     */
    protected int getActionType(int index) {
        switch (tabTitles[index]) {
            case "爱好":
                return 8;
            case "附近":
                return 6;
            case "关注":
                return 0;
            case "三星":
                return 3;
            case "四星":
                return 4;
            case "五星":
                return 5;
            case "新人":
                return 2;
            case "陪聊":
                return 1;
            case "扫描":
                return 7;
            case "男粉":
                return 9;
            default:
                return -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the current tab on every resume, even when it has not changed, with 0 as the
        // previous index.
        onTabIndexChanged(0, index);
    }

    protected void setTabIndex(int index) {
        // Changes only when the index differs, and notifies only while resumed; otherwise the next
        // onResume reports it. Going from 0 to 2 while resumed calls onTabIndexChanged(0, 2).
        final int preTabIndex = this.index;
        if (preTabIndex != index) {
            this.index = index;
            if (isResumed()) {
                onTabIndexChanged(preTabIndex, index);
            }
        }
    }


}
