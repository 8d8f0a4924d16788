/*
 * Looks up twelve views in the login screen's layout by resource id and stores each one, cast to
 * its expected type, in a field of the given activity. Calling unbind later sets every one of
 * those fields back to null. The binding keeps its activity reference until unbind, which may run
 * only once.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaLoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it becomes null after unbind, which marks the
   * bindings as cleared.
   */
  private YueXiaLoginActivity target;

  public YueXiaLoginActivity_ViewBinding(YueXiaLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaLoginActivity_ViewBinding(YueXiaLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has another type; the
    // quoted text names the field in that error.
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtUserPhone'", EditText.class);
    target.mEtUserCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtUserCode'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvLoginWx = Utils.findRequiredViewAsType(source, R.id.tv_login_wx, "field 'tvLoginWx'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.tvTipGuideAgree = Utils.findRequiredViewAsType(source, R.id.tv_tip_guide_agree, "field 'tvTipGuideAgree'", TextView.class);
    target.btnUserAgreement = Utils.findRequiredViewAsType(source, R.id.btn_user_agreement, "field 'btnUserAgreement'", TextView.class);
    target.btnUserPrivate = Utils.findRequiredViewAsType(source, R.id.btn_user_private, "field 'btnUserPrivate'", TextView.class);
    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    YueXiaLoginActivity target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding on to its views after unbinding.
    target.mEtUserPhone = null;
    target.mEtUserCode = null;
    target.tvTips = null;
    target.tvNumbers = null;
    target.tvSendCode = null;
    target.tvLogin = null;
    target.tvLoginWx = null;
    target.ivCheck = null;
    target.tvTipGuideAgree = null;
    target.btnUserAgreement = null;
    target.btnUserPrivate = null;
    target.mLoadingImg = null;
  }
}
