package com.ralsatra.qingxin.mine;

import static com.ralsatra.qingxin.YueXiaTestSupport.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TabHost;
import android.widget.TextView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.YueXiaMyInfoDetailActivity;
import com.ralsatra.qingxin.vchat.YueXiaVChatHomePageFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/** Shared steps of the MINE tests: a logged-in user, the main screen, its "Mine" tab. */
public abstract class YueXiaMineTestBase extends YueXiaTestSupport {
    private static int phones = (int) (System.nanoTime() % 5000);
    protected String uid;
    protected YueXiaMainActivity main;
    protected YueXiaVChatHomePageFragment mine;

    /** Registers a user at the backend and logs the app in as the login screen does. */
    protected String login(String name, int gender) throws Exception {
        uid = YueXiaTestSupport.login("1370000" + String.format("%04d", ++phones), name, gender, false)[0];
        return uid;
    }

    /** Logs in, opens the main screen and its "Mine" tab, and waits until the page shows the user. */
    protected View openMine(String name, int gender) throws Exception {
        login(name, gender);
        return openMain(name);
    }

    /** Opens the main screen of the logged-in user and its "Mine" tab. */
    protected View openMain(String name) throws Exception {
        main = Robolectric.buildActivity(YueXiaMainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        YueXiaTestSupport.waitUntil("Mine tab", () -> main.getSupportFragmentManager().findFragmentByTag("我的") != null
                && main.getSupportFragmentManager().findFragmentByTag("我的").getView() != null);
        mine = (YueXiaVChatHomePageFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
        View page = mine.getView();
        YueXiaTestSupport.waitUntil("own summary", () -> text(page, R.id.tv_name).equals(name));
        return page;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a screen shows a text: a toast, or a view (an AppMsg) in one of its windows. */
    protected static boolean shown(Activity act, String what) {
        if (what.equals(ShadowToast.getTextOfLatestToast())) {
            return true;
        }
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (has(root, what)) {
                return true;
            }
        }
        return act != null && has(act.getWindow().getDecorView(), what);
    }

    protected static boolean has(View v, String what) {
        return find(v, what) != null;
    }

    /** The latest dialog's content. */
    protected static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A page the app would open: the backend serves it. */
    protected static int httpGet(String url) throws Exception {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    protected static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the own-profile screen from the Mine page (MINE-3). */
    protected YueXiaMyInfoDetailActivity openProfile(String name, int gender) throws Exception {
        View page = openMine(name, gender);
        YueXiaTestSupport.tap(page, R.id.iv_edit);
        YueXiaMyInfoDetailActivity info = start(YueXiaMyInfoDetailActivity.class, YueXiaTestSupport.nextStarted());
        YueXiaTestSupport.waitUntil("profile", () -> text(info.getWindow().getDecorView(), R.id.tv_sex).length() > 0
                && field(info, "mUser") != null);
        YueXiaTestSupport.settle(); // the screen loads twice (onStart, onResume); a late load would undo a change
        return info;
    }

    /** Hands a child screen's result back to the screen that started it for a result. */
    protected static <T extends Activity> T startForResult(Activity parent, Class<T> clz, Object[] request) {
        ShadowActivity.IntentForResult r = shadowOf(parent).getNextStartedActivityForResult();
        request[0] = r;
        return start(clz, r.intent);
    }

    protected static void giveResult(Activity parent, Object[] request, Activity child) {
        ShadowActivity.IntentForResult r = (ShadowActivity.IntentForResult) request[0];
        shadowOf(parent).receiveResult(r.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    protected static <T extends Activity> T start(Class<T> clz, Intent intent) {
        return Robolectric.buildActivity(clz, intent).setup().get();
    }
}
