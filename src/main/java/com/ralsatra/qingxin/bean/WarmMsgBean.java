/*
 * Holds one call-offline notice pushed by the chat server: its content and the caller and callee
 * uids. The constructor reads them from a JSONObject. Missing keys and a null object leave "", and
 * a parse error is reported through YueXiaRavenUtils instead of being thrown.
 */
package com.ralsatra.qingxin.bean;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 聊天服务器推送的通话下线通知：内容与主叫、被叫 uid。
 */
public class WarmMsgBean implements Serializable {
    /**
     * Default to "", so the getters never return null, even when a key is absent or parsing stops
     * early.
     */
    private String content = "";
    private String callee_uid = "";
    private String caller_uid = "";

    public WarmMsgBean(JSONObject data) {
        if (null != data) {
            // Holds the key currently being read, so that the error report below can name the key
            // that failed.
            String field = "content";
            try {
                // Keys are read in a fixed order, and each is read only if present. If one read
                // throws, the fields read before it keep their values, and the remaining fields
                // stay "".
                if (data.has(field)) content = data.getString(field);
                field = "callee_uid";
                if (data.has(field)) callee_uid = data.getString(field);
                field = "caller_uid";
                if (data.has(field)) caller_uid = data.getString(field);
            } catch (Exception e) {
                // The extra map tags the report with this model's name and the failing key before
                // the exception is logged.
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "WarmMsgBean");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public String getContent() {
        return content;
    }

    public String getCallee_uid() {
        return callee_uid;
    }

    public String getCaller_uid() {
        return caller_uid;
    }

    //toString
    @Override
    public String toString() {
        return "WarmMsgBean{" +
                "content='" + content + '\'' +
                ", callee_uid='" + callee_uid + '\'' +
                ", caller_uid='" + caller_uid + '\'' +
                '}';
    }
}
