// Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory (old WeChat SDK package; WeChat Pay can't be
// reached here): every intent handed in is answered with an unpaid pay response (type 5, errCode -2,
// cancelled).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null) {
                    return false;
                }
                BaseResp resp = new PayResp();
                resp.errCode = -2;
                resp.errStr = "用户取消";
                handler.onResp(resp);
                return true;
            }
        };
    }
}
