/*
 * Binds four views of the attention dialog fragment's layout into its fields, and clears them
 * again on unbind. The constructor looks each view up by id inside source, and unbind may be
 * called only once.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaAttentionDialogFragment_ViewBinding implements Unbinder {
  private YueXiaAttentionDialogFragment target;

  public YueXiaAttentionDialogFragment_ViewBinding(YueXiaAttentionDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view found has another
    // type.
    target.mAttentionView = Utils.findRequiredViewAsType(source, R.id.lv_attentions, "field 'mAttentionView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mLlAttentionNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_attention_default, "field 'mLlAttentionNoDataView'", LinearLayout.class);
    target.mTemplateTitle = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTemplateTitle'", YueXiaXTemplateTitle.class);
  }

  @Override
  public void unbind() {
    YueXiaAttentionDialogFragment target = this.target;
    // A second unbind ends here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttentionView = null;
    target.mRefreshLayout = null;
    target.mLlAttentionNoDataView = null;
    target.mTemplateTitle = null;
  }
}
