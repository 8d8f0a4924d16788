/*
 * Fills the view fields of a YueXiaVChatUserDataFragment from a root view by id and clears them
 * again, following ButterKnife's Unbinder contract. The constructor does every lookup at once, and
 * unbind nulls each field it set so the fragment keeps no reference to a destroyed view tree.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.ui.view.YueXiaMyRatingBar;

/**
 * Binds the view fields of YueXiaVChatUserDataFragment by id; unbind() clears them.
 */
public class YueXiaVChatUserDataFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which is how a second unbind is detected.
   */
  private YueXiaVChatUserDataFragment target;

  /**
   * Must run on the UI thread with source as the inflated layout root; each id has to exist under
   * it with the named type, otherwise findRequiredViewAsType throws an IllegalStateException whose
   * message uses the quoted field description.
   */
  @UiThread
  public YueXiaVChatUserDataFragment_ViewBinding(final YueXiaVChatUserDataFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvGifts = Utils.findRequiredViewAsType(source, R.id.tv_gifts, "field 'tvGifts'", TextView.class);
    target.tvReceiveRate = Utils.findRequiredViewAsType(source, R.id.tv_receive_rate, "field 'tvReceiveRate'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // ratingBar and the two label containers use the app's own view classes, so the layout must
    // declare those classes, or subclasses, at these ids for the cast to pass.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", YueXiaMyRatingBar.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tvExpend'", TextView.class);
    // YueXiaLabelGroup has no import, so it resolves from this same package.
    target.selfLabelContainer = Utils.findRequiredViewAsType(source, R.id.self_label_container, "field 'selfLabelContainer'", YueXiaLabelGroup.class);
    target.userLabelContainer = Utils.findRequiredViewAsType(source, R.id.user_label_container, "field 'userLabelContainer'", YueXiaLabelGroup.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
    // Only found here; no adapter or layout manager is set by the binding.
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // fragment.
    YueXiaVChatUserDataFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a new binding needs its line in both
    // places.
    target.tvName = null;
    target.tvFans = null;
    target.tvGifts = null;
    target.tvReceiveRate = null;
    target.tvUserId = null;
    target.tvLocation = null;
    target.ratingBar = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvSign = null;
    target.tvExpend = null;
    target.selfLabelContainer = null;
    target.userLabelContainer = null;
    target.tvSignature = null;
    target.llSignature = null;
    target.rvVideos = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.ivFollow = null;
    target.tvState = null;
    target.ivState = null;
    target.llState = null;
    target.scrollView = null;
  }
}
