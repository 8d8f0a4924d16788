/*
 * Connects the fields of YueXiaMainActivity to views in its layout and clears them again. The
 * constructor looks up the tab host, its surrounding RelativeLayout and the YueXiaDanMuView, and
 * unbind sets the same three fields back to null.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.ui.view.YueXiaDanMuView;

public class YueXiaMainActivity_ViewBinding implements Unbinder {
  private YueXiaMainActivity target;

  public YueXiaMainActivity_ViewBinding(YueXiaMainActivity target) {
    // This one-argument form searches from the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaMainActivity_ViewBinding(YueXiaMainActivity target, View source) {
    this.target = target;

    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    target.tabHostLayout = Utils.findRequiredViewAsType(source, R.id.tab_host_layout, "field 'tabHostLayout'", RelativeLayout.class);
    target.danMuView = Utils.findRequiredViewAsType(source, R.id.dan_mu, "field 'danMuView'", YueXiaDanMuView.class);
  }

  @Override
  public void unbind() {
    YueXiaMainActivity target = this.target;
    // A second unbind call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.tabHostLayout = null;
    target.danMuView = null;
  }
}
