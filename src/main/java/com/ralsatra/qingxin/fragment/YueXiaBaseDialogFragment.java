/*
 * Base class for dialog fragments that show with no title bar and fill the whole window, using the
 * app's CustomDialog theme.
 */
package com.ralsatra.qingxin.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.ralsatra.qingxin.R;

/**
 * 对话框 Fragment 基类：无标题、铺满窗口
 */
public class YueXiaBaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, or it has no effect on
        // the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown as an embedded view rather than as a
        // dialog, so the resize is skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Done in onStart because the window exists only once the dialog has been created.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
