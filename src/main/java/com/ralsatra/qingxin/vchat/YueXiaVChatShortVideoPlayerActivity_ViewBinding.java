/*
 * Binds two views of YueXiaVChatShortVideoPlayerActivity, the vertical pager and the gift tips
 * layout, with ButterKnife; unbind clears them from the activity, and a second unbind throws.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaVChatShortVideoPlayerActivity_ViewBinding implements Unbinder {
  private YueXiaVChatShortVideoPlayerActivity target;

  public YueXiaVChatShortVideoPlayerActivity_ViewBinding(
      YueXiaVChatShortVideoPlayerActivity target) {
    // This form searches the window's decor view, so it must run after the activity's content view
    // is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaVChatShortVideoPlayerActivity_ViewBinding(YueXiaVChatShortVideoPlayerActivity target,
      View source) {
    this.target = target;

    target.verticalViewpager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'verticalViewpager'", YueXiaVerticalViewPager.class);
    target.giftTips = Utils.findRequiredViewAsType(source, R.id.gift_tips, "field 'giftTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YueXiaVChatShortVideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalViewpager = null;
    target.giftTips = null;
  }
}
