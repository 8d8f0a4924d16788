/*
 * Binds the time screen's title bar and six text views by id from a root view into the activity's
 * fields, and unbind nulls them again. Field names and ids differ: the "today" fields use the
 * *_current ids and the "week" fields the *_total ids. The one-argument form searches the window's
 * decor view, so it needs the content view already set.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaMyTimeActivity_ViewBinding implements Unbinder {
  private YueXiaMyTimeActivity target;

  public YueXiaMyTimeActivity_ViewBinding(YueXiaMyTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaMyTimeActivity_ViewBinding(YueXiaMyTimeActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
    target.tvCallDate = Utils.findRequiredViewAsType(source, R.id.tv_call_date, "field 'tvCallDate'", TextView.class);
    // tvCallToday is bound to tv_call_current and tvCallWeek to tv_call_total; a layout change
    // must keep these ids.
    target.tvCallToday = Utils.findRequiredViewAsType(source, R.id.tv_call_current, "field 'tvCallToday'", TextView.class);
    target.tvCallWeek = Utils.findRequiredViewAsType(source, R.id.tv_call_total, "field 'tvCallWeek'", TextView.class);
    target.tvStandbyDate = Utils.findRequiredViewAsType(source, R.id.tv_standby_date, "field 'tvStandbyDate'", TextView.class);
    // The standby pair follows the same mapping: current for today, total for the week.
    target.tvStandbyToday = Utils.findRequiredViewAsType(source, R.id.tv_standby_current, "field 'tvStandbyToday'", TextView.class);
    target.tvStandbyWeek = Utils.findRequiredViewAsType(source, R.id.tv_standby_total, "field 'tvStandbyWeek'", TextView.class);
  }

  @Override
  public void unbind() {
    YueXiaMyTimeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvCallDate = null;
    target.tvCallToday = null;
    target.tvCallWeek = null;
    target.tvStandbyDate = null;
    target.tvStandbyToday = null;
    target.tvStandbyWeek = null;
  }
}
