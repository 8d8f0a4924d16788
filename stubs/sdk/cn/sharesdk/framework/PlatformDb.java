// Stand-in for cn.sharesdk.framework.PlatformDb (MobTech ShareSDK): the signed-in account's data,
// which stays empty since the stand-in never signs in.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;

public class PlatformDb {
    final HashMap<String, String> data = new HashMap<>();

    public String get(String key) {
        return data.get(key);
    }

    public String getUserId() {
        return data.get("userID");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String getUserIcon() {
        return data.get("icon");
    }

    public String exportData() {
        return new JSONObject(data).toString();
    }
}
