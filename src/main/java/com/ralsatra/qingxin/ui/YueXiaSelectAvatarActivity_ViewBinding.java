/*
 * Connects the avatar screen's fields to views under a root view and sends clicks on the album and
 * camera buttons to the activity's onClick. The save button and title bar are bound without
 * listeners; the activity sets their click handlers itself in initView. unbind clears the fields
 * and both listeners, and a second call throws.
 */
package com.ralsatra.qingxin.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;
import com.ralsatra.qingxin.widget.YueXiaLoadUrlImageView;

public class YueXiaSelectAvatarActivity_ViewBinding implements Unbinder {
    private YueXiaSelectAvatarActivity target;

    /**
     * Kept only so unbind can remove the listeners from the album and camera views.
     */
    private View view7f090074;
    private View view7f090075;

    public YueXiaSelectAvatarActivity_ViewBinding(
            YueXiaSelectAvatarActivity target) {
        // The decor view is the search root, so the layout must already be set, or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public YueXiaSelectAvatarActivity_ViewBinding(final YueXiaSelectAvatarActivity target,
            View source) {
        this.target = target;

        View view;
        target.mUHead = Utils.findRequiredViewAsType(source, R.id.av_edit_head, "field 'mUHead'",
                YueXiaLoadUrlImageView.class);
        // The raw View is needed both for the cast field and for the listener, so lookup and cast
        // are separate steps.
        view = Utils.findRequiredView(source, R.id.btn_avator_from_album, "field 'mFromAlbum' and method 'onClick'");
        target.mFromAlbum = Utils.castView(view, R.id.btn_avator_from_album, "field 'mFromAlbum'",
                TextView.class);
        view7f090074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_avator_photograph, "field 'mFromPhotograph' and method 'onClick'");
        target.mFromPhotograph = Utils.castView(view, R.id.btn_avator_photograph, "field 'mFromPhotograph'",
                TextView.class);
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBtnSave = Utils.findRequiredViewAsType(source,
                R.id.btn_save, "field 'mBtnSave'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout,
                "field 'titleLayout'", YueXiaXTemplateTitle.class);
    }

    @Override
    public void unbind() {
        YueXiaSelectAvatarActivity target = this.target;
        // this.target is cleared first, so any later call fails here instead of clearing fields
        // again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUHead = null;
        target.mFromAlbum = null;
		target.mFromPhotograph = null;
        target.mBtnSave = null;
        target.titleLayout = null;

        // The listeners hold the final target, so removing them drops each view's reference to the
        // activity.
        view7f090074.setOnClickListener(null);
        view7f090074 = null;
        view7f090075.setOnClickListener(null);
        view7f090075 = null;
    }
}
