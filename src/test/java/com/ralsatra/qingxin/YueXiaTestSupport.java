package com.ralsatra.qingxin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsatra.qingxin.server.YueXiaBackendServer;

import java.util.function.BooleanSupplier;

/**
 * Test support: one backend replacement for the test run, on the port that yuexia.main.url names (set here
 * before the app's config class reads it), and waits that run the main looper while the app talks to it.
 */
public final class YueXiaTestSupport {
    public static final int PORT = Integer.getInteger("yuexia.test.port", 18088);
    private static YueXiaBackendServer server;

    private YueXiaTestSupport() {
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

    /** Reports an exception of a background thread; the crash reporter's own handler would end the test JVM. */
    private static final Thread.UncaughtExceptionHandler REPORT = (t, e) -> e.printStackTrace();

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
