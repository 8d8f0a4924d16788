/*
 * Robolectric tests of the settings dialog on the Mine page, of the screens it opens, and of the
 * price and report screens started directly by intent. openSettings chains openMine, a tap on the
 * settings row and a wait for the dialog fragment tagged "YueXiaSettingDialogFragment", then hands
 * back that fragment's view for the tests to find rows by id. Results are checked in toasts,
 * started intents and visibility on the app side, and in the user records and report list through
 * server(). pricesNotLoaded changes the static YueXiaAppConfig.MAIN_URL and restores it in a
 * finally block, so a failure there does not leave later tests pointing at the unreachable
 * address.
 */
package com.ralsatra.qingxin.mine;

import static com.ralsatra.qingxin.YueXiaTestSupport.lastToast;
import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.ui.YueXiaReportActivity;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.vchat.YueXiaPriceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The settings dialog of the Mine page and what it opens; the report screen. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaMineSettingsTest extends YueXiaMineTestBase {

    /**
     * The dialog is looked up only after the wait, because it is shown after the tap returns
     * rather than during it.
     */
    private View openSettings(String name, int gender) throws Exception {
        View page = openMine(name, gender);
        tap(page, R.id.ll_setting);
        YueXiaTestSupport.waitUntil("settings", () -> main.getSupportFragmentManager().findFragmentByTag("YueXiaSettingDialogFragment") != null);
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YueXiaSettingDialogFragment")).getView();
    }

    /** MINE-25: version, terms, and "clear cache", which clears the cache files and the "temp" properties (A33, CORE-8). */
    @Test
    public void settingsVersionTermsClearCache() throws Exception {
        View s = openSettings("阿杰", 1);
        // The build row shows the same name that YueXiaTDevice.getVersionName returns.
        assertEquals(YueXiaTDevice.getVersionName(), text(s, R.id.tv_build_id));
        tap(s, R.id.ll_privacy);
        // The privacy row starts a web screen whose title travels under "TITLE" in the "URL_INFO"
        // bundle.
        Intent web = nextStarted();
        assertEquals("隐私政策", web.getBundleExtra("URL_INFO").getString("TITLE"));
        // A cache file and a "temp." property are created first, so the asserts below prove that
        // clearing removes both.
        File cached = new File(main.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        YueXiaAppContext.getInstance().setProperty("temp.draft", "x");
        tap(s, R.id.ll_clear_cache);
        // Advances the main looper by 1000 ms so that work the clear action posted with a delay
        // runs before the toast is read.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("清理完成!", lastToast());
        assertFalse(cached.exists());
        assertFalse(YueXiaAppContext.getInstance().containsProperty("temp.draft"));
        // Clearing the cache has to keep the session; only the files and the "temp." entries go.
        assertTrue(YueXiaAppContext.getInstance().isLogin());
    }

    /** MINE-26: log out, confirmed: the login choice opens and the session is gone. */
    @Test
    public void logOut() throws Exception {
        View s = openSettings("阿杰", 1);
        tap(s, R.id.tv_logout);
        // Confirms the logout dialog through its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The logout path finishes the main screen, so this wait ends once it has gone through.
        YueXiaTestSupport.waitUntil("logged out", main::isFinishing);
        assertFalse(YueXiaAppContext.getInstance().isLogin());
        // The next started screen is matched only by "Login" in its class name.
        assertTrue(nextStarted().getComponent().getClassName().contains("Login"));
    }

    /** MINE-27: delete the account, confirmed. */
    @Test
    public void deleteAccount() throws Exception {
        View s = openSettings("阿杰", 1);
        tap(s, R.id.ll_zhuxiao);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        YueXiaTestSupport.waitUntil("deleted", main::isFinishing);
        // The backend marks the record as deleted rather than dropping it, so getUser still finds
        // it.
        assertTrue(server().getUser(uid).deleted);
        assertEquals("账号已注销", lastToast());
    }

    /** MINE-28: a real-person-authenticated woman sets her video price from the settings. */
    @Test
    public void chatPrices() throws Exception {
        // login is used instead of openMine so the backend fields below are set before the main
        // screen loads them.
        login("阿美", 2);
        // Real-person authentication and level 2 are set before openMain, so the page already
        // holds them when the settings row is tapped and the price row is checked.
        server().getUser(uid).realAuth = true;
        server().getUser(uid).level = 2;
        openMain("阿美");
        // Unlike openSettings there is no wait here, so the dialog fragment has to exist as soon
        // as the tap returns.
        tap(mine.getView(), R.id.ll_setting);
        View s = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YueXiaSettingDialogFragment")).getView();
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_price).getVisibility());
        tap(s, R.id.ll_price);
        YueXiaPriceActivity price = start(YueXiaPriceActivity.class, nextStarted());
        // The first child of the pager is taken as the video price page.
        View video = ((ViewPager) price.findViewById(R.id.vpPrice)).getChildAt(0);
        YueXiaTestSupport.waitUntil("prices", () -> text(video, R.id.tvLevel).startsWith("LV."));
        video.findViewById(R.id.tvEdit).performClick();
        // Item 1 of the price list has to store callLevel 2 and show a price of 30.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        YueXiaTestSupport.waitUntil("price set", () -> server().getUser(uid).callLevel == 2);
        YueXiaTestSupport.waitUntil("price shown", () -> text(video, R.id.tvPrice).equals("30"));
    }

    /** MINE-28: the price page cannot load (no network): it says so. */
    @Test
    public void pricesNotLoaded() throws Exception {
        login("阿美", 2);
        String url = YueXiaAppConfig.MAIN_URL;
        // MAIN_URL is a static field shared with every other test in the process; the finally
        // below puts it back even if the wait fails.
        YueXiaAppConfig.MAIN_URL = "http://127.0.0.1:1/"; // the network is down
        try {
            // The screen is built straight from an intent, without the Mine page, so it loads
            // against the unreachable address.
            YueXiaPriceActivity price = start(YueXiaPriceActivity.class, new Intent(YueXiaAppContext.getInstance(), YueXiaPriceActivity.class));
            YueXiaTestSupport.waitUntil("message", () -> shown(price, "网络连接失败，请稍后重试"));
        } finally {
            YueXiaAppConfig.MAIN_URL = url;
        }
    }

    /** MINE-29: report another user with a reason and a text. */
    @Test
    public void reportUser() throws Exception {
        // The target's id reaches the report screen as the "TARGET_UID" extra.
        String target = server().createUser("13500006666", "被举报", 2, true)[0];
        login("阿杰", 1);
        YueXiaReportActivity report = start(YueXiaReportActivity.class,
                new Intent(YueXiaAppContext.getInstance(), YueXiaReportActivity.class).putExtra("TARGET_UID", target));
        // Selects the second reason before the text is typed.
        report.findViewById(R.id.radio_button_2).performClick();
        ((EditText) report.findViewById(R.id.et_report_desc)).setText("发广告");
        report.findViewById(R.id.btn_report).performClick();
        YueXiaTestSupport.waitUntil("reported", () -> "举报成功！".equals(lastToast()));
        // The last entry of the server's report list is taken as the report this test just sent.
        Map<String, Object> r = server().reports().get(server().reports().size() - 1);
        // Report values are Objects, so the content is compared through String.valueOf.
        assertEquals("发广告", String.valueOf(r.get("content")));
    }
}
