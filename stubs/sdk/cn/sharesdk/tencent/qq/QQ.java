// Stand-in for cn.sharesdk.tencent.qq.QQ (MobTech ShareSDK platform): its name only.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
