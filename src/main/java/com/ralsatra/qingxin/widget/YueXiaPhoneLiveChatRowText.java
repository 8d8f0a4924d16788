/*
 * Shows a text message row. Whether the message is the user's own decides the layout side, the
 * avatar comes from the sender's cloud custom data, and own messages also show their send status.
 */
package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.YueXiaMessageAdapter;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

/**
 * 私聊的文本消息（也用于礼物通知）：头像、文字、发送状态。
 */
public class YueXiaPhoneLiveChatRowText extends YueXiaPhoneLiveChatRow {

    private YueXiaAvatarView mUhead;
    private TextView mContent;
    private ImageView ivError;
    private TextView tvState;

    public YueXiaPhoneLiveChatRowText(Context context, V2TIMMessage message, int position,
                                     YueXiaMessageAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Own messages use the right-side layout and others the left; the choice is made once,
        // since setUpView does not inflate again.
        inflater.inflate(message.isSelf() ? R.layout.yue_xia_item_message_right_text
                : R.layout.yue_xia_item_message_left_text, this);
    }

    @Override
    protected void onFindViewById() {
        mUhead = findViewById(R.id.av_message_head);
        mContent = findViewById(R.id.tv_message_text);
        ivError = findViewById(R.id.ivError);
        tvState = findViewById(R.id.tvState);
    }

    @Override
    protected void onSetUpView() {
        // Returns before touching any view if the avatar view was not found or there is no
        // message.
        if (mUhead == null || message == null)
            return;
        // A message without a text element shows an empty string instead of failing.
        mContent.setText(message.getTextElem() == null ? "" : message.getTextElem().getText());
        // Messages whose sender id is admin show the launcher icon as background instead of a
        // loaded avatar.
        if ("admin".equals(message.getSender())) {
            mUhead.setBackgroundResource(R.drawable.yue_xia_ic_launcher);
        } else {
            try {
                // The avatar url is the uhead key of the cloud custom data JSON; a missing key
                // gives an empty string from optString.
                mUhead.setAvatarUrl(new JSONObject(message.getCloudCustomData()).optString("uhead"));
            } catch (Exception e) {
                // Null or malformed custom data throws during parsing, and the avatar falls back
                // to setAvatarUrl(null).
                mUhead.setAvatarUrl(null);
            }
        }
        // Received messages stop here, so the status views are only touched for the user's own
        // messages.
        if (!message.isSelf()) {
            return;
        }
        switch (message.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                tvState.setVisibility(View.VISIBLE);
                ivError.setVisibility(View.GONE);
                tvState.setText("正在发送...");
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                tvState.setVisibility(View.VISIBLE);
                ivError.setVisibility(View.VISIBLE);
                // The local custom data, when set, serves as the failure text; otherwise a default
                // failure notice is shown.
                tvState.setText(TextUtils.isEmpty(message.getLocalCustomData())
                        ? "发送消息失败" : message.getLocalCustomData());
                break;
            // Any other status, such as sent, hides both the status text and the error icon.
            default:
                tvState.setVisibility(View.GONE);
                ivError.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing, so a reused row is refreshed by onSetUpView alone.
     */
    @Override
    protected void onUpdateView() {
    }

    /**
     * Clicks on this row have no effect.
     */
    @Override
    protected void onBubbleClick() {
    }
}
