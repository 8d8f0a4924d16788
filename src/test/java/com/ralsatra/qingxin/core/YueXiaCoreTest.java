/*
 * Runs the app's core services under Robolectric against one shared in-process backend, driving
 * the real application singleton and checking what it stores, uploads, plays, shows and starts.
 * The backend is made once for the class, and tests seed it with users, phones and files. Every
 * asynchronous result is awaited by polling a holder array that a callback fills. After each test
 * the chat connection is closed and the support helper resets the application, so no test depends
 * on the order or on what an earlier test left behind.
 */
package com.ralsatra.qingxin.core;

import static org.junit.Assert.assertArrayEquals;
import static com.ralsatra.qingxin.YueXiaTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qiniu.android.http.ResponseInfo;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaAppStart;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.agora.YueXiaWorkerThread;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.utils.SpConstant;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.widget.YueXiaXVideoPlayer;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** CORE jobs: the Application's state, uploads, messages, the video cache, the worker thread, images and tips (CORE-3, CORE-4: YueXiaMainScreenTest MAIN-2; CORE-8: YueXiaMineSettingsTest MINE-25). */
@RunWith(RobolectricTestRunner.class)
public class YueXiaCoreTest {
    private static YueXiaBackendServer server;

    @BeforeClass
    public static void backend() {
        // Fetched once before any test runs; tests then reach users, SMS codes and stored files
        // through it.
        server = YueXiaTestSupport.server();
    }

    @After
    public void fresh() {
        // Closes the chat socket before the reset when a test opened one; the null check covers
        // tests that never connected to chat.
        YueXiaAppContext app = YueXiaAppContext.getInstance();
        if (app.mChatServer != null) {
            app.mChatServer.close();
        }
        YueXiaTestSupport.freshApp();
    }

    /**
     * Reads the singleton afresh on each call, so assertions never hold a reference taken before a
     * reset or a replayed onCreate.
     */
    private static YueXiaAppContext app() {
        return YueXiaAppContext.getInstance();
    }

    /** CORE-1: a new start of the process keeps its device id and restores the stored session. */
    @Test
    public void core1_restartKeepsDeviceIdAndSession() throws Exception {
        // The returned array holds the uid at index 0 and the token at index 1, as the assertions
        // below compare them.
        String[] me = login("13900000401", "小林", 1, false);
        String device = app().deviceId;
        assertFalse(device.isEmpty());
        // Running onCreate again replays a process start on the same object: the device id and the
        // session must come back from storage rather than be made anew.
        app().onCreate();
        assertEquals(device, app().deviceId);
        assertTrue(app().isLogin());
        assertEquals(me[0], app().getLoginUid());
        assertEquals(me[1], app().getToken());
    }

    /** CORE-2 (B4): the phone login's answer is kept as the login screen keeps it; the restored session is accepted; logout clears it. */
    @Test
    public void core2_loginKeptRestoredAndCleared() throws Exception {
        server.createUser("13900000402", "小林", 1, false);
        // The SMS callbacks do nothing; the test learns the code by polling the backend for it.
        YueXiaApiProtoHelper.sendACGetSmsCodeReq(null, "13900000402", "p", new YueXiaApiProtoHelper.ACGetSmsCodeReqCallback() {
            @Override
            public void onResponse() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        YueXiaTestSupport.waitUntil("sms", () -> server.lastSmsCode("13900000402") != null);
        // A one-slot holder written from the callback thread; null means no answer yet, and both
        // success and error fill it, so the waits below always end.
        final String[] seen = new String[1];
        YueXiaApiProtoHelper.ACLoginWithPhoneReqCallback keep = new YueXiaApiProtoHelper.ACLoginWithPhoneReqCallback() {
            @Override
            public void onResponse(YueXiaACUserPublicInfoModel user, String token, String sig, int isImprove) {
                // Saves the answer the way the login screen does, so the restore and logout later
                // act on what a real login leaves behind.
                app().saveUserInfo(user, token, sig, isImprove);
                // Joins the uid and signature with a space so one string carries both for the
                // assertion below.
                seen[0] = user.getUid() + " " + sig;
            }

            @Override
            public void onError(int code, String msg) {
                seen[0] = msg;
            }
        };
        YueXiaApiProtoHelper.sendACLoginWithPhoneReq(null, "13900000402", server.lastSmsCode("13900000402"), "1", "c", "m", "d", "p", keep);
        YueXiaTestSupport.waitUntil("login", () -> seen[0] != null);
        String uid = server.uidByPhone("13900000402");
        // The string must start with the uid and a space and be longer than the uid plus 10, so
        // the signature has at least ten characters: a six-digit uid needs seventeen characters or
        // more.
        assertTrue(seen[0], seen[0].startsWith(uid + " ") && seen[0].length() > uid.length() + 10);
        assertEquals(0, app().getIsImprove());

        app().onCreate();
        // Cleared so the wait below sees the answer to the restored-session login, not the first
        // one.
        seen[0] = null;
        // The restored uid is sent, and the same callback saves the answer again.
        YueXiaApiProtoHelper.authLogin(null, "1", "m", "d", "p", app().getLoginUid(), keep);
        YueXiaTestSupport.waitUntil("auth login", () -> seen[0] != null);
        assertTrue(seen[0], seen[0].startsWith(uid + " "));

        // Logout followed by a replayed start must leave no session: isLogin is false and the uid
        // is the empty string.
        app().logout();
        app().onCreate();
        assertFalse(app().isLogin());
        assertEquals("", app().getLoginUid());
    }

    /** CORE-5: a picture goes up with the server's upload token under a key of the user; a token the server did not give fails. */
    @Test
    public void core5_uploadWithServerToken() throws Exception {
        String[] me = login("13900000405", "小林", 1, false);
        final String[] token = new String[1];
        YueXiaApiProtoHelper.sendACGetQiniuUploadTokenReq(null, me[0], me[1], 1, new YueXiaApiProtoHelper.ACGetQiniuUploadTokenReqCallback() {
            @Override
            public void onResponse(String t) {
                token[0] = t;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        YueXiaTestSupport.waitUntil("token", () -> token[0] != null);
        // A temp file with a few known bytes, read back from the backend at the end to show the
        // upload stored them unchanged.
        File f = File.createTempFile("photo", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(f.toPath(), bytes);
        // Slots 0 and 1 take the key and response of the upload with the real token; slot 2 takes
        // the response of the upload with a token the server never issued.
        final Object[] done = new Object[4];
        app().uploadMediaPath(f.getPath(), "_avatar_", token[0], (key, info, response) -> {
            done[0] = key;
            done[1] = info;
        }, null);
        // The same file under a token the backend did not hand out; its response must not be OK.
        app().uploadMediaPath(f.getPath(), "_avatar_", "yuexia:forged", (key, info, response) -> done[2] = info, null);
        YueXiaTestSupport.waitUntil("uploads", () -> done[1] != null && done[2] != null);
        assertTrue(((ResponseInfo) done[1]).isOK());
        assertFalse(((ResponseInfo) done[2]).isOK());
        // The stored key begins with the uid and the given infix, so each user's files have their
        // own names.
        assertTrue((String) done[0], ((String) done[0]).startsWith(me[0] + "_avatar_"));
        // Reads the stored object through the backend's file route and compares it byte for byte
        // with what was written.
        try (InputStream in = new URL(server.baseUrl() + "files/" + done[0]).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** CORE-6: a remote video plays through the cache proxy and starts again from the same source when it ends. */
    @Test
    public void core6_videoLoops() {
        // A bare activity hosts the player, so only the player's own behaviour is under test.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YueXiaXVideoPlayer player = new YueXiaXVideoPlayer(activity);
        activity.setContentView(player);
        String url = server.baseUrl() + "files/video_100001.mp4";
        player.setUp(url, "", 0);
        player.startVideo();
        // Drains the main looper so the work posted by startVideo runs before the end of playback
        // is simulated.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        player.onAutoCompletion();
        // The current URL is the proxy URL of the original address, showing the replay goes
        // through the cache proxy rather than straight to the server.
        assertEquals(app().getProxy(activity).getProxyUrl(url), player.jzDataSource.getCurrentUrl());
        // PREPARING shows that a fresh start of the same source was issued after completion.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
    }

    /** CORE-7: the in-app message bar shows its text on the screen. */
    @Test
    public void core7_messageBarShowsText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YueXiaAppContext.showToastAppMsg(activity, "保存成功");
        // The bar is added asynchronously, so the test waits for the message view to appear in the
        // decor view.
        YueXiaTestSupport.waitUntil("message bar", () -> activity.getWindow().getDecorView().findViewById(R.id.message) != null);
        TextView message = activity.getWindow().getDecorView().findViewById(R.id.message);
        assertEquals("保存成功", message.getText().toString());
    }

    /** CORE-9 (A16): the splash starts one worker thread and keeps every config field (needRefreshLists too); START-1: a stored session opens the main screen. */
    @Test
    public void core9_splashStartsWorkerThreadAndKeepsConfig() throws Exception {
        login("13900000409", "小林", 1, false);
        YueXiaAppStart start = Robolectric.buildActivity(YueXiaAppStart.class).setup().get();
        // The splash finishes only after it has loaded the config and routed on.
        YueXiaTestSupport.waitUntil("config and routing", start::isFinishing);
        assertEquals(YueXiaMainActivity.class.getName(), YueXiaTestSupport.nextStarted().getComponent().getClassName());
        // A "recharge" entry shows the splash kept the needRefreshLists field from the config.
        assertTrue(app().needRefreshLists.contains("recharge"));
        YueXiaWorkerThread worker = app().getWorkerThread();
        assertTrue(worker.isAlive());
        // A second init must keep the running thread instead of starting another one.
        app().initWorkerThread();
        assertSame(worker, app().getWorkerThread());
        app().deInitWorkerThread();
        // The thread must no longer be alive as soon as deInitWorkerThread returns.
        assertFalse(worker.isAlive());
    }

    /** CORE-10 (A36): images load from the server; the drawables named by number are the two placeholders. */
    @Test
    public void core10_imagesLoad() throws Exception {
        // Pins the generated ids of the two placeholder drawables, so a resource change that
        // shifts them fails here.
        assertEquals(2131232109, R.drawable.yue_xia_logo);
        assertEquals(2131231910, R.drawable.yue_xia_default_head);
        String avatar = server.getUser("100001").avatar;
        ImageView view = new ImageView(app());
        final Object[] got = new Object[1];
        // Both callbacks fill the slot, a Bitmap on success and a failure type otherwise, so the
        // wait ends either way and a failure shows up as a failed cast below.
        YueXiaBaseApplication.getImageLoaderUtil().loadImageHighDefinite(app(), avatar, view, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String uri, View v, Bitmap bitmap) {
                got[0] = bitmap;
            }

            @Override
            public void onLoadingFailed(String uri, View v, FailReason reason) {
                got[0] = reason.getType();
            }
        });
        YueXiaTestSupport.waitUntil("image", () -> got[0] != null);
        // The seeded avatar must decode to a bitmap 48 pixels wide.
        assertEquals(48, ((Bitmap) got[0]).getWidth());
    }

    /** CORE-11: the one-time tip is shown until it is confirmed once; later the action runs at once. */
    @Test
    public void core11_tipShownUntilConfirmedOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Counts how often the action runs.
        final int[] ok = new int[1];
        YueXiaApiProtoHelper.ResultCallback cb = new YueXiaApiProtoHelper.ResultCallback() {
            @Override
            public void onOK() {
                ok[0]++;
            }

            @Override
            public void onError(int code, String msg) {
            }
        };
        // The first check, before any confirmation, shows a dialog and holds the action back.
        YueXiaUIHelper.checkTipRead(activity, SpConstant.SP_TIP_CAMERA, SpConstant.SP_VIDEO_CAMERA, cb);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertEquals(0, ok[0]);
        // Confirming runs the action once, after the looper has run the posted work.
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ok[0]);
        // Once confirmed, the tip is remembered: the action runs at once, the count reaches 2, and
        // no new dialog appears, since the latest dialog is still the first one.
        YueXiaUIHelper.checkTipRead(activity, SpConstant.SP_TIP_CAMERA, SpConstant.SP_VIDEO_CAMERA, cb);
        assertEquals(2, ok[0]);
        assertSame(tip, ShadowDialog.getLatestDialog());
    }
}
