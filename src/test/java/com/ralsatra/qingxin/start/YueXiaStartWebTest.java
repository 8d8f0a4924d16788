package com.ralsatra.qingxin.start;

import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.start.YueXiaStartLoginTest.assertOpens;
import static com.ralsatra.qingxin.start.YueXiaStartLoginTest.pause;
import static com.ralsatra.qingxin.start.YueXiaStartLoginTest.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaAppStart;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.ui.YueXiaLoginActivity;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.YueXiaWebViewActivity;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * START-2, START-9 … START-16: consent links, web pages and what a page's script does through the bridge
 * object and the WebView's clients (called here as the WebView would: no script runs under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class YueXiaStartWebTest extends YueXiaTestSupport {
    private String uid;
    private static Activity host;

    /** The app started with consent given earlier (config fetched), then this user logged in. */
    private void startedAndLoggedIn() throws Exception {
        YueXiaAppContext.getInstance().setProperty("user.permission", "true");
        YueXiaAppStart start = Robolectric.buildActivity(YueXiaAppStart.class).setup().get();
        YueXiaTestSupport.waitUntil("config", start::isFinishing);
        host = Robolectric.buildActivity(YueXiaLoginActivity.class, nextStarted()).setup().get();
        uid = YueXiaTestSupport.login("13800000901", "网页", 1, false)[0];
    }

    /** A web screen opened as the app's rows open it (YueXiaUIHelper.showWebView). */
    private static ActivityController<YueXiaWebViewActivity> page(String url, String title) {
        YueXiaUIHelper.showWebView(host, url, title);
        Intent i = nextStarted();
        assertOpens(YueXiaWebViewActivity.class, i);
        ActivityController<YueXiaWebViewActivity> c = Robolectric.buildActivity(YueXiaWebViewActivity.class, i).setup();
        started(web(c.get()), shadowOf(web(c.get())).getLastLoadedUrl());
        return c;
    }

    /** The WebView starts showing this page and tells its client (Robolectric's WebView does not). */
    static void started(WebView w, String url) {
        shadowOf(w).getWebViewClient().onPageStarted(w, url, null);
    }

    static WebView web(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    static WebView web(Activity a) {
        return web(a.getWindow().getDecorView());
    }

    /** A page's script calls window.appInterface.name(args): on the WebView's bridge thread, public script methods only. */
    static Object js(WebView w, String name, Object... args) throws Exception {
        Object bridge = shadowOf(w).getJavascriptInterface("appInterface");
        assertNotNull("bridge object", bridge);
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.setAccessible(true);
                Object[] out = new Object[2];
                Thread t = new Thread(() -> {
                    try {
                        out[0] = m.invoke(bridge, args);
                    } catch (Throwable e) {
                        out[1] = e;
                    }
                }, "JavaBridge");
                t.start();
                t.join();
                if (out[1] != null) {
                    throw new AssertionError("appInterface." + name, (Throwable) out[1]);
                }
                shadowOf(Looper.getMainLooper()).idle();
                return out[0];
            }
        }
        throw new AssertionError("the page finds no appInterface." + name);
    }

    // START-2: the consent text links the two texts; confirming fetches the config and is remembered: the
    // next launch asks no more.
    @Test
    public void start2ConsentRemembered() {
        YueXiaAppStart start = Robolectric.buildActivity(YueXiaAppStart.class).setup().get();
        DialogFragment consent = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog");
        TextView info = consent.getDialog().findViewById(R.id.tvUserInfo);
        Spanned text = (Spanned) info.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(info);
        assertEquals("用户协议", nextStarted().getBundleExtra("URL_INFO").getString("TITLE"));
        pause();
        links[1].onClick(info);
        assertEquals("隐私政策", nextStarted().getBundleExtra("URL_INFO").getString("TITLE"));
        consent.getDialog().findViewById(R.id.btnConfirm).performClick();
        YueXiaTestSupport.waitUntil("config and routing", start::isFinishing);
        assertOpens(YueXiaLoginActivity.class, nextStarted());

        YueXiaTestSupport.freshApp();
        YueXiaAppStart again = Robolectric.buildActivity(YueXiaAppStart.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog"));
        YueXiaTestSupport.waitUntil("config and routing", again::isFinishing);
    }

    // START-9: the agreement link of the login screen opens the server's page full screen with its title; the
    // back icon closes it.
    @Test
    public void start9AgreementPage() throws Exception {
        YueXiaAppContext.getInstance().setProperty("user.permission", "true");
        YueXiaAppStart start = Robolectric.buildActivity(YueXiaAppStart.class).setup().get();
        YueXiaTestSupport.waitUntil("config", start::isFinishing);
        YueXiaLoginActivity login = Robolectric.buildActivity(YueXiaLoginActivity.class, nextStarted()).setup().get();
        login.findViewById(R.id.btn_user_agreement).performClick();
        Intent i = nextStarted();
        assertOpens(YueXiaWebViewActivity.class, i);
        YueXiaWebViewActivity page = Robolectric.buildActivity(YueXiaWebViewActivity.class, i).setup().get();
        WebView w = web(page);
        assertEquals(YueXiaTestSupport.server().baseUrl() + "agreement", shadowOf(w).getLastLoadedUrl());
        assertTrue(shows(page, "用户协议"));
        View back = ((ViewGroup) page.findViewById(R.id.title_layout)).getChildAt(0);
        back.performClick();
        assertTrue(page.isFinishing());
    }

    // START-10: the page reads the login data and closes itself.
    @Test
    public void start10BridgeUserInfoAndClose() throws Exception {
        startedAndLoggedIn();
        YueXiaWebViewActivity page = page(URLConfig.RECHARGE, "充值").get();
        JSONObject info = JSON.parseObject((String) js(web(page), "userInfo"));
        assertEquals(uid, info.getString("uid"));
        assertEquals(YueXiaAppContext.getInstance().getToken(), info.getString("token"));
        assertEquals("网页", info.getString("nickname"));
        // A page of another site (a link or a redirect away from the app's server) gets nothing from the bridge.
        started(web(page), "http://pay.example/return");
        assertNull(js(web(page), "userInfo"));
        js(web(page), "closePay");
        assertFalse(page.isFinishing());
        started(web(page), URLConfig.RECHARGE);
        js(web(page), "closePay");
        assertTrue(page.isFinishing());
    }

    // START-11: WeChat mini-program pay from a page: without WeChat the page is told so (the OpenSDK stand-in
    // id never pays); the page stays.
    @Test
    public void start11WeChatPayWithoutWeChat() throws Exception {
        startedAndLoggedIn();
        YueXiaWebViewActivity page = page(URLConfig.RECHARGE, "充值").get();
        js(web(page), "openNewWechatPay", "pages/pay/index?order=1", "gh_0000");
        assertEquals("您还没有安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    // START-12: share to friends / Moments, and the invite() function injected after each page load (A17):
    // the share stand-in never shares; the page stays.
    @Test
    public void start12Share() throws Exception {
        startedAndLoggedIn();
        YueXiaWebViewActivity page = page(YueXiaTestSupport.server().baseUrl() + "invite", "邀请").get();
        WebView w = web(page);
        shadowOf(w).getWebViewClient().onPageFinished(w, w.getUrl());
        assertEquals("javascript:function invite(str) {window.appInterface.invite(str)}", shadowOf(w).getLastLoadedUrl());
        String share = "{\"type\":1,\"title\":\"来聊天\",\"content\":\"邀请你\",\"link\":\"http://127.0.0.1/invite\",\"avatar\":\"\"}";
        js(w, "shareJsBtn", share);
        js(w, "shareToPyq", share);
        js(w, "invite", share);
        assertFalse(page.isFinishing());
    }

    // START-13: a pay link opens the pay app; back on a page of needRefreshLists (from the config, A16) the page
    // reloads with isRefresh=1; a link no app handles gives the message.
    @Test
    public void start13PayAppAndReload() throws Exception {
        startedAndLoggedIn();
        ActivityController<YueXiaWebViewActivity> c = page(URLConfig.RECHARGE, "充值");
        WebView w = web(c.get());
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "alipays://platformapi/startapp?x=1"));
        Intent app = nextStarted();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("alipays://platformapi/startapp?x=1", app.getDataString());
        c.pause().resume();
        assertEquals(URLConfig.RECHARGE + "?isRefresh=1", shadowOf(w).getLastLoadedUrl());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertFalse(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "weixin://wap/pay?prepayid=1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(c.get(), "您还没有安装支付宝或者微信客户端"));
    }

    /** The WebView provider's reading of a picker result (no provider under Robolectric): the picked item. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }

    // START-14: a file input accepting video opens a picker of pictures and videos (A18); the chosen file goes
    // back to the page.
    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void start14FileUpload() throws Exception {
        startedAndLoggedIn();
        YueXiaWebViewActivity page = page(URLConfig.RECHARGE, "充值").get();
        WebView w = web(page);
        Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> toPage = v -> got[0] = v;
        assertTrue(shadowOf(w).getWebChromeClient().onShowFileChooser(w, toPage, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"video/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        }));
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertArrayEquals(new String[]{"video/*", "image/*"}, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Uri chosen = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        assertArrayEquals(new Uri[]{chosen}, got[0]);
    }

    // START-15: a download link is handed to another app.
    @Test
    public void start15Download() throws Exception {
        startedAndLoggedIn();
        YueXiaWebViewActivity page = page(URLConfig.RECHARGE, "充值").get();
        String file = YueXiaTestSupport.server().baseUrl() + "files/app.apk";
        shadowOf(web(page)).getDownloadListener().onDownloadStart(file, "", "", "application/vnd.android.package-archive", 10);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(file, view.getDataString());
    }

    // START-16: the home page's recharge image opens the pay page in a dialog; the page's closePay() closes the
    // dialog, not the screen under it (B11).
    @Test
    public void start16PayDialog() throws Exception {
        startedAndLoggedIn();
        YueXiaMainActivity main = Robolectric.buildActivity(YueXiaMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_to_recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YueXiaWebDialog");
        WebView w = web(dialog.getDialog().getWindow().getDecorView());
        assertEquals(URLConfig.APP_PAY_TOAST, shadowOf(w).getLastLoadedUrl());
        started(w, URLConfig.APP_PAY_TOAST);
        js(w, "closePay");
        assertFalse(dialog.isAdded());
        assertFalse(main.isFinishing());
    }

    // START-16: the open pay dialog is recreated with its screen and shows its one page; the page closes it
    // while the app is in the background, and it is gone when the app comes back.
    @Test
    public void start16PayDialogRecreatedClosedInBackground() throws Exception {
        startedAndLoggedIn();
        ActivityController<YueXiaMainActivity> c = Robolectric.buildActivity(YueXiaMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        c.get().findViewById(R.id.iv_to_recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("YueXiaWebDialog");
        assertEquals(1, dialog.getChildFragmentManager().getFragments().size());
        WebView w = web(dialog.getDialog().getWindow().getDecorView());
        assertEquals(URLConfig.APP_PAY_TOAST, shadowOf(w).getLastLoadedUrl());
        started(w, URLConfig.APP_PAY_TOAST);
        c.pause().saveInstanceState(new Bundle()).stop();
        js(w, "closePay");
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("YueXiaWebDialog"));
    }
}
