/*
 * Pairs a user's public info with a relation record, each built from the nested JSON object under
 * "user" or "relation". Both fields start as models built from null, so they hold an object even
 * when the input is null or a key is missing. A parse failure is logged with the failing key
 * instead of rethrown.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YueXiaACUserReleationInfoModel implements Serializable {
    private YueXiaACUserPublicInfoModel user;
    private YueXiaACRelationModel relation;
    public YueXiaACUserReleationInfoModel(JSONObject data) {
        // Assigned before the null check so getUser and getRelation return an object whatever the
        // input.
        user = new YueXiaACUserPublicInfoModel(null);
        relation = new YueXiaACRelationModel(null);
        if (null != data) {
            // Names the key being read. If "user" fails, "relation" is never read and keeps its
            // null-built default.
            String field = "user";
            try {
                if (data.has("user")) {
                    // getJSONObject throws if the value is not a JSON object, for example a string
                    // or JSON null.
                    user = new YueXiaACUserPublicInfoModel(data.getJSONObject("user"));
                }

                field = "relation";
                if (data.has("relation")) {
                    relation = new YueXiaACRelationModel(data.getJSONObject("relation"));
                }
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACUserReleationInfoModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);

            }
        }
    }

    //getter and setter
    public YueXiaACUserPublicInfoModel getUser() {
        return user;
    }

    public void setUser(YueXiaACUserPublicInfoModel user) {
        this.user = user;
    }

    public YueXiaACRelationModel getRelation() {
        return relation;
    }

    public void setRelation(YueXiaACRelationModel relation) {
        this.relation = relation;
    }
    //toString
    @Override
    public String toString() {
        return "YueXiaACUserReleationInfoModel{" +
                "user=" + user +
                ", relation=" + relation +
                '}';
    }
}
