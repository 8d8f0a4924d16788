// Stand-in for cn.sharesdk.framework.ShareSDK (MobTech ShareSDK; its share/sign-in service can't be
// reached here): hands out one Platform per known platform name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        if (!"Wechat".equals(name) && !"WechatMoments".equals(name) && !"QQ".equals(name)
                && !"SinaWeibo".equals(name)) {
            return null;
        }
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
