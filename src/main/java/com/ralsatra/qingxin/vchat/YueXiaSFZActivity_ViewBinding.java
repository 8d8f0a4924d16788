/*
 * Connects YueXiaSFZActivity's four view fields to their views in the activity layout and later
 * clears them. The one-argument constructor searches the window's decor view; the two-argument one
 * takes any root view. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaSFZActivity_ViewBinding implements Unbinder {
  private YueXiaSFZActivity target;

  public YueXiaSFZActivity_ViewBinding(YueXiaSFZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaSFZActivity_ViewBinding(YueXiaSFZActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
  }

  @Override
  public void unbind() {
    YueXiaSFZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCode = null;
    target.tvSubmit = null;
    target.titleLayout = null;
  }
}
