/*
 * Binds the login choice screen's views and routes clicks on the privacy, WeChat and mobile views
 * to the activity's onClick. Each of these clickable views is kept in its own field so unbind can
 * remove its listener. The version text and loading image are only assigned to fields, and the
 * mobile view has no activity field.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaLiveLoginSelectActivity_ViewBinding implements Unbinder {
  private YueXiaLiveLoginSelectActivity target;

  private View tvPrivacyView;

  private View tvWechatView;

  private View tvMobileView;

  public YueXiaLiveLoginSelectActivity_ViewBinding(YueXiaLiveLoginSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaLiveLoginSelectActivity_ViewBinding(final YueXiaLiveLoginSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // Found first as a plain View so the same reference can be cast into the field and also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy' and method 'onClick'");
    target.mTvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
    tvPrivacyView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click is
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.txv_version, "field 'mTvVersion'", TextView.class);
    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onClick'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound for its click only, so there is no cast and nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "method 'onClick'");
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YueXiaLiveLoginSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrivacy = null;
    target.mTvVersion = null;
    target.mLoadingImg = null;
    target.tvWechat = null;

    // Removing the listeners stops these views from calling into the cleared activity.
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
  }
}
