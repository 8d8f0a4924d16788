/*
 * Two-button dialog callbacks. Each receives the dialog's view, so values entered in it can be
 * read before closing.
 */
package com.ralsatra.qingxin.interf;

import android.app.Dialog;
import android.view.View;

/**
 * 确定/取消两个按钮的对话框回调，由调用方自己关闭对话框
 */
public interface YueXiaINormalDialog {
    void cancelDialog(View dialogView, Dialog dialog);

    void determineDialog(View dialogView, Dialog dialog);
}
