/*
 * Holds a tag's numeric id, name and color, read from a JSON object with keys "tag_id", "name" and
 * "color". Defaults of 0 and empty strings cover a null object and absent keys. The keys are read
 * in that order, so one bad value stops the reads after it. Failures are logged with the model
 * name and the failing key rather than rethrown.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YueXiaACUserTagMetaDataModel implements Serializable {
    private int tagId;
    private String name;
    private String color;
    public YueXiaACUserTagMetaDataModel(JSONObject data) {
        // Stays 0 when "tag_id" is missing, so a missing id looks the same as an explicit 0.
        this.tagId = 0;
        this.name = "";
        this.color = "";
        if(null != data) {
            // Tracks the key in progress. For example, if "tag_id" is "abc", getInt throws, the
            // log records "tag_id", and name and color stay empty.
            String field = "tag_id";
            try {
                if (data.has("tag_id")) {
                    // A value that is neither a number nor a numeric string throws.
                    this.tagId = data.getInt("tag_id");
                }

                field = "name";
                if (data.has("name")) {
                    this.name = data.getString("name");
                }

                field = "color";
                if (data.has("color")) {
                    this.color = data.getString("color");
                }
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACUserTagMetaDataModel");
                ext.put("field", field);
                // The ext map tells apart failures from the different model classes, which all log
                // the same message.
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);

            }
        }
    }

    //getter and setter
    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
    //toString
    @Override
    public String toString() {
        return "YueXiaACUserTagMetaDataModel{" +
                "tagId=" + tagId +
                ", name='" + name + '\'' +
                ", color='" + color + '\'' +
                '}';
    }
}
