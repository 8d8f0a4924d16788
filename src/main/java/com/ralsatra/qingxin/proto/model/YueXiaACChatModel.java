/*
 * Parses one pushed chat message, a sender string and a content string, from the "chat" object of
 * a chat event; both default to "".
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 聊天服务器推送的一条消息（弹幕）：发送者与内容。
 */
public class YueXiaACChatModel implements Serializable {
    private String sender = "";
    private String content = "";

    /**
     * With a null object, as when a chat event lacks "chat", both fields stay "". Otherwise sender
     * is read before content; if sender fails, content also keeps its default, and the logged
     * report names the failing key.
     */
    public YueXiaACChatModel(JSONObject data) {
        if (null != data) {
            String field = "sender";
            try {
                if (data.has(field)) sender = data.getString(field);
                field = "content";
                if (data.has(field)) content = data.getString(field);
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACChatModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public String getSender() {
        return sender;
    }

    public String getContent() {
        return content;
    }

    //toString
    @Override
    public String toString() {
        return "YueXiaACChatModel{" +
                "sender='" + sender + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
