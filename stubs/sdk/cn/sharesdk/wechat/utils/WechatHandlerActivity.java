// Stand-in for cn.sharesdk.wechat.utils.WechatHandlerActivity (MobTech ShareSDK entry that the
// WeChat client launches): no WeChat client talks to this app here, so no request is ever read
// and the activity finishes at once; the two request callbacks are never called.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
