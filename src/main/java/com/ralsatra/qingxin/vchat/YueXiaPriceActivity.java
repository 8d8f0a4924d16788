/*
 * Price screen with two tabs, video chat and text chat, each a fragment in a ViewPager with a
 * MagicIndicator tab strip above it. The fragment list and tabTitles are matched by index, so
 * position 0 is the video fragment under the "视频聊天" title. A CommonNavigator builds one scaling
 * title view per tab and a drawable indicator under the selected one. A tab tap moves the pager,
 * and ViewPagerHelper.bind sends pager scrolls and page changes back to the strip. The strip is
 * told about page 0 directly at the end because bind only reports later changes.
 */
package com.ralsatra.qingxin.vchat;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.YueXiaFragmentViewPagerAdapter;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.fragment.YueXiaPriceChatFragment;
import com.ralsatra.qingxin.fragment.YueXiaPriceVideoFragment;
import com.ralsatra.qingxin.utils.CommonPagerIndicator;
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

public class YueXiaPriceActivity extends YueXiaFullScreenModeActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;
    @BindView(R.id.vpPrice)
    ViewPager vpPrice;

    /**
     * The order must match the fragment list built in onCreate, since the navigator's count and
     * titles come from this array.
     */
    private String[] tabTitles = new String[]{"视频聊天", "文字聊天"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_price_activity);
        ButterKnife.bind(this);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new YueXiaPriceVideoFragment());
        list.add(new YueXiaPriceChatFragment());

        // ViewPager treats a limit below 1 as 1, so the page next to the current one is still
        // created and kept.
        vpPrice.setOffscreenPageLimit(0);
        YueXiaFragmentViewPagerAdapter pagerAdapter = new YueXiaFragmentViewPagerAdapter(getSupportFragmentManager(), list);
        vpPrice.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // When the tabs overflow and the strip scrolls, the selected tab is placed at 65% of the
        // strip's width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles array, not from the adapter, so adding a
                // fragment needs a matching title here.
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The index is captured per tab so that its click listener selects the page at the
                // same position.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vpPrice.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator commonPagerIndicator = new CommonPagerIndicator(context);
                commonPagerIndicator.setMode(CommonPagerIndicator.MODE_EXACTLY);
                // The sizes are in dp turned into pixels; at density 3, 48 dp gives 144 px wide,
                // 12 dp gives 36 px high and the 2 dp offset gives 6 px.
                commonPagerIndicator.setDrawableWidth(UIUtil.dip2px(context, 48.0d));
                commonPagerIndicator.setDrawableHeight(UIUtil.dip2px(context, 12.0d));
                commonPagerIndicator.setYOffset(UIUtil.dip2px(context, 2.0d));
                commonPagerIndicator.setIndicatorDrawable(commonPagerIndicator.getResources().getDrawable(R.drawable.tab_home));
                return commonPagerIndicator;
            }
        });
        // The navigator gets its adapter before it is attached, so the tab views exist once the
        // indicator is bound to the pager.
        magicIndicator.setNavigator(commonNavigator);
        vpPrice.setCurrentItem(0);
        // Binding only forwards later pager events; the next call marks page 0 as selected so the
        // strip starts highlighted.
        ViewPagerHelper.bind(magicIndicator, vpPrice);
        //默认显示第一页
        magicIndicator.onPageSelected(0);

    }
}
