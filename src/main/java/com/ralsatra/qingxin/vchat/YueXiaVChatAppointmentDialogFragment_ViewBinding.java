/*
 * Attaches a dialog fragment's views found under a given root: the title bar, a list, its
 * swipe-to-refresh wrapper and a default LinearLayout. unbind then nulls these same fields and
 * releases the fragment.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaVChatAppointmentDialogFragment_ViewBinding implements Unbinder {
    private YueXiaVChatAppointmentDialogFragment target;

    /**
     * There is no single-argument form, so the caller must pass the root view to search.
     */
    public YueXiaVChatAppointmentDialogFragment_ViewBinding(YueXiaVChatAppointmentDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // text names the field in that error.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YueXiaVChatAppointmentDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, so any later unbind call hits the check
        // above and throws.
        this.target = null;

        target.titleLayout = null;
        target.mListView = null;
        target.mRefreshLayout = null;
        target.llDefault = null;
    }
}
