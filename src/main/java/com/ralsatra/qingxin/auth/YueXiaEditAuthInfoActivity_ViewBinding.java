/*
 * Connects YueXiaEditAuthInfoActivity's fields to views found in a view tree and sends taps on
 * eleven clickable rows and buttons to the activity's single onClick method. Each clickable view
 * is looked up, cast to its field's type, kept in a matching field of this binder and given a
 * debouncing listener. Text and container views are only looked up and cast. unbind undoes both
 * steps: it nulls every activity field, then uses the stored views to remove their listeners.
 * Construction must finish before the activity touches a bound field, and unbind may run only
 * once.
 */
package com.ralsatra.qingxin.auth;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaLabelGroup;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class YueXiaEditAuthInfoActivity_ViewBinding implements Unbinder {
  private YueXiaEditAuthInfoActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View llNameView;
  private View llPhoneNumView;

  private View llHeightView;
  private View llWeightView;
  private View llSignView;
  private View llCityView;
  private View llMyIntroView;
  private View llLabelsView;
  private View llSignsView;
  private View btnAuthView;

  private View llIdCardView;

  @UiThread
  public YueXiaEditAuthInfoActivity_ViewBinding(YueXiaEditAuthInfoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YueXiaEditAuthInfoActivity_ViewBinding(final YueXiaEditAuthInfoActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
    // Reused for each clickable lookup; each value is copied into its own binder field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onClick'");
    // castView does a separate type check, so a view that exists but is not a LinearLayout fails
    // with its own message.
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onClick once. Every clickable view passes the clicked view along, so
    // onClick must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The phone number row follows the same find, cast, store and listen steps. Its text view,
    // tvPhoneNum, is looked up last, at the end of the constructor.
    view = Utils.findRequiredView(source, R.id.ll_phone_num, "field 'llPhoneNum' and method 'onClick'");
    target.llPhoneNum = Utils.castView(view, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    llPhoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // The height, weight, sign, city, intro and labels rows each repeat the same four steps as the
    // name row, with one listener per view.
    view = Utils.findRequiredView(source, R.id.ll_height, "field 'llHeight' and method 'onClick'");
    target.llHeight = Utils.castView(view, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    llHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'llWeight' and method 'onClick'");
    target.llWeight = Utils.castView(view, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    llWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onClick'");
    target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_intro, "field 'llMyIntro' and method 'onClick'");
    target.llMyIntro = Utils.castView(view, R.id.ll_my_intro, "field 'llMyIntro'", LinearLayout.class);
    llMyIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_labels, "field 'llLabels' and method 'onClick'");
    target.llLabels = Utils.castView(view, R.id.ll_labels, "field 'llLabels'", LinearLayout.class);
    llLabelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field llSigns is bound to the ll_signature id and llSign to ll_sign, so these are two
    // separate rows.
    view = Utils.findRequiredView(source, R.id.ll_signature, "field 'llSigns' and method 'onClick'");
    target.llSigns = Utils.castView(view, R.id.ll_signature, "field 'llSigns'", LinearLayout.class);
    llSignsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The submit button goes to the same onClick as the rows; only its field type differs, Button
    // instead of LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btnAuth' and method 'onClick'");
    target.btnAuth = Utils.castView(view, R.id.btn_auth, "field 'btnAuth'", Button.class);
    btnAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only views are found and cast in one step, with no listener and no binder field,
    // because unbind only needs to null them on the activity.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvMyIntro = Utils.findRequiredViewAsType(source, R.id.tv_my_intro, "field 'tvMyIntro'", TextView.class);
    target.tvLabels = Utils.findRequiredViewAsType(source, R.id.tv_labels, "field 'tvLabels'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    // labelContainer must be a YueXiaLabelGroup and rcvPicture a RecyclerView; any other type in
    // the layout throws here.
    target.labelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'labelContainer'", YueXiaLabelGroup.class);
    target.rcvPicture = Utils.findRequiredViewAsType(source, R.id.rcv_picture, "field 'rcvPicture'", RecyclerView.class);
    // The ID card row is bound after the display fields but in the same way as the other clickable
    // rows.
    view = Utils.findRequiredView(source, R.id.ll_id_card, "field 'llIdCard' and method 'onClick'");
    target.llIdCard = Utils.castView(view, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    llIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueXiaEditAuthInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no view references, so any later read of these fields
    // returns null.
    target.titleLayout = null;
    target.llName = null;
    target.llPhoneNum = null;
    target.llHeight = null;
    target.llWeight = null;
    target.llSign = null;
    target.llCity = null;
    target.llMyIntro = null;
    target.llLabels = null;
    target.llSigns = null;
    target.btnAuth = null;
    target.tvName = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvSign = null;
    target.tvCity = null;
    target.tvMyIntro = null;
    target.tvLabels = null;
    target.tvSignature = null;
    target.labelContainer = null;
    target.rcvPicture = null;
    target.llIdCard = null;
    target.tvIdCard = null;
    target.tvPhoneNum = null;

    // Listeners are removed through the binder's own references because the activity's fields are
    // already null. Clearing them also drops each anonymous listener's captured reference to
    // target.
    llNameView.setOnClickListener(null);
    llNameView = null;

    llPhoneNumView.setOnClickListener(null);
    llPhoneNumView = null;

    llHeightView.setOnClickListener(null);
    llHeightView = null;
    llWeightView.setOnClickListener(null);
    llWeightView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llMyIntroView.setOnClickListener(null);
    llMyIntroView = null;
    llLabelsView.setOnClickListener(null);
    llLabelsView = null;
    llSignsView.setOnClickListener(null);
    llSignsView = null;
    btnAuthView.setOnClickListener(null);
    btnAuthView = null;
    llIdCardView.setOnClickListener(null);
    // Once this returns, the binder holds no views or target, so it cannot serve another binding.
    llIdCardView = null;
  }
}
