/*
 * Looks up the fragment's four views by ID in the given root and stores them in its fields, then
 * sets those fields back to null on unbind. Each lookup uses findRequiredViewAsType, so a missing
 * ID or a view of another type fails at construction.
 */
package com.ralsatra.qingxin.hyphenate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;

public class YueXiaConversationFragment_ViewBinding implements Unbinder {
    private YueXiaConversationFragment target;

    public YueXiaConversationFragment_ViewBinding(YueXiaConversationFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_private_chat, "field 'mRecyclerView'", RecyclerView.class);
        target.llEmptyPrivateChat = Utils.findRequiredViewAsType(source, R.id.ll_empty_private_chat, "field 'llEmptyPrivateChat'", LinearLayout.class);
        target.mIvBack= Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.tvClear=Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    }

    @Override
    public void unbind() {
        YueXiaConversationFragment target = this.target;
        // The target reference is dropped on the first unbind, so a second call lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.llEmptyPrivateChat = null;
        target.mIvBack=null;
        target.tvClear=null;
    }
}
