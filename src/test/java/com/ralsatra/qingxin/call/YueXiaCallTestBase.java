package com.ralsatra.qingxin.call;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Two users on the backend replacement: the app's user drives the screens, the test plays the other party. */
public abstract class YueXiaCallTestBase {
    static YueXiaBackendServer server;
    /** {uid, token} of the app's user and of the other party. */
    String[] me, other;

    @BeforeClass
    public static void backend() {
        server = YueXiaTestSupport.server();
    }

    @After
    public void fresh() {
        YueXiaTestSupport.freshApp();
    }

    /** The app's user (gender 1, pays) with diamonds, logged in as the login screen does; the other party a broadcaster online. */
    YueXiaMainActivity loginAndOpenMain(int diamonds) throws Exception {
        loginUsers(diamonds);
        YueXiaMainActivity main = Robolectric.buildActivity(YueXiaMainActivity.class).setup().get();
        YueXiaTestSupport.waitUntil("private info", () -> YueXiaAppContext.getInstance().getPrivateInfoModel() != null);
        return main;
    }

    void loginUsers(int diamonds) throws Exception {
        long n = System.nanoTime() % 100000000L;
        me = server.createUser("137" + n, "小明", 1, false);
        other = server.createUser("138" + n, "小红", 2, true);
        server.getUser(me[0]).freeTrialUsed = true;
        server.addDiamonds(me[0], diamonds);
        server.setOnline(other[0], true);
        YueXiaAppContext.getInstance().initWorkerThread(); // as the launcher does
        YueXiaAppContext.getInstance().setProperty("user.permission", "true");
        YueXiaAppContext.getInstance().saveUserInfo(new YueXiaACUserPublicInfoModel(
                new JSONObject().put("uid", me[0]).put("name", "小明")), me[1], "", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The ring tones play as a one-second sound in Robolectric's media player.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The other party's request to the backend, as its app would send it; returns the answer's data. */
    JSONObject asOther(String action, String... kv) throws Exception {
        StringBuilder form = new StringBuilder("uid=" + other[0] + "&token=" + other[1]);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + action).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject answer = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        return answer.optJSONObject("data");
    }

    /** Runs the main looper, its clock included (frames, delayed messages), until the condition holds (30 s at most). */
    static void until(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        org.junit.Assert.fail("timed out waiting for " + what);
    }

    /** Taps a button of the latest framework alert dialog. */
    static void tapDialog(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        ((AlertDialog) d).getButton(which).performClick();
        YueXiaTestSupport.waitUntil("dialog click", () -> true);
    }

    /** A user's tap: some time after the last one (the screens drop fast double taps). */
    static void tap(android.view.View v) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the screens' clocks run for this many seconds, with time for the backend to answer. */
    static void runFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            Thread.sleep(30);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
