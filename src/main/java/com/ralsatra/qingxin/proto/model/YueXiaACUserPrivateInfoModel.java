/*
 * Parses the logged-in user's private profile from one JSON object into flat fields plus a nested
 * TaskInfo. The constructor reads keys in a fixed order inside a single try, so one failing key
 * leaves itself and every later key at its default. Strings start as "", numbers at 0 and booleans
 * at false. TaskInfo and TaskItem turn absent objects into items with status -1, so code reading
 * task_info never meets null. Only isBusy and diamond have setters, so local state can change
 * after parsing.
 */
package com.ralsatra.qingxin.proto.model;

import com.ralsatra.qingxin.utils.YueXiaRavenUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 登录用户的私有信息：余额、开关、资料与新手任务。null 或缺少的 key 保留默认值。
 */
public class YueXiaACUserPrivateInfoModel implements Serializable {
    private String uid = "";
    private boolean canVideoChat;
    private boolean isBusy;
    private boolean isra;
    private boolean canFreeTrial;
    private int gender;
    private int diamond;
    private int income;
    /**
     * Fields in snake case here and below keep the JSON key as their name, and so do their
     * getters. The camelCase fields are mapped from snake-case keys in the constructor.
     */
    private int real_auth_status;
    private String mobile = "";
    private String floatingWindowImageUrl = "";
    private String authComment = "";
    private int show_invite_entrance;
    private int show_new_user_task;
    /**
     * Read with getString while follower_count below is an int, so this count is kept as text.
     */
    private String followedUsersCount = "";
    private int follower_count;
    private int level;
    private String height = "";
    private String weight = "";
    private String sign = "";
    private String city = "";
    private String birth = "";
    private String occupation = "";
    private String intro = "";
    private String labels = "";
    /**
     * Starts as an all-default TaskInfo, so getTask_info returns non-null even when task_info is
     * absent or fails to parse.
     */
    private TaskInfo task_info = new TaskInfo(null);

    public YueXiaACUserPrivateInfoModel(JSONObject data) {
        if (null != data) {
            // field holds the key being read. On an exception it is logged with the model name, so
            // the report points at the first failing key, and fields read earlier keep their
            // values.
            String field = "uid";
            try {
                if (data.has(field)) uid = data.getString(field);
                field = "can_video_chat";
                if (data.has(field)) canVideoChat = data.getBoolean(field);
                field = "is_busy";
                if (data.has(field)) isBusy = data.getBoolean(field);
                field = "isra";
                if (data.has(field)) isra = data.getBoolean(field);
                field = "can_free_trial";
                if (data.has(field)) canFreeTrial = data.getBoolean(field);
                field = "gender";
                // getInt throws for a non-numeric string here, which leaves gender and every key
                // after it at its default.
                if (data.has(field)) gender = data.getInt(field);
                field = "diamond";
                if (data.has(field)) diamond = data.getInt(field);
                field = "income";
                if (data.has(field)) income = data.getInt(field);
                field = "real_auth_status";
                if (data.has(field)) real_auth_status = data.getInt(field);
                field = "mobile";
                if (data.has(field)) mobile = data.getString(field);
                field = "floating_window_image_url";
                if (data.has(field)) floatingWindowImageUrl = data.getString(field);
                field = "auth_comment";
                if (data.has(field)) authComment = data.getString(field);
                field = "show_invite_entrance";
                if (data.has(field)) show_invite_entrance = data.getInt(field);
                field = "show_new_user_task";
                if (data.has(field)) show_new_user_task = data.getInt(field);
                field = "followed_users_count";
                if (data.has(field)) followedUsersCount = data.getString(field);
                field = "follower_count";
                if (data.has(field)) follower_count = data.getInt(field);
                field = "level";
                if (data.has(field)) level = data.getInt(field);
                field = "height";
                if (data.has(field)) height = data.getString(field);
                field = "weight";
                if (data.has(field)) weight = data.getString(field);
                field = "sign";
                if (data.has(field)) sign = data.getString(field);
                field = "city";
                if (data.has(field)) city = data.getString(field);
                field = "birth";
                if (data.has(field)) birth = data.getString(field);
                field = "occupation";
                if (data.has(field)) occupation = data.getString(field);
                field = "intro";
                if (data.has(field)) intro = data.getString(field);
                field = "labels";
                if (data.has(field)) labels = data.getString(field);
                field = "task_info";
                // getJSONObject throws if task_info is JSON null or not an object; the catch below
                // logs it, and task_info keeps its default instance.
                if (data.has(field)) task_info = new TaskInfo(data.getJSONObject(field));
            } catch (Exception e) {
                Map<String, Object> ext = new HashMap<>();
                ext.put("model", "YueXiaACUserPrivateInfoModel");
                ext.put("field", field);
                YueXiaRavenUtils.logException("解析JSON数据失败", e, ext);
            }
        }
    }

    /**
     * 资料任务：每项一个 {status, coin}。
     */
    public static class TaskInfo implements Serializable {
        /**
         * All five items are always built, from an empty object when the nested key is missing, so
         * these getters never return null.
         */
        private TaskItem city, tags, height, weight, sign;

        public TaskInfo(JSONObject data) {
            // Null data is replaced by an empty JSONObject so the five optJSONObject calls below
            // need no null check.
            JSONObject d = data == null ? new JSONObject() : data;
            city = new TaskItem(d.optJSONObject("city"));
            tags = new TaskItem(d.optJSONObject("tags"));
            height = new TaskItem(d.optJSONObject("height"));
            weight = new TaskItem(d.optJSONObject("weight"));
            sign = new TaskItem(d.optJSONObject("sign"));
        }

        public TaskItem getCity() {
            return city;
        }

        public TaskItem getTags() {
            return tags;
        }

        public TaskItem getHeight() {
            return height;
        }

        public TaskItem getWeight() {
            return weight;
        }

        public TaskItem getSign() {
            return sign;
        }
    }

    /**
     * status 0 可领取，1 已领取，其它不显示。
     */
    public static class TaskItem implements Serializable {
        /**
         * Stays -1 when data is null or has no numeric status. That value falls outside 0 and 1,
         * so the item is not shown.
         */
        private int status = -1;
        private int coin;

        public TaskItem(JSONObject data) {
            if (data != null) {
                // For {"status":0,"coin":20} the item gets status 0 and 20 coins; for {"coin":20}
                // status stays -1 and coin is 20.
                status = data.optInt("status", -1);
                coin = data.optInt("coin");
            }
        }

        public int getStatus() {
            return status;
        }

        public int getCoin() {
            return coin;
        }
    }

    //getter and setter
    public String getUid() {
        return uid;
    }

    public boolean getCanVideoChat() {
        return canVideoChat;
    }

    public boolean getIsBusy() {
        return isBusy;
    }

    /**
     * Changes the busy flag locally without reparsing; nothing is sent to the server.
     */
    public void setIsBusy(boolean isBusy) {
        this.isBusy = isBusy;
    }

    public boolean getIsra() {
        return isra;
    }

    public boolean getCanFreeTrial() {
        return canFreeTrial;
    }

    public int getGender() {
        return gender;
    }

    public int getDiamond() {
        return diamond;
    }

    /**
     * Overwrites the cached balance locally, for example with the integer an update_diamond push
     * carries; nothing is sent.
     */
    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getIncome() {
        return income;
    }

    public int getReal_auth_status() {
        return real_auth_status;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFloatingWindowImageUrl() {
        return floatingWindowImageUrl;
    }

    public String getAuthComment() {
        return authComment;
    }

    public int getShow_invite_entrance() {
        return show_invite_entrance;
    }

    public int getShow_new_user_task() {
        return show_new_user_task;
    }

    public String getFollowedUsersCount() {
        return followedUsersCount;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public int getLevel() {
        return level;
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

    public String getCity() {
        return city;
    }

    public String getBirth() {
        return birth;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getIntro() {
        return intro;
    }

    public String getLabels() {
        return labels;
    }

    public TaskInfo getTask_info() {
        return task_info;
    }

    //toString
    @Override
    public String toString() {
        // Prints only a subset of the fields, leaving out the profile text, the counts and
        // task_info.
        return "YueXiaACUserPrivateInfoModel{" +
                "uid='" + uid + '\'' +
                ", gender=" + gender +
                ", diamond=" + diamond +
                ", level=" + level +
                ", canVideoChat=" + canVideoChat +
                ", isBusy=" + isBusy +
                ", isra=" + isra +
                ", canFreeTrial=" + canFreeTrial +
                ", real_auth_status=" + real_auth_status +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
