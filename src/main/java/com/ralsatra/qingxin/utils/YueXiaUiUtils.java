package com.ralsatra.qingxin.utils;

import android.view.View;

/**
 * 控件工具
 */
public class YueXiaUiUtils {

    /**
     * Ignores a null view and calls setVisibility only when the value actually changes.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
