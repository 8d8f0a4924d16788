/*
 * Looks up the bind-phone dialog's title, phone and code inputs, and its bind and send-code
 * buttons by id inside a source view, and stores them in the fragment's fields. unbind later nulls
 * those fields. The constructor does every lookup at once, so the layout must already be inflated,
 * and unbind may run only once per instance.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaVChatBindPhoneDialogFragment_ViewBinding implements Unbinder {
    private YueXiaVChatBindPhoneDialogFragment target;

    public YueXiaVChatBindPhoneDialogFragment_ViewBinding(YueXiaVChatBindPhoneDialogFragment target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
        target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
        target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    }

    @Override
    public void unbind() {
        YueXiaVChatBindPhoneDialogFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.etPhoneNum = null;
        target.etAuthCode = null;
        target.btnBind = null;
        target.btnSendCode = null;
    }
}
