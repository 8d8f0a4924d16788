/*
 * Stores seven child views of a conversation row, among them the avatar, VIP icon, unread count,
 * time, name and last message, into fields of the item view, and sets them back to null on unbind.
 * Every lookup uses findRequiredViewAsType, so each ID must exist in the row's layout with the
 * stated type. The unread count is a TextView even though its ID names a dot.
 */
package com.ralsatra.qingxin.hyphenate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;

public class YueXiaConversationItemView_ViewBinding implements Unbinder {
    private YueXiaConversationItemView target;

    public YueXiaConversationItemView_ViewBinding(YueXiaConversationItemView target) {
        // The item view serves as its own root, so its layout must already be inflated with these
        // child views before binding.
        this(target, target);
    }

    public YueXiaConversationItemView_ViewBinding(YueXiaConversationItemView target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.av_userHead, "field 'mAvatar'", YueXiaAvatarView.class);
        target.ivIconVip = Utils.findRequiredViewAsType(source, R.id.iv_icon_vip, "field 'ivIconVip'", ImageView.class);
        target.mUnreadCount = Utils.findRequiredViewAsType(source, R.id.iv_unread_dot, "field 'mUnreadCount'", TextView.class);
        target.mTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimestamp'", TextView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_item_uname, "field 'mUserName'", TextView.class);
        target.mLastMessage = Utils.findRequiredViewAsType(source, R.id.tv_item_last_msg, "field 'mLastMessage'", TextView.class);
        target.mConversationItemContainer = Utils.findRequiredViewAsType(source, R.id.conversation_item_container, "field 'mConversationItemContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        YueXiaConversationItemView target = this.target;
        // After the first unbind the target is null, so calling unbind again throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.ivIconVip = null;
        target.mUnreadCount = null;
        target.mTimestamp = null;
        target.mUserName = null;
        target.mLastMessage = null;
        target.mConversationItemContainer = null;
    }
}
