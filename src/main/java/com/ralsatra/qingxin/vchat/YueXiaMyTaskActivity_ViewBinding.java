/*
 * Looks up the task screen's title bar and its six text views by id under a root view and stores
 * them in the activity's fields; unbind nulls them again. The one-argument constructor uses the
 * window's decor view as that root, so the content view must already be set. Each lookup throws,
 * naming the field, if the id is absent or the view has another type.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaMyTaskActivity_ViewBinding implements Unbinder {
  private YueXiaMyTaskActivity target;

  public YueXiaMyTaskActivity_ViewBinding(YueXiaMyTaskActivity target) {
    // The decor view holds the whole window hierarchy, so every id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaMyTaskActivity_ViewBinding(YueXiaMyTaskActivity target, View source) {
    this.target = target;

    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'tvContent1'", TextView.class);
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tvState1, "field 'tvState1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tvState2, "field 'tvState2'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
  }

  @Override
  public void unbind() {
    YueXiaMyTaskActivity target = this.target;
    // unbind clears this.target, so calling it a second time throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.tvState1 = null;
    target.tvTitle2 = null;
    target.tvContent2 = null;
    target.tvState2 = null;
    target.titleLayout = null;
  }
}
