/*
 * Parses one ranking entry from JSON into uid, avatar URL and display name, read in that order.
 * Missing keys leave "" in place, and a null object gives an entry with all three empty. When a
 * read throws, the catch logs the model name and the key in field, and the later keys are not
 * read.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 排行榜一项：用户 id、头像与昵称。
 */
public class YueXiaRankModel implements Serializable {
    private String uid = "";
    private String avatarUrl = "";
    private String name = "";

    public YueXiaRankModel(JSONObject data) {
        if (null != data) {
            String field = "uid";
            try {
                // Example: {"uid":"7","name":"A"} yields uid "7" and name "A", with avatarUrl left
                // "" because avatar_url is absent.
                if (data.has(field)) uid = data.getString(field);
                field = "avatar_url";
                if (data.has(field)) avatarUrl = data.getString(field);
                field = "name";
                if (data.has(field)) name = data.getString(field);
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaRankModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public String getUid() {
        return uid;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    //toString
    @Override
    public String toString() {
        return "YueXiaRankModel{" +
                "uid='" + uid + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
