/*
 * Receives messages sent from WeChat through the share SDK's handler activity. A get-message
 * request opens the app's launch activity, and a show-message request that carries an app-extend
 * object shows that object's extInfo as a short toast.
 */
package com.ralsatra.qingxin.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.ralsatra.qingxin.utils.YueXiaTLog;

public class WXEntryActivity extends WechatHandlerActivity {

    //接收微信请求
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        YueXiaTLog.debug("share sdk wx :%s", msg.toString());
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(launchIntent);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        YueXiaTLog.debug("share sdk wx :%s", String.valueOf(msg));
        // Any other media type, or a null message or media object, is only logged.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
            YueXiaTLog.info("微信支付成功");
        }
    }
}
