/*
 * Pages a ViewPager through a caller-owned fragment list by index, with only the visible page
 * resumed. The list is kept by reference, so the count and the items follow later changes to it
 * once the pager is notified.
 */
package com.ralsatra.qingxin.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器
 */
public class YueXiaFragmentViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public YueXiaFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
