/*
 * Turns one video's JSON into an id, a cover URL, a video URL and a price, read in that order in a
 * single try block. A null object or missing keys yield 0 and empty strings. A read that throws is
 * logged with the key name held in field, and the keys after it keep their defaults. Only getters
 * are provided, so the values cannot be changed through this class once the constructor returns.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 主播的一段短视频。
 */
public class YueXiaACVideoInfoModel implements Serializable {
    private int videoId;
    private String coverUrl = "";
    private String videoUrl = "";
    private int price;

    public YueXiaACVideoInfoModel(JSONObject data) {
        if (null != data) {
            String field = "video_id";
            try {
                // video_id is read first, so a bad id stops all later reads and leaves every field
                // at its default.
                if (data.has(field)) videoId = data.getInt(field);
                field = "cover_url";
                if (data.has(field)) coverUrl = data.getString(field);
                field = "video_url";
                if (data.has(field)) videoUrl = data.getString(field);
                field = "price";
                if (data.has(field)) price = data.getInt(field);
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACVideoInfoModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public int getVideoId() {
        return videoId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getPrice() {
        return price;
    }

    //toString
    @Override
    public String toString() {
        return "YueXiaACVideoInfoModel{" +
                "videoId=" + videoId +
                ", coverUrl='" + coverUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", price=" + price +
                '}';
    }
}
