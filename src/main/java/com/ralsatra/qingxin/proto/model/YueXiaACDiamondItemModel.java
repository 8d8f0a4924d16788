/*
 * Parses a recharge option from JSON: a string id and price and integer value and gifts. Each
 * field keeps "" or 0 when its key is absent.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 充值项：金币数、赠送数与价格（元）。
 */
public class YueXiaACDiamondItemModel implements Serializable {
    private String id = "";
    private int value;
    private int gifts;
    private String price = "";

    /**
     * Keys are read in the order id, value, gifts, price inside one try, so the first failure
     * stops the rest. For {"id":"a","value":"abc","price":"x"}, getInt throws on value, so id
     * stays "a", value, gifts and price stay 0, 0 and "", and "value" is logged as the failing
     * field.
     */
    public YueXiaACDiamondItemModel(JSONObject data) {
        if (null != data) {
            String field = "id";
            try {
                if (data.has(field)) id = data.getString(field);
                field = "value";
                if (data.has(field)) value = data.getInt(field);
                field = "gifts";
                if (data.has(field)) gifts = data.getInt(field);
                field = "price";
                if (data.has(field)) price = data.getString(field);
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACDiamondItemModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public String getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    public int getGifts() {
        return gifts;
    }

    public String getPrice() {
        return price;
    }

    //toString
    @Override
    public String toString() {
        return "YueXiaACDiamondItemModel{" +
                "id='" + id + '\'' +
                ", value=" + value +
                ", gifts=" + gifts +
                ", price='" + price + '\'' +
                '}';
    }
}
