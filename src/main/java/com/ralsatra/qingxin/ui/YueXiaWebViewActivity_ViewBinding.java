/*
 * Binds the activity's titleLayout field to the view with id title_layout and clears it again on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails if the view is absent or has another type.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class YueXiaWebViewActivity_ViewBinding implements Unbinder {
  private YueXiaWebViewActivity target;

  public YueXiaWebViewActivity_ViewBinding(YueXiaWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaWebViewActivity_ViewBinding(YueXiaWebViewActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
  }

  @Override
  public void unbind() {
    YueXiaWebViewActivity target = this.target;
    // Bindings can be released only once: target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
