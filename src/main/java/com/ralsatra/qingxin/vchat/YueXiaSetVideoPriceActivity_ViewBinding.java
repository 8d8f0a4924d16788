/*
 * Fills YueXiaSetVideoPriceActivity's title bar, price input and commit button from its layout and
 * clears them on unbind. Lookups start from the window's decor view unless a root view is passed,
 * and each must find a view of the declared type.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaSetVideoPriceActivity_ViewBinding implements Unbinder {
  private YueXiaSetVideoPriceActivity target;

  public YueXiaSetVideoPriceActivity_ViewBinding(YueXiaSetVideoPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaSetVideoPriceActivity_ViewBinding(YueXiaSetVideoPriceActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    YueXiaSetVideoPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the null check above and throw.
    this.target = null;

    target.titleLayout = null;
    target.etPrice = null;
    target.btnCommit = null;
  }
}
