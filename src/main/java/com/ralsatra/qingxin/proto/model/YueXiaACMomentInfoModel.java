/*
 * Holds one moment read from a JSON object: numeric id, type, follower count and auth status; a
 * text title, publish time and comment; a list of resource strings; a nested publisher model; and
 * two flags. The constructor first gives every field a default. It then reads the keys in
 * declaration order, skipping absent ones, and hands the publisher object to the publisher model's
 * own constructor. The first read that throws stops parsing and is logged with that key's name, so
 * the fields from that key on keep their defaults.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class YueXiaACMomentInfoModel implements Serializable {
    // moment identifier
    private int momentId;
    // moment type
    private int momentType;
    // moment title
    private String title;
    // moment resources
    private ArrayList<String> momentResource;
    // publisher
    private YueXiaACUserPublicInfoModel publisher;
    // follower count
    private int followerCount;
    // auth status
    private int authStatus;
    // publish time
    private String publishTime;
    // comment
    private String comment;
    // following
    private boolean isFollowing;
    // blocked
    private boolean isBlocked;

    public YueXiaACMomentInfoModel(JSONObject jsonData) {
        // moment identifier
        this.momentId = 0;
        // moment type
        this.momentType = 0;
        // moment title
        this.title = "";
        // moment resources
        this.momentResource = new ArrayList<String>();
        // publisher
        this.publisher = new YueXiaACUserPublicInfoModel(null);
        // follower count
        this.followerCount = 0;
        // auth status
        this.authStatus = 0;
        // publish time
        this.publishTime = "";
        // comment
        this.comment = "";
        // following
        this.isFollowing = false;
        // blocked
        this.isBlocked = false;
        // field being parsed, reported when parsing fails
        String fieldName = "";
        // Null input keeps all defaults and logs nothing.
        if (jsonData != null) {
            try {
                fieldName = "moment_id";
                if (jsonData.has("moment_id")) {
                    this.momentId = jsonData.getInt("moment_id");
                }
                fieldName = "moment_type";
                if (jsonData.has("moment_type")) {
                    this.momentType = jsonData.getInt("moment_type");
                }
                fieldName = "title";
                if (jsonData.has("title")) {
                    this.title = jsonData.getString("title");
                }
                fieldName = "moment_resource";
                // If moment_resource is present but is not an array, getJSONArray throws. The list
                // then stays empty, and the log is tagged moment_resource.
                if (jsonData.has("moment_resource")) {
                    JSONArray data = jsonData.getJSONArray("moment_resource");
                    for (int i = 0; i < data.length(); i++) {
                        // Each element is stored through toString, so a numeric entry such as 7
                        // becomes the string "7", and a nested object or array becomes its JSON
                        // text.
                        Object value = data.get(i);
                        this.momentResource.add(value.toString());
                    }
                }
                fieldName = "publisher";
                if (jsonData.has("publisher")) {
                    // getJSONObject must succeed before the nested constructor runs. If the value
                    // is not an object, the exception is caught below and the default publisher
                    // remains.
                    this.publisher = new YueXiaACUserPublicInfoModel(jsonData.getJSONObject("publisher"));
                }
                fieldName = "follower_count";
                if (jsonData.has("follower_count")) {
                    this.followerCount = jsonData.getInt("follower_count");
                }
                fieldName = "auth_status";
                if (jsonData.has("auth_status")) {
                    this.authStatus = jsonData.getInt("auth_status");
                }
                fieldName = "publish_time";
                if (jsonData.has("publish_time")) {
                    this.publishTime = jsonData.getString("publish_time");
                }
                fieldName = "comment";
                if (jsonData.has("comment")) {
                    this.comment = jsonData.getString("comment");
                }
                fieldName = "is_following";
                if (jsonData.has("is_following")) {
                    this.isFollowing = jsonData.getBoolean("is_following");
                }
                fieldName = "is_blocked";
                if (jsonData.has("is_blocked")) {
                    this.isBlocked = jsonData.getBoolean("is_blocked");
                }
            } catch (Exception ex) {
                // Catching here keeps a partial model. For
                // {"moment_id":3,"moment_type":"x","title":"t"}, momentId becomes 3, the log names
                // moment_type, and title stays empty.
                HashMap<String, Object> tags = new HashMap<>();
                tags.put("model", "YueXiaACMomentInfoModel");
                tags.put("field", fieldName);
                YueXiaRavenUtils.logException("解析JSON数据失败", ex, tags);
            }
        }
    }

    public int getMomentId() {
        return momentId;
    }

    public void setMomentId(int momentId) {
        this.momentId = momentId;
    }

    public int getMomentType() {
        return momentType;
    }

    public void setMomentType(int momentType) {
        this.momentType = momentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the list field itself, so adding to or removing from the result changes this model's
     * list.
     */
    public ArrayList<String> getMomentResource() {
        return momentResource;
    }

    /**
     * Stores the given reference with no null check. After a null is passed, getMomentResource
     * returns null and toString prints null for the list.
     */
    public void setMomentResource(ArrayList<String> momentResource) {
        this.momentResource = momentResource;
    }

    public YueXiaACUserPublicInfoModel getPublisher() {
        return publisher;
    }

    public void setPublisher(YueXiaACUserPublicInfoModel publisher) {
        this.publisher = publisher;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(boolean following) {
        isFollowing = following;
    }

    public boolean getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    @Override
    public String toString() {
        return "YueXiaACMomentInfoModel{" +
                "momentId=" + momentId +
                ", momentType=" + momentType +
                ", title='" + title + '\'' +
                ", momentResource=" + momentResource +
                ", publisher=" + publisher +
                ", followerCount=" + followerCount +
                ", authStatus=" + authStatus +
                ", publishTime='" + publishTime + '\'' +
                ", comment='" + comment + '\'' +
                ", isFollowing=" + isFollowing +
                ", isBlocked=" + isBlocked +
                '}';
    }
}
