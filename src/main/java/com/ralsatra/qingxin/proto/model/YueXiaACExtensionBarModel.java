/*
 * Holds four text values read from a JSON object: name, content, an icon URL and a link URL. Each
 * starts as an empty string, and the constructor overwrites only the keys that are present,
 * reading them in a fixed order. If a read throws, that key and the keys after it keep their empty
 * defaults, and the failure is logged with the failing key's name. Afterwards, getters and setters
 * give plain access to the values, and toString prints all four.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public class YueXiaACExtensionBarModel implements Serializable {
    // name
    private String name;
    // content
    private String content;
    // icon url
    private String iconUrl;
    // link url
    private String linkUrl;

    public YueXiaACExtensionBarModel(JSONObject jsonData) {
        // name
        this.name = "";
        // content
        this.content = "";
        // icon url
        this.iconUrl = "";
        // link url
        this.linkUrl = "";
        // field being parsed, reported when parsing fails
        String fieldName = "";
        // A null object skips both parsing and logging, so every field stays an empty string.
        if (jsonData != null) {
            try {
                // The key name is set before its has/get pair so the catch block can report which
                // read failed.
                fieldName = "name";
                if (jsonData.has("name")) {
                    this.name = jsonData.getString("name");
                }
                fieldName = "content";
                if (jsonData.has("content")) {
                    this.content = jsonData.getString("content");
                }
                fieldName = "icon_url";
                if (jsonData.has("icon_url")) {
                    this.iconUrl = jsonData.getString("icon_url");
                }
                fieldName = "link_url";
                if (jsonData.has("link_url")) {
                    this.linkUrl = jsonData.getString("link_url");
                }
            } catch (Exception ex) {
                // The exception does not leave the constructor: the object is still built with
                // whatever was read before the failure, and the tags name this model and the key.
                HashMap<String, Object> tags = new HashMap<>();
                tags.put("model", "YueXiaACExtensionBarModel");
                tags.put("field", fieldName);
                YueXiaRavenUtils.logException("解析JSON数据失败", ex, tags);
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public String toString() {
        return "YueXiaACExtensionBarModel{" +
                "name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                '}';
    }
}
