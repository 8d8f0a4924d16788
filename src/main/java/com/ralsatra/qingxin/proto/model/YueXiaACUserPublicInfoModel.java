/*
 * Builds a user profile from one JSON object: the constructor reads each known key into a matching
 * field, and getters and setters expose the values afterward. Parsing runs top to bottom inside a
 * single try block. The local variable `field` names the key being read, so when a read throws,
 * the catch logs that key and every key after it keeps its default. liveId and freeSeconds are not
 * read from JSON and get values only through their setters. The object can be serialized because
 * every stored value is a string, an int, a boolean or an ArrayList of strings.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户公开信息。null 或缺少的 key 保留默认值（字符串为 ""，列表为空）。
 */
public class YueXiaACUserPublicInfoModel implements Serializable {
    /**
     * Strings start as empty rather than null, so an object built from missing keys hands callers
     * empty strings instead of null.
     */
    private String uid = "";
    private String name = "";
    private String avatarUrl = "";
    private String signature = "";
    private String location = "";
    /**
     * Numeric and boolean fields fall back to Java's defaults, 0 and false, when their key is
     * absent, so a stored 0 cannot be told apart from a missing value.
     */
    private int gender;
    private int level;
    private boolean isBroadcaster;
    private int status;
    private String statusTag = "";
    private int vipTime;
    private int price;
    private int category;
    private String callingVideoUrl = "";
    private int followerCount;
    private String height = "";
    private String weight = "";
    private String sign = "";
    private int receivingRate;
    private int star;
    private int selfTags;
    private int userTags;
    /**
     * The list is created up front, so getShowPictures does not return null for a parsed object
     * and the parse loop can append directly.
     */
    private ArrayList<String> showPictures = new ArrayList<>();
    private String greet = "";
    private int isRealAuth;
    private String city = "";
    private String age = "";
    private String distanceDesp = "";
    /**
     * 仅来电推送时设置：通话 id 与免费秒数
     */
    private String liveId = "";
    /**
     * Stays 0 unless setFreeSeconds is called, because the constructor does not read it.
     */
    private int freeSeconds;

    /**
     * A null argument is accepted and produces an object that holds only defaults.
     */
    public YueXiaACUserPublicInfoModel(JSONObject data) {
        if (null != data) {
            // Holds the key currently being read. It is reassigned just before each has-check, so
            // the catch block can report exactly which key failed.
            String field = "uid";
            try {
                // Each key is checked with has first, so an absent key is skipped without an
                // exception and its field keeps its initializer value.
                if (data.has(field)) uid = data.getString(field);
                field = "name";
                if (data.has(field)) name = data.getString(field);
                field = "avatar_url";
                if (data.has(field)) avatarUrl = data.getString(field);
                field = "signature";
                if (data.has(field)) signature = data.getString(field);
                field = "location";
                if (data.has(field)) location = data.getString(field);
                field = "gender";
                if (data.has(field)) gender = data.getInt(field);
                field = "level";
                if (data.has(field)) level = data.getInt(field);
                field = "is_broadcaster";
                // Read with getBoolean, so a value the JSON library cannot turn into a boolean
                // throws here, and the keys after it are not read.
                if (data.has(field)) isBroadcaster = data.getBoolean(field);
                field = "status";
                if (data.has(field)) status = data.getInt(field);
                field = "status_tag";
                if (data.has(field)) statusTag = data.getString(field);
                field = "vip_time";
                if (data.has(field)) vipTime = data.getInt(field);
                field = "price";
                if (data.has(field)) price = data.getInt(field);
                field = "category";
                if (data.has(field)) category = data.getInt(field);
                field = "calling_video_url";
                if (data.has(field)) callingVideoUrl = data.getString(field);
                field = "follower_count";
                if (data.has(field)) followerCount = data.getInt(field);
                field = "height";
                if (data.has(field)) height = data.getString(field);
                field = "weight";
                if (data.has(field)) weight = data.getString(field);
                field = "sign";
                if (data.has(field)) sign = data.getString(field);
                field = "receiving_rate";
                if (data.has(field)) receivingRate = data.getInt(field);
                field = "star";
                if (data.has(field)) star = data.getInt(field);
                field = "self_tags";
                if (data.has(field)) selfTags = data.getInt(field);
                field = "user_tags";
                if (data.has(field)) userTags = data.getInt(field);
                // The array's strings are appended in order to the list created at field
                // initialization; an empty array leaves the list empty.
                field = "show_pictures";
                if (data.has(field)) {
                    JSONArray array = data.getJSONArray(field);
                    for (int i = 0; i < array.length(); i++) {
                        // If an element cannot be read as a string, the elements already added
                        // stay in the list and the remaining keys are skipped.
                        showPictures.add(array.getString(i));
                    }
                }
                field = "greet";
                if (data.has(field)) greet = data.getString(field);
                field = "is_real_auth";
                if (data.has(field)) isRealAuth = data.getInt(field);
                field = "city";
                if (data.has(field)) city = data.getString(field);
                field = "age";
                if (data.has(field)) age = data.getString(field);
                field = "distance_desp";
                if (data.has(field)) distanceDesp = data.getString(field);
            } catch (Exception e) {
                // The extras map tags the report with the model class name and the failing key, so
                // parse failures can be traced per field.
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACUserPublicInfoModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    //getter and setter
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean getIsBroadcaster() {
        return isBroadcaster;
    }

    public void setIsBroadcaster(boolean isBroadcaster) {
        this.isBroadcaster = isBroadcaster;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusTag() {
        return statusTag;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCallingVideoUrl() {
        return callingVideoUrl;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getSign() {
        return sign;
    }

    public int getReceivingRate() {
        return receivingRate;
    }

    public int getStar() {
        return star;
    }

    public int getSelfTags() {
        return selfTags;
    }

    public int getUserTags() {
        return userTags;
    }

    /**
     * Returns the live list rather than a copy, so any change a caller makes to it changes this
     * model's pictures.
     */
    public ArrayList<String> getShowPictures() {
        return showPictures;
    }

    public String getGreet() {
        return greet;
    }

    public int getIsRealAuth() {
        return isRealAuth;
    }

    public String getCity() {
        return city;
    }

    public String getAge() {
        return age;
    }

    public String getDistanceDesp() {
        return distanceDesp;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getFreeSeconds() {
        return freeSeconds;
    }

    public void setFreeSeconds(int freeSeconds) {
        this.freeSeconds = freeSeconds;
    }

    //toString
    @Override
    public String toString() {
        // Prints only a subset of the fields and leaves out the profile texts, the picture list
        // and the call fields, so it is not a full dump of the object.
        return "YueXiaACUserPublicInfoModel{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", gender=" + gender +
                ", level=" + level +
                ", isBroadcaster=" + isBroadcaster +
                ", status=" + status +
                ", price=" + price +
                ", vipTime=" + vipTime +
                ", category=" + category +
                '}';
    }
}
