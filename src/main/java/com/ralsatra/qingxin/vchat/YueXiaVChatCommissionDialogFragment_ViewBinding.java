/*
 * Fills the commission dialog fragment's title, promote button and three text fields by looking up
 * each view by id in a source view, and nulls those same fields again on unbind. Each lookup is
 * required, so a layout that lacks any id, or holds a view of another type there, makes the
 * constructor fail.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaVChatCommissionDialogFragment_ViewBinding implements Unbinder {
    private YueXiaVChatCommissionDialogFragment target;

    public YueXiaVChatCommissionDialogFragment_ViewBinding(YueXiaVChatCommissionDialogFragment target, View source) {
        this.target = target;

        // The quoted field name serves only to label the error if the view is missing or of the
        // wrong type.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
        target.btnGeneralize = Utils.findRequiredViewAsType(source, R.id.btn_generalize, "field 'btnGeneralize'", Button.class);
        target.tvGeneralizeDetail = Utils.findRequiredViewAsType(source, R.id.tv_generalize_detail, "field 'tvGeneralizeDetail'", TextView.class);
        target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        target.tvWithdrawNum = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_num, "field 'tvWithdrawNum'", TextView.class);
    }

    @Override
    public void unbind() {
        YueXiaVChatCommissionDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binder as spent, so a later unbind throws.
        this.target = null;

        target.titleLayout = null;
        target.btnGeneralize = null;
        target.tvGeneralizeDetail = null;
        target.tvWithdraw = null;
        target.tvWithdrawNum = null;
    }
}
