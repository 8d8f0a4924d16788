/*
 * Binds the time dialog fragment's title bar from the fragment's root view, and unbind clears it.
 * unbind may run once; a second call throws because the target is already cleared.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaMyTimeDialogFragment_ViewBinding implements Unbinder {
  private YueXiaMyTimeDialogFragment target;

  public YueXiaMyTimeDialogFragment_ViewBinding(YueXiaMyTimeDialogFragment target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
  }

  @Override
  public void unbind() {
    YueXiaMyTimeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
