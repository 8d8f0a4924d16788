/*
 * Connects YueXiaMyInfoDetailActivity's view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor accepts any root view. unbind works once: it clears the stored target and sets every
 * bound field back to null.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;

/**
 * Binds the view fields of YueXiaMyInfoDetailActivity by id; unbind() clears them.
 */
public class YueXiaMyInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private YueXiaMyInfoDetailActivity target;

  @UiThread
  public YueXiaMyInfoDetailActivity_ViewBinding(YueXiaMyInfoDetailActivity target) {
    // Must run after the activity's content view is set, since the ids are looked up in the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YueXiaMyInfoDetailActivity_ViewBinding(final YueXiaMyInfoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view is not the
    // given type, so a layout lacking any of these ids fails here at bind time. The string
    // argument names the field in that error.
    target.mUserHead = Utils.findRequiredViewAsType(source, R.id.av_userHead, "field 'mUserHead'", YueXiaAvatarView.class);
    target.mUserNick = Utils.findRequiredViewAsType(source, R.id.tv_userNick, "field 'mUserNick'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mSex'", TextView.class);
    target.mUserSign = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mUserSign'", TextView.class);
    // The ll_ lookups are LinearLayouts and the matching tv_ lookups are TextViews, so each
    // profile item binds a container and a text view, for example ll_height with tv_height.
    target.mRlUserHead = Utils.findRequiredViewAsType(source, R.id.rl_userHead, "field 'mRlUserHead'", RelativeLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.llBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tvCareer'", TextView.class);
    target.llCareer = Utils.findRequiredViewAsType(source, R.id.ll_career, "field 'llCareer'", LinearLayout.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.llHeight = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    // The five _coin ids bind separate TextViews for the signature, career, height, weight and
    // city items.
    target.tvSignatureCoin = Utils.findRequiredViewAsType(source, R.id.tv_signature_coin, "field 'tvSignatureCoin'", TextView.class);
    target.tvCareerCoin = Utils.findRequiredViewAsType(source, R.id.tv_career_coin, "field 'tvCareerCoin'", TextView.class);
    target.tvHeightCoin = Utils.findRequiredViewAsType(source, R.id.tv_height_coin, "field 'tvHeightCoin'", TextView.class);
    target.tvWeightCoin = Utils.findRequiredViewAsType(source, R.id.tv_weight_coin, "field 'tvWeightCoin'", TextView.class);
    target.tvCityCoin = Utils.findRequiredViewAsType(source, R.id.tv_city_coin, "field 'tvCityCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    YueXiaMyInfoDetailActivity target = this.target;
    // A second unbind call throws IllegalStateException here rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so this binding no longer holds the
    // activity afterward.
    this.target = null;

    // Nulling every field drops the activity's references to its views. This list mirrors the
    // constructor's lookups one for one, so a field added there needs a line here too.
    target.mUserHead = null;
    target.mUserNick = null;
    target.mSex = null;
    target.mUserSign = null;
    target.mRlUserHead = null;
    target.llName = null;
    target.llSignature = null;
    target.titleLayout = null;
    target.llSex = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tvCareer = null;
    target.llCareer = null;
    target.tvHeight = null;
    target.llHeight = null;
    target.tvWeight = null;
    target.llWeight = null;
    target.tvSign = null;
    target.llSign = null;
    target.tvCity = null;
    target.llCity = null;
    target.tvSignatureCoin = null;
    target.tvCareerCoin = null;
    target.tvHeightCoin = null;
    target.tvWeightCoin = null;
    target.tvCityCoin = null;
  }
}
