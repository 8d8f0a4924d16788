/*
 * Binds conversations from a shared list to row views and, on a tap, fetches the peer's public
 * profile before opening the private chat with that user. onCreateViewHolder builds a full-width
 * row, onBindViewHolder fills it and wires the click, and openChat runs the profile request.
 * getItemCount and onBindViewHolder read the list reference live, so whoever changes that list
 * must notify the adapter.
 */
package com.ralsatra.qingxin.hyphenate;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

/**
 * 腾讯 IM 会话列表。列表由 presenter 原地刷新，这里只持有同一个引用；点一行打开与该用户的私聊。
 */
public class YueXiaConversationAdapter extends RecyclerView.Adapter<YueXiaConversationAdapter.ViewHolder> {

    /**
     * Must be an Activity, because openChat casts it before sending the request.
     */
    private Context mContext;
    /**
     * The list is not copied, so changes made elsewhere show up on the next bind.
     */
    private List<V2TIMConversation> mConversations;

    public YueXiaConversationAdapter(Context context, List<V2TIMConversation> conversations) {
        this.mContext = context;
        this.mConversations = conversations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YueXiaConversationItemView itemView = new YueXiaConversationItemView(mContext);
        // RecyclerView.LayoutParams with match-parent width make each row span the list, and the
        // height follows the row's content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final V2TIMConversation conversation = mConversations.get(position);
        holder.item.setConversation(conversation);
        // Each bind sets a new listener that captures that row's conversation, so a recycled view
        // never opens the previous row's chat.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChat(conversation.getUserID());
            }
        });
    }

    /**
     * The chat screen needs the profile model, so nothing opens until the request answers. On
     * error the message is only logged and the tap has no visible effect.
     */
    private void openChat(String uid) {
        YueXiaApiProtoHelper.sendACGetUserPublicInfoReq((Activity) mContext, uid, new YueXiaApiProtoHelper.ACGetUserPublicInfoReqCallback() {
            @Override
            public void onError(int errorCode, String errMessage) {
                YueXiaTLog.error(errMessage);
            }

            @Override
            public void onResponse(YueXiaACUserPublicInfoModel model) {
                YueXiaUIHelper.showPrivateChatDetailFragment(mContext, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mConversations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        YueXiaConversationItemView item;

        ViewHolder(YueXiaConversationItemView itemView) {
            super(itemView);
            this.item = itemView;
        }
    }
}
