/*
 * Connects the register activity's view fields to their widgets and detaches them again. Each
 * widget is looked up by id in the given view and assigned to the matching field, and unbind nulls
 * all those fields.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;

public class YueXiaRegisterActivity_ViewBinding implements Unbinder {
  private YueXiaRegisterActivity target;

  public YueXiaRegisterActivity_ViewBinding(YueXiaRegisterActivity target) {
    // With no root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaRegisterActivity_ViewBinding(YueXiaRegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of the wrong type, so the layout
    // must contain all eight ids.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.mUserHead = Utils.findRequiredViewAsType(source, R.id.mUserHead, "field 'mUserHead'", YueXiaAvatarView.class);
    target.ivSexMale = Utils.findRequiredViewAsType(source, R.id.iv_sex_male, "field 'ivSexMale'", ImageView.class);
    target.ivSexFemale = Utils.findRequiredViewAsType(source, R.id.iv_sex_female, "field 'ivSexFemale'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvGoHome = Utils.findRequiredViewAsType(source, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    YueXiaRegisterActivity target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCode = null;
    target.mUserHead = null;
    target.ivSexMale = null;
    target.ivSexFemale = null;
    target.tvBirthday = null;
    target.tvGoHome = null;
    target.ivBack = null;
  }
}
