/*
 * Holds a hobby entry read from a JSON object: a numeric id, a name, an icon URL and a followed
 * flag. The constructor sets the defaults 0, empty strings and false. It then reads hobby_id,
 * name, icon_url and is_followed in that order, skipping any key that is absent. The first read
 * that throws ends parsing, and the failure is logged with that key's name.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public class YueXiaACHobbyInfoModel implements Serializable {
    // hobby identifier
    private int hobbyId;
    // hobby name
    private String name;
    // icon url
    private String iconUrl;
    // followed
    private boolean isFollowed;

    public YueXiaACHobbyInfoModel(JSONObject jsonData) {
        // hobby identifier
        this.hobbyId = 0;
        // hobby name
        this.name = "";
        // icon url
        this.iconUrl = "";
        // followed
        this.isFollowed = false;
        // field being parsed, reported when parsing fails
        String fieldName = "";
        // With null input, all four defaults stay and nothing is logged.
        if (jsonData != null) {
            try {
                // For {"hobby_id":"x","name":"a"}, getInt throws on "x" and the log is tagged
                // hobby_id. Name stays empty even though it is present, because parsing stops at
                // the failing key.
                fieldName = "hobby_id";
                if (jsonData.has("hobby_id")) {
                    this.hobbyId = jsonData.getInt("hobby_id");
                }
                fieldName = "name";
                if (jsonData.has("name")) {
                    this.name = jsonData.getString("name");
                }
                fieldName = "icon_url";
                if (jsonData.has("icon_url")) {
                    this.iconUrl = jsonData.getString("icon_url");
                }
                fieldName = "is_followed";
                if (jsonData.has("is_followed")) {
                    this.isFollowed = jsonData.getBoolean("is_followed");
                }
            } catch (Exception ex) {
                // The exception is swallowed, so callers always receive a model. It holds defaults
                // for the failing key and for every key read after it.
                HashMap<String, Object> tags = new HashMap<>();
                tags.put("model", "YueXiaACHobbyInfoModel");
                tags.put("field", fieldName);
                YueXiaRavenUtils.logException("解析JSON数据失败", ex, tags);
            }
        }
    }

    public int getHobbyId() {
        return hobbyId;
    }

    public void setHobbyId(int hobbyId) {
        this.hobbyId = hobbyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean followed) {
        isFollowed = followed;
    }

    @Override
    public String toString() {
        return "YueXiaACHobbyInfoModel{" +
                "hobbyId=" + hobbyId +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", isFollowed=" + isFollowed +
                '}';
    }
}
