/*
 * Fills CareerChoiceActivity's three view fields from a view tree and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. Each lookup throws if its id
 * is missing or the view has a different type, so binding fails before the activity can use a bad
 * field.
 */
package com.ralsatra.qingxin.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class CareerChoiceActivity_ViewBinding implements Unbinder {
  private CareerChoiceActivity target;

  @UiThread
  public CareerChoiceActivity_ViewBinding(CareerChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareerChoiceActivity_ViewBinding(CareerChoiceActivity target, View source) {
    this.target = target;

    target.firstRecycler = Utils.findRequiredViewAsType(source, R.id.firstRecycler, "field 'firstRecycler'", RecyclerView.class);
    target.secondRecycler = Utils.findRequiredViewAsType(source, R.id.secondRecycler, "field 'secondRecycler'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerChoiceActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call. The activity's
    // fields are then nulled, so it keeps no references to views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstRecycler = null;
    target.secondRecycler = null;
    target.titleLayout = null;
  }
}
