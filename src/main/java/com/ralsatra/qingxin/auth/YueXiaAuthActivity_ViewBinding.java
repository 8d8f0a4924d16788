/*
 * Assigns YueXiaAuthActivity's title, button and description fields from a view tree and nulls
 * them on unbind. When only the activity is given, lookups run against its window's decor view. A
 * missing id or a mismatched view type throws during construction.
 */
package com.ralsatra.qingxin.auth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class YueXiaAuthActivity_ViewBinding implements Unbinder {
  private YueXiaAuthActivity target;

  @UiThread
  public YueXiaAuthActivity_ViewBinding(YueXiaAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YueXiaAuthActivity_ViewBinding(YueXiaAuthActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
    target.btnToAuth = Utils.findRequiredViewAsType(source, R.id.btn_to_auth, "field 'btnToAuth'", Button.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueXiaAuthActivity target = this.target;
    // Guards against unbinding twice: target is cleared first, so a second call fails here and not
    // on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.btnToAuth = null;
    target.tvDescription = null;
  }
}
