/*
 * Parses a single boolean, is_follow_target, from JSON. It defaults to false when data is null,
 * when the key is absent, or when reading the key fails.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 当前登录用户与另一用户的关系。
 */
public class YueXiaACRelationModel implements Serializable {
    private boolean isFollowTarget;

    public YueXiaACRelationModel(JSONObject data) {
        if (null != data) {
            String field = "is_follow_target";
            try {
                // getBoolean throws for a value it cannot read as a boolean, such as a number; the
                // exception is logged under this key and the field stays false.
                if (data.has(field)) isFollowTarget = data.getBoolean(field);
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACRelationModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public boolean getIsFollowTarget() {
        return isFollowTarget;
    }

    //toString
    @Override
    public String toString() {
        return "YueXiaACRelationModel{" +
                "isFollowTarget=" + isFollowTarget +
                '}';
    }
}
