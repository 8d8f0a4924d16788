/*
 * Receives WeChat pay results. onCreate builds the API handle and hands it the starting intent,
 * onNewIntent hands it any later intent, and the API then calls back onReq or onResp on this
 * activity. A pay response is logged, broadcasts the diamond recharge action when it succeeded,
 * and then closes the activity.
 */
package com.ralsatra.qingxin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YueXiaTLog.debug("WX pay entry on new intent");
        // Replacing the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        YueXiaTLog.debug("WX pay entry on req");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        YueXiaTLog.debug("微信支付回调：%s", baseResp.errCode);
        // 5: pay response type
        if (baseResp.getType() == 5) {
            // Code -2 is a cancel and 0 a success; any other code is only logged before finish.
            switch (baseResp.errCode) {
                case -2:
                    YueXiaTLog.debug("取消支付");
                    break;
                case 0:
                    YueXiaTLog.debug("支付成功");
                    //更新钻石信息
                    Intent intent = new Intent("com.ralsatra.qingxin.recharge.diamond");
                    sendBroadcast(intent);
                    break;
            }
            finish();
        }
    }
}
