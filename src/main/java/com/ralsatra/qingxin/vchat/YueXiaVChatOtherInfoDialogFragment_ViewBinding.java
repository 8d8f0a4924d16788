/*
 * Binds the views of YueXiaVChatOtherInfoDialogFragment with ButterKnife. The constructor looks up
 * each id under the given root, stores the typed views in the fragment's fields, and attaches
 * debouncing click listeners that all forward to the fragment's single onClick. The clicked views
 * are also kept in this binding's own fields so unbind can detach their listeners later. Four of
 * them (message, gift, menu, hi) are bound only for clicks and have no fragment field. unbind
 * clears everything and may run only once.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.widget.HeaderViewPager;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;
import com.ralsatra.qingxin.widget.YueXiaSlideShowView;

public class YueXiaVChatOtherInfoDialogFragment_ViewBinding implements Unbinder {
  private YueXiaVChatOtherInfoDialogFragment target;

  /**
   * These fields exist so unbind can detach each click listener. For the message, gift, menu and
   * hi buttons they are the only stored reference, since the fragment has no field for those
   * views.
   */
  private View btnFollowView;
  private View ivBackView;
  private View ivToVideoView;
  private View rlVideoTipsView;
  private View ivMessageView;
  private View ivGiftView;
  private View ivMenuView;
  private View ivHiView;

  /**
   * Every lookup is required. ButterKnife throws during construction if an id is missing under
   * source or a view has the wrong type, and the quoted description names the field or method that
   * needed it.
   */
  public YueXiaVChatOtherInfoDialogFragment_ViewBinding(final YueXiaVChatOtherInfoDialogFragment target, View source) {
    this.target = target;

    View view;
    target.indexBanner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'indexBanner'", YueXiaSlideShowView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onClick'");
    target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", TextView.class);
    btnFollowView = view;
    // The debouncing listener lets one click through and drops further clicks until the main
    // thread has run again, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler, so target.onClick has to tell the buttons
        // apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scrollableLayout'", HeaderViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.giftTips = Utils.findRequiredViewAsType(source, R.id.gift_tips, "field 'giftTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_to_video, "field 'ivToVideo' and method 'onClick'");
    target.ivToVideo = Utils.castView(view, R.id.iv_to_video, "field 'ivToVideo'", ImageView.class);
    ivToVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_tips, "field 'rlVideoTips' and method 'onClick'");
    target.rlVideoTips = Utils.castView(view, R.id.rl_video_tips, "field 'rlVideoTips'", RelativeLayout.class);
    rlVideoTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoTipsAvatar = Utils.findRequiredViewAsType(source, R.id.video_tips_avatar, "field 'videoTipsAvatar'", YueXiaAvatarView.class);
    target.videoTipsName = Utils.findRequiredViewAsType(source, R.id.video_tips_name, "field 'videoTipsName'", TextView.class);
    target.videoTipsDetail = Utils.findRequiredViewAsType(source, R.id.video_tips_detail, "field 'videoTipsDetail'", TextView.class);
    // This view is bound for its click only, so the description names just the method and no
    // fragment field receives it.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onClick'");
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onClick'");
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hi, "method 'onClick'");
    ivHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YueXiaVChatOtherInfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind hits the exception above
    // instead of clearing twice.
    this.target = null;

    target.indexBanner = null;
    target.btnFollow = null;
    target.viewPager = null;
    target.scrollableLayout = null;
    target.ivBack = null;
    target.giftTips = null;
    target.ivToVideo = null;
    target.rlVideoTips = null;
    target.videoTipsAvatar = null;
    target.videoTipsName = null;
    target.videoTipsDetail = null;

    // Removing the listeners drops the anonymous classes, each of which holds the fragment, so the
    // views no longer keep it reachable.
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivToVideoView.setOnClickListener(null);
    ivToVideoView = null;
    rlVideoTipsView.setOnClickListener(null);
    rlVideoTipsView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivHiView.setOnClickListener(null);
    ivHiView = null;
  }
}
