/*
 * Connects a YueXiaSearchFragment to its inflated layout. The constructor looks up four required
 * views into the fragment's fields and routes clicks on the cancel view to the fragment's onClick.
 * unbind later nulls those fields and detaches the listener.
 */
package com.ralsatra.qingxin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaSearchFragment_ViewBinding implements Unbinder {
  private YueXiaSearchFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View view7f090598;

  /**
   * Each lookup throws an exception naming the field or method when its id is absent from source,
   * so the layout must contain all five ids used here.
   */
  @UiThread
  public YueXiaSearchFragment_ViewBinding(final YueXiaSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mSearchKey'", EditText.class);
    target.mLvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'mLvSearch'", ListView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.mtxvMsg = Utils.findRequiredViewAsType(source, R.id.txv_msg, "field 'mtxvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onClick'");
    view7f090598 = view;
    // The debouncing listener ignores a second click arriving in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run once per binding: a second call finds target null and throws. Nulling the fields and
   * the listener keeps the views and the fragment from holding each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    YueXiaSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchKey = null;
    target.mLvSearch = null;
    target.llTitle = null;
    target.mtxvMsg = null;

    view7f090598.setOnClickListener(null);
    view7f090598 = null;
  }
}
