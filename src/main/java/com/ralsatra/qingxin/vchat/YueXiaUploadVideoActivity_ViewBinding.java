/*
 * Connects a video upload activity to its layout: the constructors look up the title bar and the
 * video RecyclerView by id and store them in the activity's fields, and unbind clears those fields
 * again.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaUploadVideoActivity_ViewBinding implements Unbinder {
    private YueXiaUploadVideoActivity target;

    public YueXiaUploadVideoActivity_ViewBinding(YueXiaUploadVideoActivity target) {
        // Uses the window's decor view as the search root so the lookups cover the whole window,
        // which means the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public YueXiaUploadVideoActivity_ViewBinding(YueXiaUploadVideoActivity target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", YueXiaXTemplateTitle.class);
        target.rcvVideo = Utils.findRequiredViewAsType(source, R.id.rcv_video, "field 'rcvVideo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YueXiaUploadVideoActivity target = this.target;
        // A second unbind call fails here, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.rcvVideo = null;
    }
}
