/*
 * Parses a banner from a JSON object into two strings, each defaulting to "" when its key is
 * absent.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 首页轮播图：图片与链接。
 */
public class YueXiaACBannerModel implements Serializable {
    private String imageUrl = "";
    private String linkUrl = "";

    /**
     * A null object leaves both fields "". Each key is read only if present, and field tracks the
     * key being read so the logged report names the one that failed; a value read before the
     * failure is kept.
     */
    public YueXiaACBannerModel(JSONObject data) {
        if (null != data) {
            String field = "image_url";
            try {
                if (data.has(field)) imageUrl = data.getString(field);
                field = "link_url";
                if (data.has(field)) linkUrl = data.getString(field);
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACBannerModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    //toString
    @Override
    public String toString() {
        return "YueXiaACBannerModel{" +
                "imageUrl='" + imageUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                '}';
    }
}
