/*
 * Callbacks for a bottom dialog: determineDialog gets the dialog and any chosen values, and
 * cancelDialog gets only the dialog.
 */
package com.ralsatra.qingxin.interf;

import android.app.Dialog;

/**
 * 底部选择/输入对话框的回调
 */
public interface YueXiaIBottomDialog {
    void determineDialog(Dialog dialog, Object... data);

    void cancelDialog(Dialog dialog);
}
