/*
 * Renders one conversation row from an IM conversation: the name, unread badge, last message text
 * and time, and an avatar taken from the peer's message data. setConversation sets each view it
 * fills on every call, so a recycled row does not keep the previous conversation's values.
 */
package com.ralsatra.qingxin.hyphenate;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 会话列表的一行：头像、VIP 图标、未读数、时间、用户名、最后一条消息。
 */
public class YueXiaConversationItemView extends LinearLayout {

    YueXiaAvatarView mAvatar;
    ImageView ivIconVip;
    TextView mUnreadCount;
    TextView mTimestamp;
    TextView mUserName;
    TextView mLastMessage;
    RelativeLayout mConversationItemContainer;

    public YueXiaConversationItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.yue_xia_item_conversation, this);
        new YueXiaConversationItemView_ViewBinding(this);
    }

    public void setConversation(V2TIMConversation conversation) {
        // Falls back to the user ID when the show name is empty. A uname in the peer's message
        // data may replace it further down.
        mUserName.setText(TextUtils.isEmpty(conversation.getShowName())
                ? conversation.getUserID() : conversation.getShowName());
        // The VIP icon is hidden on every row.
        ivIconVip.setVisibility(View.GONE);

        int unread = conversation.getUnreadCount();
        if (unread > 0) {
            mUnreadCount.setVisibility(View.VISIBLE);
            // Counts above 99 collapse to the badge text 99+: 150 shows 99+ and 7 shows 7. A count
            // of zero or less hides the badge.
            mUnreadCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            mUnreadCount.setVisibility(View.GONE);
        }

        V2TIMMessage last = conversation.getLastMessage();
        String avatar = null;
        // With no last message, both texts are cleared and avatar stays null.
        if (last == null) {
            mLastMessage.setText("");
            mTimestamp.setText("");
        } else {
            if (last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                mLastMessage.setText(last.getTextElem().getText());
            } else {
                // Every non-text element, not only images, shows the image placeholder.
                mLastMessage.setText("[图片]");
            }
            // The IM timestamp is in seconds, and multiplying by 1000 gives the milliseconds that
            // Date and isToday expect.
            mTimestamp.setText(formatTime(last.getTimestamp() * 1000));
            // Only messages the peer sent carry the peer's avatar and name, so the user's own
            // messages leave the avatar null.
            if (!last.isSelf() && !TextUtils.isEmpty(last.getCloudCustomData())) {
                try {
                    JSONObject data = new JSONObject(last.getCloudCustomData());
                    avatar = data.optString("uhead");
                    if (!TextUtils.isEmpty(data.optString("uname"))) {
                        mUserName.setText(data.optString("uname"));
                    }
                } catch (Exception e) {
                    // Malformed data gives no avatar instead of failing the bind.
                    avatar = null;
                }
            }
        }
        // Always called, even with null, so a recycled row gets a fresh avatar value on every
        // bind.
        mAvatar.setAvatarUrl(avatar);
    }

    private static String formatTime(long millis) {
        // A message from today shows hour:minute, such as 14:05, and an older one shows month-day.
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe to
        // share.
        return new SimpleDateFormat(DateUtils.isToday(millis) ? "HH:mm" : "MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
