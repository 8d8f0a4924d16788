/*
 * Binds the price screen's tab indicator, pager and title bar by id from a root view into the
 * activity's fields, and unbind nulls them again. The one-argument form uses the window's decor
 * view, so setContentView must already have run. A missing id or wrong view type throws an
 * exception naming the field.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YueXiaPriceActivity_ViewBinding implements Unbinder {
  private YueXiaPriceActivity target;

  public YueXiaPriceActivity_ViewBinding(YueXiaPriceActivity target) {
    // Searching from the decor view finds every id inflated by the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaPriceActivity_ViewBinding(YueXiaPriceActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpPrice = Utils.findRequiredViewAsType(source, R.id.vpPrice, "field 'vpPrice'", ViewPager.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
  }

  @Override
  public void unbind() {
    YueXiaPriceActivity target = this.target;
    // unbind runs once; after the target is cleared a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vpPrice = null;
    target.titleLayout = null;
  }
}
