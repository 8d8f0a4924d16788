package com.ralsatra.qingxin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.server.YueXiaBackendServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support: one backend replacement for the test run, on the port that yuexia.main.url names (set here
 * before the app's config class reads it), and waits that run the main looper while the app talks to it.
 * Test classes extend it: the backend before their first test, {@link #freshApp()} after each.
 */
public class YueXiaTestSupport {
    public static final int PORT = Integer.getInteger("yuexia.test.port", 18088);
    private static YueXiaBackendServer server;

    protected YueXiaTestSupport() {
    }

    @BeforeClass
    public static void backend() {
        server();
    }

    @After
    public void fresh() {
        freshApp();
    }

    public static synchronized YueXiaBackendServer server() {
        // the next pair of ports when another test run on this machine holds one
        for (int port = PORT; server == null; port += 2) {
            YueXiaBackendServer s = new YueXiaBackendServer(port);
            try {
                s.start();
                server = s;
                System.setProperty("yuexia.main.url", "http://127.0.0.1:" + port + "/");
            } catch (Exception e) {
                s.stop();
                if (port > PORT + 40) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return server;
    }

    /**
     * After each test: the app's singletons outlive a Robolectric test, so the answers still on their way are
     * delivered to this test's screens before the next test starts.
     */
    public static void freshApp() {
        // answers still on their way belong to this test's screens, not to the next test's
        settle();
        Thread.setDefaultUncaughtExceptionHandler(REPORT);
    }

    /** Runs the main looper until no request is on its way, also none that an answer sends on (5 s at most). */
    public static void settle() {
        okhttp3.Dispatcher requests = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        do {
            while (requests.runningCallsCount() + requests.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.yield();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (requests.runningCallsCount() + requests.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
    }

    /** Until the app holds this user's private info (it keeps the previous user's until the answer comes). */
    public static void waitForPrivateInfo(String uid) {
        waitUntil("private info", () -> YueXiaAppContext.getInstance().getPrivateInfoModel() != null
                && uid.equals(YueXiaAppContext.getInstance().getPrivateInfoModel().getUid()));
    }

    /** Reports an exception of a background thread; the crash reporter's own handler would end the test JVM. */
    private static final Thread.UncaughtExceptionHandler REPORT = (t, e) -> e.printStackTrace();

    /** A new user of the backend (complete profile), logged in as the login screen leaves the app: {uid, token}. */
    public static String[] login(String phone, String name, int gender, boolean broadcaster) {
        String[] s = server().createUser(phone, name, gender, broadcaster);
        YueXiaAppContext.getInstance().setProperty("user.permission", "true");
        try {
            YueXiaAppContext.getInstance().saveUserInfo(new YueXiaACUserPublicInfoModel(
                    new JSONObject().put("uid", s[0]).put("name", name)), s[1], "", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    /** Another user's request (user {uid, token}, or null), as that user's app sends it; the answer's data, null if none. */
    public static JSONObject post(String[] user, String action, String... kv) throws Exception {
        StringBuilder form = new StringBuilder(user == null ? "" : "uid=" + user[0] + "&token=" + user[1]);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + action).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject("data");
        }
    }

    /** A user's tap: some time after the last one (the screens drop fast double taps). */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a user sees under a view, in layout order. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append('[').append(((TextView) v).getText()).append("] ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The view under v showing exactly this text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Thread.setDefaultUncaughtExceptionHandler(REPORT);
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
