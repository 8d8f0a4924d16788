package com.ralsatra.qingxin.call;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Two users on the backend replacement: the app's user drives the screens, the test plays the other party. */
public abstract class YueXiaCallTestBase extends YueXiaTestSupport {
    static YueXiaBackendServer server;
    /** {uid, token} of the app's user and of the other party. */
    String[] me, other;

    @BeforeClass
    public static void backend() {
        server = YueXiaTestSupport.server();
    }

    /** The app's user (gender 1, pays) with diamonds, logged in as the login screen does; the other party a broadcaster online. */
    YueXiaMainActivity loginAndOpenMain(int diamonds) throws Exception {
        loginUsers(diamonds);
        YueXiaMainActivity main = Robolectric.buildActivity(YueXiaMainActivity.class).setup().get();
        waitForPrivateInfo(me[0]);
        return main;
    }

    void loginUsers(int diamonds) throws Exception {
        long n = System.nanoTime() % 100000000L;
        YueXiaAppContext.getInstance().initWorkerThread(); // as the launcher does
        me = YueXiaTestSupport.login("137" + n, "小明", 1, false);
        other = server.createUser("138" + n, "小红", 2, true);
        server.getUser(me[0]).freeTrialUsed = true;
        server.addDiamonds(me[0], diamonds);
        server.setOnline(other[0], true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The ring tones play as a one-second sound in Robolectric's media player.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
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

    /** The seconds that a call-time label ("可通话：mm:ss" or "mm:ss") shows. */
    static int seconds(TextView v) {
        String[] t = v.getText().toString().replace("可通话：", "").split(":");
        return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
    }

    /** Taps a button of the latest framework alert dialog. */
    static void tapDialog(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        ((AlertDialog) d).getButton(which).performClick();
        YueXiaTestSupport.waitUntil("dialog click", () -> true);
    }

    /** Lets the screens' clocks run for this many seconds, with time for the backend to answer. */
    static void runFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            Thread.sleep(30);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }
}
