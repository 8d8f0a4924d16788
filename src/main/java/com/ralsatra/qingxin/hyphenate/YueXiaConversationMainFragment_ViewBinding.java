/*
 * Assigns the fragment's three annotated view fields from the inflated layout and sets them back
 * to null on unbind.
 */
package com.ralsatra.qingxin.hyphenate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaConversationMainFragment_ViewBinding implements Unbinder {
  private YueXiaConversationMainFragment target;

  public YueXiaConversationMainFragment_ViewBinding(YueXiaConversationMainFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is missing or the view has the wrong type; the quoted
    // field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_private_chat, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
  }

  @Override
  public void unbind() {
    YueXiaConversationMainFragment target = this.target;
    // A second unbind throws. The target reference is dropped before its fields are cleared, so
    // this object no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIvBack = null;
    target.tvClear = null;
  }
}
