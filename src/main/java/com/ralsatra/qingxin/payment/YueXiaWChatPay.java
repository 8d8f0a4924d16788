/*
 * Starts a WeChat payment by opening a mini program: the constructor registers the app id with the
 * WeChat API and prepares one centred toast, initPay asks the app server for the mini program's id
 * and path, and the success callback passes them to callWxPay, which sends the launch request to
 * WeChat. Server errors reuse the same toast.
 */
package com.ralsatra.qingxin.payment;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACWeixinPayDataModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付处理类
 */

public class YueXiaWChatPay {
    private IWXAPI msgApi;
    private Toast mToast;
    private Activity mContext;

    public YueXiaWChatPay(Activity context) {
        this.mContext = context;
        msgApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        // 将应用的appId注册到微信
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        // One toast is built here and updated with setText, so repeated errors replace the text
        // instead of stacking new toasts.
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void initPay(String oid, int payType) {
        // 连接服务器, 异步处理，获取微信支付订单

        YueXiaApiProtoHelper.sendACPayWithWeixinReq(mContext, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), oid, payType, 0, new YueXiaApiProtoHelper.ACPayWithWeixinReqCallback() {
            @Override
            public void onError(int code, String msg) {
                mToast.setText(msg);
                mToast.show();
            }

            @Override
            public void onResponse(YueXiaACWeixinPayDataModel dataModel) {
                callWxPay(dataModel);
            }
        });
    }

    private void callWxPay(YueXiaACWeixinPayDataModel data) {

        // Any exception while building or sending the request, such as a null data model, is
        // printed and swallowed, so the user sees no message for it.
        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = data.getWx_oid(); // 填小程序原始id
            req.path = data.getWx_path();                  // 拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
            msgApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
