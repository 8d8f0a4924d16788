/*
 * Checks how recharge orders reach the backend and when the app announces a new diamond balance.
 * login() sets up session, private info and chat socket without the main screen, with a zero
 * balance so any later balance comes from payment. Orders are created through the payment helper
 * classes hosted on a bare activity, and each result is read back as the newest entry of
 * server.orders(). The count of recharge broadcasts runs over the whole test, so the expected
 * totals rise from 0 to 3 across the three scenarios.
 */
package com.ralsatra.qingxin.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.payment.YueXiaAliPay;
import com.ralsatra.qingxin.payment.YueXiaWChatPay;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.wxapi.WXEntryActivity;
import com.ralsatra.qingxin.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

/** CALL-16 … CALL-18: recharge; the pay stand-ins answer unpaid, only the test's own calls mark an order paid. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaRechargeTest extends YueXiaCallTestBase {

    /**
     * Counts every recharge broadcast sent so far, working on a copy of the recorded intents.
     */
    static long rechargeBroadcasts() {
        return new java.util.ArrayList<>(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()).stream()
                .filter(i -> "com.ralsatra.qingxin.recharge.diamond".equals(i.getAction())).count();
    }

    /**
     * n is the order count taken before the request; waiting for more than n orders makes sure the
     * newest one belongs to this request.
     */
    Map<String, Object> lastOrder(int n) throws InterruptedException {
        until("order", () -> server.orders().size() > n);
        List<Map<String, Object>> orders = server.orders();
        return orders.get(orders.size() - 1);
    }

    /** The logged-in app (session, private info, chat socket) without the main screen. */
    void login() throws Exception {
        // Zero diamonds, so a later positive balance can only come from a completed payment.
        loginUsers(0);
        // The error callback does nothing, so a failed request shows up only as the wait below
        // timing out.
        YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(null, me[0], me[1], new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
            @Override
            public void onResponse(YueXiaACUserPrivateInfoModel model) {
                YueXiaAppContext.getInstance().setPrivateInfo(model);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        YueXiaAppContext.getInstance().checkSocket();
        until("private info and chat socket", () -> YueXiaAppContext.getInstance().getPrivateInfoModel() != null
                && new java.util.ArrayList<>(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()).stream()
                .anyMatch(i -> "vip.chat.connect".equals(i.getAction())));
    }

    @Test
    public void call16AlipayCall17WeChatCall18Callbacks() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CALL-16: Alipay answers unpaid: no refresh, the order stays unpaid.
        int before1 = server.orders().size();
        // By default the payment SDK answers unpaid, so this order must not trigger a refresh.
        new YueXiaAliPay(activity).initPay("1", 1);
        Map<String, Object> ali = lastOrder(before1);
        assertEquals("alipay", ali.get("channel"));
        // Gives the app a second to react, so the zero below is not just a refresh that has not
        // arrived yet.
        runFor(1);
        assertEquals(0, rechargeBroadcasts());
        // The try/finally puts the paid answer back to its default even when a wait fails.
        PayTask.setPaidForTest(true);
        try {
            int before2 = server.orders().size();
            new YueXiaAliPay(activity).initPay("1", 1);
            Map<String, Object> paid = lastOrder(before2);
            // The SDK's paid answer alone makes the app send its first refresh.
            until("CALL-16 paid: balance refresh", () -> rechargeBroadcasts() == 1);
            server.completePayment((String) paid.get("order_no"));
            // Completing the order on the backend pushes a balance message, which makes the second
            // broadcast.
            until("the balance push refreshes too", () -> rechargeBroadcasts() == 2);
            assertTrue(server.diamonds(me[0]) > 0);
        } finally {
            PayTask.setPaidForTest(false);
        }
        // The first order, answered unpaid, still reads unpaid after the paid one went through.
        assertEquals(false, ali.get("paid"));
        // CALL-17: WeChat mini-program order; when the backend marks it paid, its balance push refreshes the app (slip A15).
        int before3 = server.orders().size();
        new YueXiaWChatPay(activity).initPay("2", 1);
        Map<String, Object> wx = lastOrder(before3);
        assertEquals("weixin", wx.get("channel"));
        int before = server.diamonds(me[0]);
        server.completePayment((String) wx.get("order_no"));
        // No SDK answer is involved here, so this third broadcast comes only from the backend's
        // balance push.
        until("CALL-17 balance refresh", () -> rechargeBroadcasts() == 3);
        assertTrue(server.diamonds(me[0]) > before);
        // CALL-18: the WeChat entries get what the stand-in hands them (a cancelled payment): they close, nothing refreshes.
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        assertTrue(pay.isFinishing());
        // Both entry activities receive an empty intent and must finish at once.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get().isFinishing());
        runFor(1);
        // Still three: the entries closing added no refresh.
        assertEquals(3, rechargeBroadcasts());
        assertEquals(true, wx.get("paid"));
    }
}
