/*
 * Parses one tag record from a JSON object into avatar, nickname and tag id, each kept at its
 * default ("" or 0) when its key is absent. Reads run in key order inside one try block. If a read
 * throws, the catch logs the model name and the failing key, and the keys after it stay at their
 * defaults.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 一条标签记录：谁（头像、昵称）给了哪个标签。
 */
public class YueXiaACUserTaggingModel implements Serializable {
    private String avatar = "";
    private String nickname = "";
    private int tagId;

    public YueXiaACUserTaggingModel(JSONObject data) {
        if (null != data) {
            String field = "avatar";
            try {
                if (data.has(field)) avatar = data.getString(field);
                field = "nickname";
                if (data.has(field)) nickname = data.getString(field);
                // A tag_id that cannot be read as an int throws here, which leaves tagId at 0
                // while avatar and nickname are already set.
                field = "tag_id";
                if (data.has(field)) tagId = data.getInt(field);
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACUserTaggingModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getTagId() {
        return tagId;
    }

    //toString
    @Override
    public String toString() {
        return "YueXiaACUserTaggingModel{" +
                "avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", tagId=" + tagId +
                '}';
    }
}
