// Stand-in for cn.sharesdk.wechat.utils.WXMediaMessage (MobTech ShareSDK): a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
