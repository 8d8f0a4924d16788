/*
 * Connects a home-page fragment to its layout. The constructor looks up each required view by id
 * and stores it in the matching fragment field. For clickable views it also installs a debouncing
 * listener that forwards to the fragment's onClick. Clickable views are kept in private fields so
 * unbind can later remove their listeners, including the two rows that have no fragment field.
 * unbind works once: it nulls the fragment fields and clears and drops every listener, and a
 * second call throws.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;
import com.ralsatra.qingxin.widget.YueXiaXMyInfoItemLayout;

/**
 * Binds the view fields and click ids of YueXiaVChatHomePageFragment by id; unbind() clears them.
 */
public class YueXiaVChatHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private YueXiaVChatHomePageFragment target;

  /**
   * One field per view that received a click listener, so unbind can detach it. A new clickable
   * view needs a field here, a lookup in the constructor and cleanup in unbind, or its listener
   * outlives the binding.
   */
  private View viewIvAvatar;
  private View viewIvEdit;
  private View viewLlNotDisturb;
  private View viewImgBtnNotDisturb;
  private View viewLlMyPackage;
  private View viewLlCustomerService;
  private View viewLlMyPrice;
  private View viewLlMyTime;
  private View viewLlSetting;
  private View viewLlCollection;
  private View viewLlAttention;
  private View viewLlLevel;
  private View viewTvLevel1;
  private View viewLlMyCall;
  private View viewLlAuth;
  private View viewLlUploadVideo;
  private View viewLlInvitationCode;
  private View viewLlInvitation;
  private View viewLlGain;
  private View viewLlBeauty;

  /**
   * Must run on the UI thread, as the annotation states; source is the root view under which every
   * id is resolved.
   */
  @UiThread
  public YueXiaVChatHomePageFragment_ViewBinding(final YueXiaVChatHomePageFragment target, View source) {
    this.target = target;

    // Reused for each lookup; it holds the current view only until its listener is installed.
    View view;
    // findRequiredView fails when the id is missing from the layout, and the text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_my_time, "field 'llMyTime' and method 'onClick'");
    // castView checks the found view against the field's type, here the item layout class, before
    // assigning it.
    target.llMyTime = Utils.castView(view, R.id.ll_my_time, "field 'llMyTime'", YueXiaXMyInfoItemLayout.class);
    viewLlMyTime = view;
    // The debouncing listener suppresses rapid repeat clicks. Every view passes its click to the
    // same onClick, which has to tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only views such as this one get no listener and therefore no private field.
    target.llReward = Utils.findRequiredViewAsType(source, R.id.llReward, "field 'llReward'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_auth, "field 'llAuth' and method 'onClick'");
    target.llAuth = Utils.castView(view, R.id.ll_auth, "field 'llAuth'", YueXiaXMyInfoItemLayout.class);
    viewLlAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_package, "field 'llMyPackage' and method 'onClick'");
    target.llMyPackage = Utils.castView(view, R.id.ll_my_package, "field 'llMyPackage'", YueXiaXMyInfoItemLayout.class);
    viewLlMyPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Counters and labels like this are plain text views that are only assigned.
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onClick'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    viewLlAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gain, "field 'llGain' and method 'onClick'");
    target.llGain = Utils.castView(view, R.id.ll_gain, "field 'llGain'", YueXiaXMyInfoItemLayout.class);
    viewLlGain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onClick'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", YueXiaXMyInfoItemLayout.class);
    viewLlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llLevel and tvLevel1 use camelCase ids while most ids use underscores; each id here must
    // match the layout exactly.
    view = Utils.findRequiredView(source, R.id.llLevel, "field 'llLevel' and method 'onClick'");
    target.llLevel = Utils.castView(view, R.id.llLevel, "field 'llLevel'", LinearLayout.class);
    viewLlLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_call, "field 'llMyCall' and method 'onClick'");
    target.llMyCall = Utils.castView(view, R.id.ll_my_call, "field 'llMyCall'", YueXiaXMyInfoItemLayout.class);
    viewLlMyCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_video, "field 'llUploadVideo' and method 'onClick'");
    target.llUploadVideo = Utils.castView(view, R.id.ll_upload_video, "field 'llUploadVideo'", YueXiaXMyInfoItemLayout.class);
    viewLlUploadVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation_code, "field 'llInvitationCode' and method 'onClick'");
    target.llInvitationCode = Utils.castView(view, R.id.ll_invitation_code, "field 'llInvitationCode'", YueXiaXMyInfoItemLayout.class);
    viewLlInvitationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", YueXiaXMyInfoItemLayout.class);
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tvLevel2, "field 'tvLevel2'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    // tvLevel1 is clickable, unlike tvLevel2 just above.
    view = Utils.findRequiredView(source, R.id.tvLevel1, "field 'tvLevel1' and method 'onClick'");
    target.tvLevel1 = Utils.castView(view, R.id.tvLevel1, "field 'tvLevel1'", TextView.class);
    viewTvLevel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", YueXiaAvatarView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The not-disturb button and its row both route to onClick under different ids.
    view = Utils.findRequiredView(source, R.id.imgBtn_not_disturb, "field 'btnNotDisturb' and method 'onClick'");
    target.btnNotDisturb = Utils.castView(view, R.id.imgBtn_not_disturb, "field 'btnNotDisturb'", ImageButton.class);
    viewImgBtnNotDisturb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_disturb, "field 'llNotDisturb' and method 'onClick'");
    target.llNotDisturb = Utils.castView(view, R.id.ll_not_disturb, "field 'llNotDisturb'", LinearLayout.class);
    viewLlNotDisturb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDisturbStatus = Utils.findRequiredViewAsType(source, R.id.tv_disturb_status, "field 'tvDisturbStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_price, "field 'llMyPrice' and method 'onClick'");
    target.llMyPrice = Utils.castView(view, R.id.ll_my_price, "field 'llMyPrice'", YueXiaXMyInfoItemLayout.class);
    viewLlMyPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beauty, "field 'llBeauty' and method 'onClick'");
    target.llBeauty = Utils.castView(view, R.id.ll_beauty, "field 'llBeauty'", YueXiaXMyInfoItemLayout.class);
    viewLlBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row and the invitation row are click-only: no fragment field is set, only the listener
    // and the private field used by unbind.
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "method 'onClick'");
    viewLlCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation, "method 'onClick'");
    viewLlInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of unbind works on it while a
    // second call sees null.
    YueXiaVChatHomePageFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 26 fragment fields the constructor set; after this, fragment code must check
    // them for null, for example in late callbacks.
    target.llMyTime = null;
    target.llReward = null;
    target.llAuth = null;
    target.llMyPackage = null;
    target.tvAttentionNum = null;
    target.llAttention = null;
    target.tvFansNum = null;
    target.llGain = null;
    target.llCollection = null;
    target.llLevel = null;
    target.llMyCall = null;
    target.llUploadVideo = null;
    target.llInvitationCode = null;
    target.llSetting = null;
    target.tvLevel2 = null;
    target.ivSex = null;
    target.tvLevel1 = null;
    target.tvName = null;
    target.tvUserId = null;
    target.ivAvatar = null;
    target.ivEdit = null;
    target.btnNotDisturb = null;
    target.llNotDisturb = null;
    target.tvDisturbStatus = null;
    target.llMyPrice = null;
    target.llBeauty = null;

    // Detaches each of the 20 listeners before dropping the reference, so the views no longer call
    // into the fragment.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewLlNotDisturb.setOnClickListener(null);
    viewLlNotDisturb = null;
    viewImgBtnNotDisturb.setOnClickListener(null);
    viewImgBtnNotDisturb = null;
    viewLlMyPackage.setOnClickListener(null);
    viewLlMyPackage = null;
    viewLlCustomerService.setOnClickListener(null);
    viewLlCustomerService = null;
    viewLlMyPrice.setOnClickListener(null);
    viewLlMyPrice = null;
    viewLlMyTime.setOnClickListener(null);
    viewLlMyTime = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlCollection.setOnClickListener(null);
    viewLlCollection = null;
    viewLlAttention.setOnClickListener(null);
    viewLlAttention = null;
    viewLlLevel.setOnClickListener(null);
    viewLlLevel = null;
    viewTvLevel1.setOnClickListener(null);
    viewTvLevel1 = null;
    viewLlMyCall.setOnClickListener(null);
    viewLlMyCall = null;
    viewLlAuth.setOnClickListener(null);
    viewLlAuth = null;
    viewLlUploadVideo.setOnClickListener(null);
    viewLlUploadVideo = null;
    viewLlInvitationCode.setOnClickListener(null);
    viewLlInvitationCode = null;
    viewLlInvitation.setOnClickListener(null);
    viewLlInvitation = null;
    viewLlGain.setOnClickListener(null);
    viewLlGain = null;
    viewLlBeauty.setOnClickListener(null);
    viewLlBeauty = null;
  }
}
