/*
 * Plays the caller's side of a video call against the app's user, who receives it. ring() has the
 * other user invite through the backend, accepts the incoming-call alert and builds the call
 * screen from the intent it started. The test then accepts the call with camera and microphone
 * denied, so the screen must ask for them, and joins a second RtcEngine as the caller. It checks
 * the countdown, lets the caller hang up to reach the settlement dialog, and finally declines a
 * second call. Everything runs on one logged-in session whose chat socket has to be connected
 * before the first invite.
 */
package com.ralsatra.qingxin.call;

import static com.ralsatra.qingxin.YueXiaTestSupport.lastToast;
import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.post;
import static com.ralsatra.qingxin.YueXiaTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.agora.YueXiaFUDualInputToTextureExampleActivity;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/** CALL-6, CALL-8, CALL-9, CALL-10 on the callee's side; the test is the calling broadcaster. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaIncomingCallTest extends YueXiaCallTestBase {

    /** CALL-6: the backend's invitation reaches the app, whose incoming-call dialog opens the call screen. */
    YueXiaFUDualInputToTextureExampleActivity ring(YueXiaMainActivity main) throws Exception {
        // The backend returns the new call's live_id, which the started intent must carry.
        String liveId = post(other, "invitevipchat", "calleeUid", me[0]).getString("live_id");
        until("CALL-6 incoming call dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && String.valueOf(Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).contains("邀请你视频聊天"));
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        // Robolectric only records started activities, so the call screen is built below from the
        // recorded intent.
        until("CALL-6 call screen", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = nextStarted();
        assertEquals(liveId, started.getStringExtra("live_id"));
        YueXiaFUDualInputToTextureExampleActivity screen = Robolectric.buildActivity(YueXiaFUDualInputToTextureExampleActivity.class, started).setup().get();
        // Before the call is accepted the end button reads as the decline label, and the accept
        // row is visible.
        assertEquals("拒绝", ((TextView) screen.findViewById(R.id.tv_end_call)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_vchat_accept).getVisibility());
        return screen;
    }

    /**
     * The scenarios share one session, so they run in this order: ring, accept, count down,
     * settle, then a second ring that is declined.
     */
    @Test
    public void call6IncomingCall8AcceptCall9DeclineCall10Settlement() throws Exception {
        YueXiaMainActivity main = loginAndOpenMain(1000);
        // The invite reaches the app over the chat socket, so the test waits for its connect
        // broadcast, streaming a copy of the recorded intents.
        until("chat socket", () -> new java.util.ArrayList<>(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()).stream()
                .anyMatch(i -> "vip.chat.connect".equals(i.getAction())));
        YueXiaFUDualInputToTextureExampleActivity screen = ring(main);
        String liveId = server.lastCallOf(me[0]);
        // CALL-8: accept (camera tip once); camera and microphone asked for and granted in the prompt, join the channel; the caller joins too.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The permissions were denied just above, so accepting has to go through the permission
        // request rather than joining at once.
        tap(screen.findViewById(R.id.ll_vchat_accept));
        // The camera tip is shown only on the first accept, so the dialog is tapped only when it
        // is showing.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            tapDialog(AlertDialog.BUTTON_POSITIVE);
        }
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(screen).getLastRequestedPermission();
        // Consumes the intent the permission prompt started, so later nextStarted() calls see only
        // newer intents.
        nextStarted(); // the prompt
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result array holds two grants, matching the camera and microphone pair denied above,
        // and is handed to the screen as the system prompt would.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        until("CALL-8 accepted", () -> server.callStatus(liveId) == YueXiaBackendServer.CONNECTED);
        until("CALL-8 buttons hidden", () -> screen.findViewById(R.id.ll_vchat_accept).getVisibility() == View.GONE);
        // A one-element array lets the anonymous handler set the flag from inside its callback.
        final boolean[] joined = {false};
        RtcEngine callerEngine = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                joined[0] = true;
            }
        });
        // The caller joins the same channel under the other user's uid, which must parse as an
        // int.
        callerEngine.joinChannel(null, liveId, "", Integer.parseInt(other[0]));
        until("both in the channel", () -> joined[0]);
        // CALL-11: the payer's time left counts down one second a second (one timer).
        TextView callTime = screen.findViewById(R.id.tv_call_time);
        int left = seconds(callTime);
        runFor(5);
        // runFor(5) idles the looper twenty times for 250 ms each; a label at 10:00 (600 s) should
        // read 595 s, give or take one second.
        assertEquals(left - 5, seconds(callTime), 1);
        // CALL-10: the caller hangs up; the callee's screen, which quits when the caller leaves, shows the same settlement.
        int cost = post(other, "quitvipchat", "liveId", liveId).getInt("costed_diamond");
        // Leaving the channel is what the callee's screen reacts to; the quit call before it only
        // settles the call on the backend and returns the cost.
        callerEngine.leaveChannel();
        until("CALL-10 settlement", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "通话结束".equals(Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
        String shown = Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
        assertTrue(shown, shown.contains("消费：" + cost + "金币"));
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        // Confirming the settlement closes the call screen.
        assertTrue(screen.isFinishing());
        // CALL-9: a second call, declined.
        YueXiaFUDualInputToTextureExampleActivity second = ring(main);
        String liveId2 = server.lastCallOf(me[0]);
        tap(second.findViewById(R.id.ll_refuse));
        until("CALL-9 declined", () -> second.isFinishing());
        // Unboxing the status makes assertEquals compare numbers rather than objects.
        assertEquals(YueXiaBackendServer.DECLINED, (int) server.callStatus(liveId2));
        // The own answer and the pushed decline both tell it.
        assertTrue(lastToast(), lastToast().matches("您拒绝了与?小红的连麦请求"));
    }
}
