// Stand-in for cn.sharesdk.wechat.moments.WechatMoments (MobTech ShareSDK platform): its name only.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
