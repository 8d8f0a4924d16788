// Stand-in for cn.sharesdk.sina.weibo.SinaWeibo (MobTech ShareSDK platform): its name only.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
