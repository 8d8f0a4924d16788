// Stand-in for cn.sharesdk.wechat.utils.WXAppExtendObject (MobTech ShareSDK): app-extend payload of
// a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
