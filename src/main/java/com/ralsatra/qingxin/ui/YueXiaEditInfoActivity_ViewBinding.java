/*
 * Binds the edit screen's seven view fields to views found by ID and clears them again on unbind.
 * findRequiredViewAsType throws an exception naming the field if an ID is missing or the view has
 * the wrong type.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class YueXiaEditInfoActivity_ViewBinding implements Unbinder {
  private YueXiaEditInfoActivity target;

  public YueXiaEditInfoActivity_ViewBinding(YueXiaEditInfoActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YueXiaEditInfoActivity_ViewBinding(YueXiaEditInfoActivity target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", YueXiaXTemplateTitle.class);
    target.mInPutText = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mInPutText'", EditText.class);
    target.editSignature = Utils.findRequiredViewAsType(source, R.id.edit_signature, "field 'editSignature'", EditText.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mInfoClean = Utils.findRequiredViewAsType(source, R.id.iv_editInfo_clean, "field 'mInfoClean'", ImageView.class);
    target.rlEditNickname = Utils.findRequiredViewAsType(source, R.id.rl_edit_nickname, "field 'rlEditNickname'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YueXiaEditInfoActivity target = this.target;
    // A second unbind throws because target is set to null on the first call; no listeners are set
    // here, so clearing the fields is enough.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mInPutText = null;
    target.editSignature = null;
    target.mBtnSave = null;
    target.tvNum = null;
    target.mInfoClean = null;
    target.rlEditNickname = null;
  }
}
