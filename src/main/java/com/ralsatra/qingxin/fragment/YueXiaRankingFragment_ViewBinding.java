/*
 * Binds the tab indicator and ViewPager fields of YueXiaRankingFragment from a source view when
 * constructed, and clears both on unbind; each binding instance can be unbound once.
 */
package com.ralsatra.qingxin.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YueXiaRankingFragment_ViewBinding implements Unbinder {
    private YueXiaRankingFragment target;

    public YueXiaRankingFragment_ViewBinding(YueXiaRankingFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type,
        // naming the field in the message.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_rank_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.rank_child_viewpager, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        YueXiaRankingFragment target = this.target;
        // target is cleared before the fields, so calling unbind a second time throws here instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mPager = null;
    }
}
