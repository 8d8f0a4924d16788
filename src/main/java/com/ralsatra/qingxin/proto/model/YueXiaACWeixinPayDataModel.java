/*
 * Reads the wx_oid and wx_path strings from a JSON object and keeps "" for any key that is absent.
 * The field and getter names copy the JSON keys as they are. If reading wx_oid throws, wx_path is
 * not read either, and the failure is logged with the key name.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 微信小程序支付：小程序原始 id 与页面路径。
 */
public class YueXiaACWeixinPayDataModel implements Serializable {
    private String wx_oid = "";
    private String wx_path = "";

    public YueXiaACWeixinPayDataModel(JSONObject data) {
        if (null != data) {
            String field = "wx_oid";
            try {
                if (data.has(field)) wx_oid = data.getString(field);
                field = "wx_path";
                // Reached only after wx_oid was read without error or skipped as absent.
                if (data.has(field)) wx_path = data.getString(field);
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACWeixinPayDataModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public String getWx_oid() {
        return wx_oid;
    }

    public String getWx_path() {
        return wx_path;
    }

    //toString
    @Override
    public String toString() {
        return "YueXiaACWeixinPayDataModel{" +
                "wx_oid='" + wx_oid + '\'' +
                ", wx_path='" + wx_path + '\'' +
                '}';
    }
}
