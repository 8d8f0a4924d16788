/*
 * Parses a gift from JSON into an integer id and price and a string name and icon.
 * YueXiaChatProtoHandler builds it from the "gift" object of a send_gift push.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 礼物：id、名称、图标与价格（钻石）。
 */
public class YueXiaACGiftModel implements Serializable {
    /**
     * Read from the JSON key "gift_id", not "id".
     */
    private int id;
    private String name = "";
    private String icon = "";
    private int price;

    /**
     * Null data, such as a send_gift push without "gift", leaves id and price at 0 and name and
     * icon at "". Otherwise keys are read in the order gift_id, name, icon, price. An exception
     * stops at the failing key, which is logged, and every later field keeps its default.
     */
    public YueXiaACGiftModel(JSONObject data) {
        if (null != data) {
            String field = "gift_id";
            try {
                if (data.has(field)) id = data.getInt(field);
                field = "name";
                if (data.has(field)) name = data.getString(field);
                field = "icon";
                if (data.has(field)) icon = data.getString(field);
                field = "price";
                if (data.has(field)) price = data.getInt(field);
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACGiftModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getPrice() {
        return price;
    }

    //toString
    @Override
    public String toString() {
        return "YueXiaACGiftModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", price=" + price +
                '}';
    }
}
