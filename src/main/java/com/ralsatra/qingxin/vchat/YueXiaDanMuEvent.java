/*
 * Wraps one chat model in an event object; the setter lets the held model be replaced after the
 * event is created.
 */
package com.ralsatra.qingxin.vchat;

import com.ralsatra.qingxin.proto.model.YueXiaACChatModel;

public class YueXiaDanMuEvent {

    private YueXiaACChatModel chatModel ;

    public YueXiaDanMuEvent(YueXiaACChatModel chatModel) {
        this.chatModel = chatModel;
    }

    public YueXiaACChatModel getChatModel() {
        return chatModel;
    }

    public void setChatModel(YueXiaACChatModel chatModel) {
        this.chatModel = chatModel;
    }
}
