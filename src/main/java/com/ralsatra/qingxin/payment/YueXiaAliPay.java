/*
 * Runs an Alipay payment in two steps: initPay asks the app server for an order string for the
 * given pay id and type, and its callback posts that string to mHandler as an ALIPAY message,
 * which calls sendToAliPay on the handler's thread. sendToAliPay runs the blocking PayTask.pay
 * call on a new thread and posts the raw result back as SDK_PAY_FLAG, where the handler parses the
 * status and shows a toast. The activity given to the constructor is shared by the server request,
 * the SDK call, every toast and the success broadcast.
 */
package com.ralsatra.qingxin.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.YueXiaTLog;

public class YueXiaAliPay {
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private static final int ALIPAY = 3;
    private Activity mPayActivity;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so the
     * object must be created on a looper thread, and every result below is handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // 解析支付结果
                    YueXiaResult payResult = new YueXiaResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        YueXiaAppContext.showToastAppMsg(mPayActivity, "支付成功");
                        // Only status 9000 sends this broadcast, so components registered for this
                        // action are told of completed payments but not of pending 8000 results.
                        mPayActivity.sendBroadcast(new Intent("com.ralsatra.qingxin.recharge.diamond"));
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            YueXiaAppContext.showToastAppMsg(mPayActivity, "支付结果确认中");
                        } else {
                            // 其他值判断为支付失败
                            YueXiaAppContext.showToastAppMsg(mPayActivity, "支付失败");
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(mPayActivity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                case ALIPAY:
                    // The message carries the order string from initPay; falling through to
                    // default only breaks.
                    sendToAliPay((String) msg.obj);
                default:
                    break;
            }
        }
    };

    public YueXiaAliPay(Activity context) {
        mPayActivity = context;
    }

    public void initPay(final String payId, final int payType) {

        YueXiaApiProtoHelper.sendACPayWithAliReq(mPayActivity, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), payId, payType, 0, new YueXiaApiProtoHelper.ACPayWithAliReqCallback() {
            @Override
            public void onError(int code, String msg) {
                Toast.makeText(mPayActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String orderInfo) {
                YueXiaTLog.info("Order Info：%s", orderInfo);
                // 拿到订单信息
                Message msg = new Message();
                msg.what = ALIPAY;
                msg.obj = orderInfo;
                // Going through the handler instead of calling sendToAliPay directly moves the
                // work onto the handler's thread whichever thread delivers this callback.
                mHandler.sendMessage(msg);
            }
        });
    }

    private void sendToAliPay(final String payInfo) {
        // 在新线程中执行支付，结果通过mHandler返回
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mPayActivity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // Each call starts its own thread, so two quick calls run two payments at once.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
