/*
 * Binds the fragment's annotated views: the constructor finds each view by id in the source tree,
 * checks its type, assigns it to the target's field, and gives the three clickable views
 * debouncing listeners that forward to target.onClick. Those three views are kept here so unbind
 * can detach their listeners after clearing the target's fields. A second unbind throws instead of
 * clearing again.
 */
package com.ralsatra.qingxin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YueXiaBroadcastFragment_ViewBinding implements Unbinder {
  private YueXiaBroadcastFragment target;

  private View viewRecommendSelf;

  private View viewToRecharge;

  private View viewHomeSearch;

  public YueXiaBroadcastFragment_ViewBinding(final YueXiaBroadcastFragment target, View source) {
    this.target = target;

    View view;
    target.tvIgnore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tvIgnore'", TextView.class);
    target.tvOpenNotify = Utils.findRequiredViewAsType(source, R.id.tv_open_notify, "field 'tvOpenNotify'", TextView.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // A missing id makes findRequiredView throw, and the message names the field and method that
    // needed it; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_to_recharge, "field 'ivToRecharge' and method 'onClick'");
    target.ivToRecharge = Utils.castView(view, R.id.iv_to_recharge, "field 'ivToRecharge'", ImageView.class);
    viewToRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.child_viewpager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_self, "field 'ivRecommendSelf' and method 'onClick'");
    target.ivRecommendSelf = Utils.castView(view, R.id.tv_recommend_self, "field 'ivRecommendSelf'", ImageView.class);
    viewRecommendSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view backs only the click method and has no field, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onClick'");
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YueXiaBroadcastFragment target = this.target;
    // Clearing the target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIgnore = null;
    target.tvOpenNotify = null;
    target.llNotify = null;
    target.magicIndicator = null;
    target.ivToRecharge = null;
    target.mPager = null;
    target.ivRecommendSelf = null;

    // Each listener captures the fragment, so removing it stops these views from holding the
    // fragment after the view is destroyed.
    viewToRecharge.setOnClickListener(null);
    viewToRecharge = null;
    viewRecommendSelf.setOnClickListener(null);
    viewRecommendSelf = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
  }
}
