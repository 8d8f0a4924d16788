/*
 * Builds a user's homepage data from a JSON object: the user's public info, a top-three list of
 * users, the relation data and a list of question-and-answer entries, each passed to its own
 * model's constructor. A null object or a missing key leaves the defaults in place, so user and
 * relation are models built from null and both lists are empty rather than null. A parse failure
 * is logged with the name of the section being read and ends parsing, but keeps whatever was
 * already filled in.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class YueXiaACUserHomepageInfoModel implements Serializable {

    // user
    private YueXiaACUserPublicInfoModel user = new YueXiaACUserPublicInfoModel(null);
    // top3
    private ArrayList<YueXiaACUserPublicInfoModel> top3 = new ArrayList<>();
    // relation
    private YueXiaACRelationModel relation = new YueXiaACRelationModel(null);
    // qna
    private ArrayList<YueXiaACUserQnaInfoModel> qna = new ArrayList<>();

    /**
     * 构造函数
     * @param jsonObject 数据
     */
    public YueXiaACUserHomepageInfoModel(JSONObject jsonObject){
        if (jsonObject != null) {
            // key is updated before each section so the catch block can report which field was
            // being read when parsing failed.
            String key = "";
            try {
                key = "user";
                if (jsonObject.has(key)) {
                    JSONObject userJsonObject = jsonObject.getJSONObject(key);
                    this.user = new YueXiaACUserPublicInfoModel(userJsonObject);
                }

                key = "top3";
                if (jsonObject.has(key)) {
                    JSONArray top3JsonArray = jsonObject.getJSONArray(key);
                    // Entries are appended one at a time, so if the second of three elements is
                    // not an object, top3 keeps only the first, relation and qna stay at their
                    // defaults, and the log names top3.
                    for (int i = 0; i < top3JsonArray.length(); i++) {
                        JSONObject object = top3JsonArray.getJSONObject(i);
                        YueXiaACUserPublicInfoModel userInfoModel = new YueXiaACUserPublicInfoModel(object);
                        this.top3.add(userInfoModel);
                    }
                }

                key = "relation";
                if (jsonObject.has(key)) {
                    JSONObject relationJsonObject = jsonObject.getJSONObject(key);
                    this.relation = new YueXiaACRelationModel(relationJsonObject);
                }

                key = "qna";
                if (jsonObject.has(key)) {
                    JSONArray qnaJsonArray = jsonObject.getJSONArray(key);
                    for (int i = 0; i < qnaJsonArray.length(); i++) {
                        JSONObject object = qnaJsonArray.getJSONObject(i);
                        this.qna.add(new YueXiaACUserQnaInfoModel(object));
                    }
                }
            } catch (Exception e) {
                // The exception is caught and not rethrown here, so callers receive a model that
                // may be only partly filled.
                HashMap<String, Object> map = new HashMap<>();
                map.put("model", "YueXiaACUserHomepageInfoModel");
                map.put("field", key);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, map);
            }
        }
    }

    @SuppressWarnings("unused")
    public YueXiaACUserPublicInfoModel getUser() {
        return user;
    }

    @SuppressWarnings("unused")
    public void setUser(YueXiaACUserPublicInfoModel user) {
        this.user = user;
    }

    @SuppressWarnings("unused")
    public ArrayList<YueXiaACUserPublicInfoModel> getTop3() {
        return top3;
    }

    @SuppressWarnings("unused")
    public void setTop3(ArrayList<YueXiaACUserPublicInfoModel> top3) {
        // Stores the given list itself, and getTop3 returns the live list, so changes the caller
        // makes afterwards alter this model.
        this.top3 = top3;
    }

    @SuppressWarnings("unused")
    public YueXiaACRelationModel getRelation() {
        return relation;
    }

    @SuppressWarnings("unused")
    public void setRelation(YueXiaACRelationModel relation) {
        this.relation = relation;
    }

    @SuppressWarnings("unused")
    public ArrayList<YueXiaACUserQnaInfoModel> getQna() {
        return qna;
    }

    @SuppressWarnings("unused")
    public void setQna(ArrayList<YueXiaACUserQnaInfoModel> qna) {
        this.qna = qna;
    }

    @Override
    public String toString() {
        return "YueXiaACUserHomepageInfoModel{" +
                "user=" + user +
                ", top3=" + top3 +
                ", relation=" + relation +
                ", qna=" + qna +
                '}';
    }
}
