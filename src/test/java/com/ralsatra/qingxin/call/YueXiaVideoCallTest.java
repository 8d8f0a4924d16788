package com.ralsatra.qingxin.call;

import static com.ralsatra.qingxin.YueXiaTestSupport.find;
import static com.ralsatra.qingxin.YueXiaTestSupport.lastToast;
import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.post;
import static com.ralsatra.qingxin.YueXiaTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.view.KeyEvent;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.quararen.beautify.BeautifyManager;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.agora.YueXiaFUDualInputToTextureExampleActivity;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/** CALL-5 … CALL-15: the one-to-one video call; the test is the called broadcaster (server requests + own RTC engine). */
@RunWith(RobolectricTestRunner.class)
public class YueXiaVideoCallTest extends YueXiaCallTestBase {

    YueXiaACUserPublicInfoModel otherModel() throws Exception {
        return new YueXiaACUserPublicInfoModel(new JSONObject().put("uid", other[0]).put("name", "小红").put("price", 20));
    }

    /** CALL-5: the caller's checks and invite; opens the ringing call screen (CALL-7). */
    YueXiaFUDualInputToTextureExampleActivity call(YueXiaMainActivity main) throws Exception {
        YueXiaUIHelper.showVideoChatActivity(main, otherModel(), "", 0);
        until("CALL-5 call screen started", () -> nextStartedPeek() != null);
        Intent started = nextStarted();
        assertTrue(started.getBooleanExtra("is_sender", false));
        return Robolectric.buildActivity(YueXiaFUDualInputToTextureExampleActivity.class, started).setup().get();
    }

    static Intent nextStartedPeek() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void call5To15CallerSide() throws Exception {
        YueXiaMainActivity main = loginAndOpenMain(1000);
        // A harmless mistake the code checks: calling oneself.
        YueXiaUIHelper.showVideoChatActivity(main, new YueXiaACUserPublicInfoModel(new JSONObject().put("uid", me[0])), "", 0);
        assertEquals("不能跟自己连麦", lastToast());
        YueXiaFUDualInputToTextureExampleActivity screen = call(main);
        String liveId = server.lastCallOf(me[0]);
        assertEquals(YueXiaBackendServer.RINGING, (int) server.callStatus(liveId));
        // CALL-7: ringing — hang-up text, no accept button, the price with the price coloured (slip A11).
        assertEquals("挂断", ((TextView) screen.findViewById(R.id.tv_end_call)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_vchat_accept).getVisibility());
        Spanned price = (Spanned) ((TextView) screen.findViewById(R.id.cost_unit)).getText();
        assertEquals("每分钟支付20金币", price.toString());
        ForegroundColorSpan span = price.getSpans(0, price.length(), ForegroundColorSpan.class)[0];
        assertEquals("20", price.subSequence(price.getSpanStart(span), price.getSpanEnd(span)).toString());
        // The callee accepts and joins the channel: the status poll connects the caller.
        post(other, "acceptvipchat", "liveId", liveId);
        final boolean[] remoteJoined = {false};
        RtcEngine otherEngine = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                remoteJoined[0] = true;
            }
        });
        otherEngine.joinChannel(null, liveId, "", Integer.parseInt(other[0]));
        until("CALL-7 connected", () -> remoteJoined[0]);
        TextView callTime = screen.findViewById(R.id.tv_call_time);
        // CALL-11: the payer sees the time the balance buys (1000 coins at 20 a minute = 50:00, less the seconds gone).
        until("CALL-11 time left", () -> callTime.getText().toString().startsWith("可通话：49:"));
        // CALL-11: a gift of 20 coins leaves 980, 49:00 less the seconds gone (the balance push updates the balance the timer uses).
        post(me, "sendgift", "receiverUid", other[0], "giftId", "2");
        until("CALL-11 time left after a gift", () -> callTime.getText().toString().startsWith("可通话：48:"));
        // A start push that comes after the call is joined (the poll may answer first) starts no second clock.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("vip.chat.start").putExtra("ROOM_ID", liveId));
        int left = seconds(callTime);
        runFor(5);
        assertEquals(left - 5, seconds(callTime), 1);
        // CALL-13: camera off and on again.
        tap(screen.findViewById(R.id.ll_close_camera));
        assertEquals("打开摄像头", ((TextView) screen.findViewById(R.id.tv_camera_status)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.local_video_view_container).getVisibility());
        tap(screen.findViewById(R.id.ll_close_camera));
        assertEquals("关闭摄像头", ((TextView) screen.findViewById(R.id.tv_camera_status)).getText().toString());
        // CALL-14: mystery mode needs VIP.
        tap(screen.findViewById(R.id.iv_mystery_status));
        assertEquals("需要VIP特权，才能开启隐身模式", lastToast());
        // CALL-12: the pay page, and a recharge (the backend's balance push) refreshes the balance the timer uses (slip A15).
        tap(screen.findViewById(R.id.tv_recharge));
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("YueXiaWebDialog") != null);
        server.addDiamonds(me[0], 500);
        until("CALL-12 balance refreshed", () -> YueXiaAppContext.getInstance().getPrivateInfoModel().getDiamond() == 1480);
        // CALL-15: a server warning reaches the call screen.
        server.warn(me[0], "请文明聊天");
        until("CALL-15 warning shown", () -> find(screen.getWindow().getDecorView(), "请文明聊天") != null);
        // CALL-10: hang up; the settlement dialog; the callee's settlement is the same.
        tap(screen.findViewById(R.id.ll_end_call));
        until("CALL-10 settlement", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "通话结束".equals(org.robolectric.Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
        assertEquals(YueXiaBackendServer.ENDED, (int) server.callStatus(liveId));
        runFor(1);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "通话结束".equals(org.robolectric.Shadows.shadowOf((AlertDialog) d).getTitle())).count());
        JSONObject theirs = post(other, "quitvipchat", "liveId", liveId);
        String mine = org.robolectric.Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
        assertTrue(mine, mine.contains("消费：" + theirs.getInt("costed_diamond") + "金币"));
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        otherEngine.leaveChannel();
        // CALL-9 by the back key while ringing: it asks first, then tells the server (slip A14).
        YueXiaFUDualInputToTextureExampleActivity first = call(main);
        String firstId = server.lastCallOf(me[0]);
        first.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(first.isFinishing());
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        until("CALL-9 cancelled", first::isFinishing);
        assertEquals(YueXiaBackendServer.CANCELLED, (int) server.callStatus(firstId));
        assertEquals("您取消了与小红的连麦请求", lastToast());
    }

    /** CALL-5 low balance warning; CALL-11 the pay page near the end, and the call ends when the balance runs out. */
    @Test
    public void call11BalanceRunsOut() throws Exception {
        YueXiaMainActivity main = loginAndOpenMain(20);
        YueXiaUIHelper.showVideoChatActivity(main, otherModel(), "", 0);
        assertTrue(String.valueOf(org.robolectric.Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).contains("当前余额不足3分钟"));
        tapDialog(AlertDialog.BUTTON_NEGATIVE);
        until("call screen started", () -> nextStartedPeek() != null);
        YueXiaFUDualInputToTextureExampleActivity screen = Robolectric.buildActivity(YueXiaFUDualInputToTextureExampleActivity.class, nextStarted()).setup().get();
        String liveId = server.lastCallOf(me[0]);
        post(other, "acceptvipchat", "liveId", liveId);
        RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
        }).joinChannel(null, liveId, "", Integer.parseInt(other[0]));
        until("connected", () -> ((TextView) screen.findViewById(R.id.tv_call_time)).getText().toString().startsWith("可通话："));
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("YueXiaWebDialog") != null);
        runFor(61);
        until("ended", () -> server.callStatus(liveId) == YueXiaBackendServer.ENDED);
        assertEquals("金币数量不足", lastToast());
    }

    /** CALL-14 (slip B10): a VIP's mystery mode, switched on while ringing, reaches the render at its start and follows the toggle. */
    @Test
    public void call14MysteryModeReachesTheRender() throws Exception {
        loginUsers(1000);
        server.getUser(me[0]).vipTime = (int) (System.currentTimeMillis() / 1000 + 3600); // paid by the test
        YueXiaMainActivity main = Robolectric.buildActivity(YueXiaMainActivity.class).setup().get();
        until("VIP known", () -> YueXiaAppContext.getInstance().getAcPublicUser().getVipTime() > 0);
        waitForPrivateInfo(me[0]);
        YueXiaFUDualInputToTextureExampleActivity screen = call(main);
        tap(screen.findViewById(R.id.iv_mystery_status));
        String liveId = server.lastCallOf(me[0]);
        post(other, "acceptvipchat", "liveId", liveId);
        RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
        }).joinChannel(null, liveId, "", Integer.parseInt(other[0]));
        until("render started", () -> BeautifyManager.INSTANCE.getMCameraDisplay() != null);
        assertEquals(true, engine("mSticker"));
        assertTrue(String.valueOf(engine("mStickerPath")).endsWith("newEngine/mosaic.zip"));
        tap(screen.findViewById(R.id.iv_mystery_status));
        assertEquals(false, engine("mSticker"));
        tap(screen.findViewById(R.id.iv_mystery_status));
        assertEquals(true, engine("mSticker"));
        // The other side's app joins the channel again: the running render stays (its view takes one renderer only).
        Object display = BeautifyManager.INSTANCE.getMCameraDisplay();
        RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
        }).joinChannel(null, liveId, "", Integer.parseInt(other[0]));
        runFor(1);
        assertSame(display, BeautifyManager.INSTANCE.getMCameraDisplay());
        tap(screen.findViewById(R.id.ll_end_call));
    }

    /** CALL-7: a status poll that fails once doesn't end the polling; unanswered, the ringing screen closes after its 60 rounds. */
    @Test
    public void call7RingingClosesAfterAFailedPoll() throws Exception {
        YueXiaMainActivity main = loginAndOpenMain(1000);
        // A ring tone longer than the minute of ringing (Robolectric's player hangs when a short loop runs that long).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600000, 0));
        server.failNext = "sendACGetVipChatInfoReq";
        YueXiaFUDualInputToTextureExampleActivity screen = call(main);
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            runFor(1);
        }
        assertTrue(screen.isFinishing());
        assertEquals(null, server.failNext);
    }

    /** What the call screen has handed to the beauty engine (the renderer stand-in keeps it). */
    static Object engine(String field) throws Exception {
        java.lang.reflect.Field f = BeautifyManager.INSTANCE.getMCameraDisplay().getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(BeautifyManager.INSTANCE.getMCameraDisplay());
    }
}
