/*
 * Wires the gift contribution dialog's title, list, pull-to-refresh layout and default layout
 * fields to views found by id in a source view, and releases them in unbind. The binder holds the
 * fragment only between construction and unbind; after that, target is null.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaVChatGiftContributionDialogFragment_ViewBinding implements Unbinder {
    private YueXiaVChatGiftContributionDialogFragment target;

    public YueXiaVChatGiftContributionDialogFragment_ViewBinding(YueXiaVChatGiftContributionDialogFragment target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YueXiaVChatGiftContributionDialogFragment target = this.target;
        // Calling unbind again after the references are cleared throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.mListView = null;
        target.mRefreshLayout = null;
        // Only these four fields are reset; anything else the fragment holds is left as it is.
        target.llDefault = null;
    }
}
