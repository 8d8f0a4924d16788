/*
 * Hosts ranking pages in a ViewPager with a MagicIndicator tab strip, creating one
 * YueXiaRankingChildFragment per entry of tab_rank_titles and passing each entry's index as its
 * rank type. onCreateView keeps the root view once inflated but looks up the pager and indicator
 * and runs initData on every call, so the pager adapter, child list and navigator are rebuilt each
 * time. Tab clicks move the pager, and ViewPagerHelper ties pager scrolling back to the indicator.
 */
package com.ralsatra.qingxin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.YueXiaFragmentViewPagerAdapter;
import com.ralsatra.qingxin.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class YueXiaRankingFragment extends Fragment {
    /**
     * Also assignable through YueXiaRankingFragment_ViewBinding; here onCreateView sets both
     * fields with findViewById.
     */
    @BindView(R.id.magic_rank_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rank_child_viewpager)
    ViewPager mPager;

    private Context mContext;
    private View rootView;

    public static YueXiaRankingFragment newInstance() {
        YueXiaRankingFragment fragment = new YueXiaRankingFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before initData because the CommonNavigator is built from this context.
        mContext = getActivity();
        if (rootView == null) {
            // Inflated once and reused, but without a parent, so the container's layout parameters
            // are not applied to the root.
            rootView = inflater.inflate(R.layout.yue_xia_fragment_ranking, null, false);
        }
        mPager = rootView.findViewById(R.id.rank_child_viewpager);
        magicIndicator = rootView.findViewById(R.id.magic_rank_indicator);
        initData();
        return rootView;
    }

    private void initData() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The tab count comes from the string array; with three titles the children get rank types
        // 0, 1 and 2 in tab order.
        final String[] tabTitles = getResources().getStringArray(R.array.tab_rank_titles);
        for (int i = 0; i < tabTitles.length; i++) {
            fragmentList.add(YueXiaRankingChildFragment.newInstance(i));
        }
        // Keeps up to four pages on each side of the current one alive, so with five or fewer tabs
        // no child page is destroyed while swiping.
        mPager.setOffscreenPageLimit(4);
        // Children are managed by the child fragment manager, so they follow this fragment's
        // lifecycle.
        mPager.setAdapter(new YueXiaFragmentViewPagerAdapter(getChildFragmentManager(), fragmentList));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // A pivot of 0.65 makes the tab strip scroll so the selected title sits a little right of
        // center.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title scales between states, uses grey for normal and darker grey for
                // selected, and selects its page when tapped.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.lang_hua_858585));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.lang_hua_323232));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the underline uses the fixed 14dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 14));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                // The line's leading edge accelerates and its trailing edge decelerates, so the
                // underline stretches then shrinks while moving between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.lang_hua_323232));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mPager.setCurrentItem(0);

        // bind forwards pager scroll and selection events to the indicator; calling
        // onPageSelected(0) directly makes the first tab appear selected along with
        // setCurrentItem(0).
        ViewPagerHelper.bind(magicIndicator, mPager);
        magicIndicator.onPageSelected(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
