/*
 * Fills the package dialog fragment's title bar, diamond and ticket text views and its two
 * clickable rows by id from a given root view. Taps on the recharge row and the in/out-detail row
 * both go to the fragment's single onClick, which tells them apart by the clicked view. The two
 * row views are also kept here so that unbind can detach their listeners. unbind may run only
 * once: it nulls the fragment's fields, removes both listeners and drops the kept views.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaMyPackageDialogFragment_ViewBinding implements Unbinder {
  private YueXiaMyPackageDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the fragment's own field
   * is nulled separately.
   */
  private View llRechargeView;

  private View llInOutDetailView;

  public YueXiaMyPackageDialogFragment_ViewBinding(final YueXiaMyPackageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    // The description string only appears in the exception thrown when no view with this id exists
    // under source.
    view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onClick'");
    target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    llRechargeView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so one quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_out_detail, "field 'llInOutDetail' and method 'onClick'");
    target.llInOutDetail = Utils.castView(view, R.id.ll_in_out_detail, "field 'llInOutDetail'", LinearLayout.class);
    llInOutDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    YueXiaMyPackageDialogFragment target = this.target;
    // Because this.target is nulled right after, a second unbind call lands here and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvDiamond = null;
    target.tvTicket = null;
    target.llRecharge = null;
    target.llInOutDetail = null;

    llRechargeView.setOnClickListener(null);
    llRechargeView = null;
    llInOutDetailView.setOnClickListener(null);
    llInOutDetailView = null;
  }
}
