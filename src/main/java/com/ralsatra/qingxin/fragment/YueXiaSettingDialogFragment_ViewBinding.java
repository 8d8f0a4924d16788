/*
 * Attaches a YueXiaSettingDialogFragment to its layout. The constructor looks up six views into
 * the fragment's fields and installs a debounced click listener on seven views, each forwarding to
 * the fragment's single onClick. Rows that are both fields and click targets are found once and
 * then cast, so one View instance serves both roles. unbind clears the fragment fields, then
 * detaches every listener it set.
 */
package com.ralsatra.qingxin.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class YueXiaSettingDialogFragment_ViewBinding implements Unbinder {
  private YueXiaSettingDialogFragment target;

  /**
   * Each of these seven fields holds one clicked view, kept only so unbind can remove its
   * listener.
   */
  private View view7f0901d3;

  private View view7f090211;

  private View view7f0901c6;

  private View view7f090210;

  private View view7f090215;

  private View view7f09056b;

  private View view7f090227;

  /**
   * Every lookup throws when its id is missing from source, naming the field or method in the
   * message, so the layout must contain every id used here.
   */
  @UiThread
  public YueXiaSettingDialogFragment_ViewBinding(final YueXiaSettingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    // castView checks the view already found against LinearLayout instead of looking it up a
    // second time.
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onClick'");
    target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onClick'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBuildId = Utils.findRequiredViewAsType(source, R.id.tv_build_id, "field 'tvBuildId'", TextView.class);
    // ll_safety, tv_logout and ll_zhuxiao get listeners but no field, since the fragment binds no
    // field to them.
    view = Utils.findRequiredView(source, R.id.ll_safety, "method 'onClick'");
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "method 'onClick'");
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is then null. Clearing the fields and then each
   * listener leaves the views holding no reference to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    YueXiaSettingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.llClearCache = null;
    target.llPrivacy = null;
    target.llAgreement = null;
    target.llPrice = null;
    target.tvBuildId = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
  }
}
