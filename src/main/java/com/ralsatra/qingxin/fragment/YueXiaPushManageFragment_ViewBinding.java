/*
 * Binds the push start/close ImageButton of YueXiaPushManageFragment to its field when
 * constructed, and clears that field on unbind; each binding instance can be unbound once.
 */
package com.ralsatra.qingxin.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaPushManageFragment_ViewBinding implements Unbinder {
    private YueXiaPushManageFragment target;

    public YueXiaPushManageFragment_ViewBinding(YueXiaPushManageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not an
        // ImageButton.
        target.mBtnStartOrClosePush = Utils.findRequiredViewAsType(source, R.id.ib_push_manage_start_or_close, "field 'mBtnStartOrClosePush'", ImageButton.class);
    }

    @Override
    public void unbind() {
        YueXiaPushManageFragment target = this.target;
        // target is cleared before the field, so a second unbind fails with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnStartOrClosePush = null;
    }
}
