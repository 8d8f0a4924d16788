/*
 * Binds the beauty page's video container and title bar by id, and clears both fields on unbind.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaBeautyActivity_ViewBinding implements Unbinder {
  private YueXiaBeautyActivity target;

  public YueXiaBeautyActivity_ViewBinding(YueXiaBeautyActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaBeautyActivity_ViewBinding(YueXiaBeautyActivity target, View source) {
    this.target = target;

    // Fails if either id is missing.
    target.flVideoRoot = Utils.findRequiredViewAsType(source, R.id.flVideoRoot, "field 'flVideoRoot'", FrameLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
  }

  @Override
  public void unbind() {
    YueXiaBeautyActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flVideoRoot = null;
    target.titleLayout = null;
  }
}
