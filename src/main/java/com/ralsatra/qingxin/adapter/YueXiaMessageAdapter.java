/*
 * Backs a ListView of chat messages by mapping each V2TIMMessage to one of four row types: image
 * or text, crossed with sent or received. getItemViewType picks the type, and getView either
 * rebinds a recycled row through setUpView or builds a new image or text row, handing it the
 * message, its position and this adapter.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralsatra.qingxin.widget.YueXiaPhoneLiveChatRow;
import com.ralsatra.qingxin.widget.YueXiaPhoneLiveChatRowImage;
import com.ralsatra.qingxin.widget.YueXiaPhoneLiveChatRowText;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/**
 * 私聊消息列表：每条 V2TIMMessage 一行，图片消息用 YueXiaPhoneLiveChatRowImage，其余用文本行；
 * 自己发的和对方发的分别复用。
 */
public class YueXiaMessageAdapter extends BaseAdapter {

    private static final int TYPE_TEXT_SELF = 0;
    private static final int TYPE_TEXT_OTHER = 1;
    private static final int TYPE_IMAGE_SELF = 2;
    private static final int TYPE_IMAGE_OTHER = 3;

    private Context context;
    private List<V2TIMMessage> messages;

    public YueXiaMessageAdapter(Context context, List<V2TIMMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public V2TIMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the type values 0 to 3 returned below, since ListView keeps a recycle pool
        // for each type.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        V2TIMMessage message = getItem(position);
        // A message with an image element is an image row whatever else it holds; for example, an
        // image the user sent gives TYPE_IMAGE_SELF, 2.
        if (message.getImageElem() != null) {
            return message.isSelf() ? TYPE_IMAGE_SELF : TYPE_IMAGE_OTHER;
        }
        return message.isSelf() ? TYPE_TEXT_SELF : TYPE_TEXT_OTHER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        V2TIMMessage message = getItem(position);
        // ListView hands back only a view of the same type, so a recycled row already matches the
        // message's kind and just needs new data.
        if (convertView instanceof YueXiaPhoneLiveChatRow) {
            ((YueXiaPhoneLiveChatRow) convertView).setUpView(message, position);
            return convertView;
        }
        if (message.getImageElem() != null) {
            return new YueXiaPhoneLiveChatRowImage(context, message, position, this);
        }
        return new YueXiaPhoneLiveChatRowText(context, message, position, this);
    }
}
