package com.ralsatra.qingxin.start;

import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaLiveLoginSelectActivity;
import com.ralsatra.qingxin.ui.YueXiaLoginActivity;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.YueXiaPhoneLoginActivity;
import com.ralsatra.qingxin.ui.YueXiaRegisterActivity;
import com.ralsatra.qingxin.ui.YueXiaWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** START-3 … START-8: the login screen, consent on it, WeChat sign-in, registration, the login-choice screen. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaStartLoginTest extends YueXiaTestSupport {
    static YueXiaBackendServer server;

    @BeforeClass
    public static void backend() {
        server = YueXiaTestSupport.server();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** A pause the user makes between two taps (the fast-click guard and message bars count in time). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether the screen (message bars included) shows this text now. */
    static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** The login screen after the SMS code for this phone was requested and typed in. */
    static YueXiaLoginActivity codeTyped(String phone) {
        YueXiaLoginActivity login = Robolectric.buildActivity(YueXiaLoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        View send = login.findViewById(R.id.tv_send_code);
        assertTrue("send-code button", send.isEnabled());
        send.performClick();
        YueXiaTestSupport.waitUntil("SMS code", () -> "60s".equals(text(login, R.id.tv_send_code)));
        type(login, R.id.et_code, server.lastSmsCode(phone));
        return login;
    }

    /** A new phone number logs in (START-3, incomplete profile): the registration screen opens. */
    static YueXiaRegisterActivity registration(String phone) {
        YueXiaLoginActivity login = codeTyped(phone);
        login.findViewById(R.id.ivCheck).performClick();
        login.findViewById(R.id.tv_login).performClick();
        YueXiaTestSupport.waitUntil("login", login::isFinishing);
        Intent i = nextStarted();
        assertOpens(YueXiaRegisterActivity.class, i);
        return Robolectric.buildActivity(YueXiaRegisterActivity.class, i).setup().get();
    }

    // START-3: phone + SMS code; a complete profile opens the main screen; the session is stored and the
    // private info is asked with it (A19).
    @Test
    public void start3PhoneLoginOpensMain() {
        String uid = server.createUser("13800000301", "阿青", 1, false)[0];
        YueXiaLoginActivity login = codeTyped("13800000301");
        login.findViewById(R.id.ivCheck).performClick();
        login.findViewById(R.id.tv_login).performClick();
        YueXiaTestSupport.waitUntil("login", login::isFinishing);
        assertOpens(YueXiaMainActivity.class, nextStarted());
        assertEquals(uid, YueXiaAppContext.getInstance().getLoginUid());
        assertEquals(uid, YueXiaAppContext.getInstance().getProperty("user.uid"));
        YueXiaTestSupport.waitForPrivateInfo(uid); // of the new session
    }

    // START-3 checks: a short number cannot ask for a code; after a refused SMS request (asked again too soon)
    // the button comes back when the number is edited (A20).
    @Test
    public void start3SmsRefused() {
        YueXiaLoginActivity login = Robolectric.buildActivity(YueXiaLoginActivity.class).setup().get();
        type(login, R.id.et_phone, "1380000030");
        assertFalse(login.findViewById(R.id.tv_send_code).isEnabled());
        codeTyped("13800000303").finish();
        YueXiaLoginActivity again = Robolectric.buildActivity(YueXiaLoginActivity.class).setup().get();
        type(again, R.id.et_phone, "13800000303");
        again.findViewById(R.id.tv_send_code).performClick();
        YueXiaTestSupport.waitUntil("refusal", () -> shows(again, "验证码发送太频繁"));
        type(again, R.id.et_phone, "1380000030");
        type(again, R.id.et_phone, "13800000303");
        assertTrue("send-code button after a refusal", again.findViewById(R.id.tv_send_code).isEnabled());
    }

    // START-4: WeChat sign-in; without WeChat the screen says so; with it the sign-in stand-in refuses: the
    // screen reports it, stays, and the button works again.
    @Test
    public void start4WeChatLoginRefused() {
        YueXiaLoginActivity login = Robolectric.buildActivity(YueXiaLoginActivity.class).setup().get();
        login.findViewById(R.id.ivCheck).performClick();
        View wx = login.findViewById(R.id.tv_login_wx);
        wx.performClick();
        YueXiaTestSupport.waitUntil("no WeChat", () -> shows(login, "请检查是否安装了微信客户端"));
        pause();
        installWeChat();
        wx.performClick();
        assertFalse(wx.isEnabled());
        YueXiaTestSupport.waitUntil("sign-in refused", () -> shows(login, "授权登录失败"));
        assertTrue(wx.isEnabled());
        assertFalse(login.isFinishing());
        assertFalse(YueXiaAppContext.getInstance().isLogin());
    }

    // START-5: login without the agreement ticked opens the consent dialog; its links open the texts; agreeing
    // ticks the box, hides the hint (A22) and resumes the login, which asks for the missing phone number.
    @Test
    public void start5ConsentOnLoginScreen() {
        YueXiaLoginActivity login = Robolectric.buildActivity(YueXiaLoginActivity.class).setup().get();
        type(login, R.id.et_code, "1234");
        login.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("PermissionAgainDialog");
        assertNotNull("consent dialog", consent);
        consent.getDialog().findViewById(R.id.tvPrivacy).performClick();
        Intent page = nextStarted();
        assertOpens(YueXiaWebViewActivity.class, page);
        assertEquals("隐私政策", page.getBundleExtra("URL_INFO").getString("TITLE"));
        consent.getDialog().findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.findViewById(R.id.ivCheck).isSelected());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.tv_tip_guide_agree).getVisibility());
        assertEquals("请输入手机号码", ((EditText) login.findViewById(R.id.et_phone)).getError().toString());
        assertFalse(consent.isAdded());
    }

    // START-6: a new account completes its profile (name, sex, birthday, invite code from the clipboard); the
    // birthday reaches the server as yyyy-MM-dd like the profile screen's (A23); the main screen opens.
    @Test
    public void start6Registration() {
        String inviter = server.createUser("13800000601", "邀请人", 2, true)[0];
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "inviteId=" + server.getUser(inviter).inviteCode));
        YueXiaRegisterActivity reg = registration("13800000602");
        pause();
        assertFalse("invite code locked", reg.findViewById(R.id.et_code).isEnabled());
        type(reg, R.id.et_name, "小雨");
        reg.findViewById(R.id.iv_sex_female).performClick();
        assertFalse(reg.findViewById(R.id.tv_go_home).isEnabled());
        reg.findViewById(R.id.tv_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 0, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2000 年 01 月 15 日", text(reg, R.id.tv_birthday));
        reg.findViewById(R.id.tv_go_home).performClick();
        YueXiaTestSupport.waitUntil("profile saved", reg::isFinishing);
        assertOpens(YueXiaMainActivity.class, nextStarted());
        YueXiaBackendServer.User u = server.getUser(YueXiaAppContext.getInstance().getLoginUid());
        assertEquals("小雨", u.name);
        assertEquals(2, u.gender);
        assertEquals("2000-01-15", u.birth);
        assertEquals(Integer.parseInt(inviter), u.inviter);
        assertEquals(0, YueXiaAppContext.getInstance().getIsImprove());
    }

    // START-7: back on the registration screen logs out and returns to the login screen.
    @Test
    public void start7AbandonRegistration() {
        YueXiaRegisterActivity reg = registration("13800000701");
        assertTrue(YueXiaAppContext.getInstance().isLogin());
        reg.onBackPressed();
        assertTrue(reg.isFinishing());
        assertOpens(YueXiaLoginActivity.class, nextStarted());
        assertFalse(YueXiaAppContext.getInstance().isLogin());
        assertEquals(null, YueXiaAppContext.getInstance().getProperty("user.uid"));
    }

    // START-8: the login-choice screen (started by no present code): version, phone login, privacy page,
    // WeChat sign-in refused by the stand-in and reported.
    @Test
    public void start8LoginChoice() {
        YueXiaLiveLoginSelectActivity choice = Robolectric.buildActivity(YueXiaLiveLoginSelectActivity.class).setup().get();
        assertTrue(text(choice, R.id.txv_version).startsWith("V"));
        choice.findViewById(R.id.tv_mobile).performClick();
        assertOpens(YueXiaPhoneLoginActivity.class, nextStarted());
        pause();
        choice.findViewById(R.id.tv_privacy).performClick();
        assertEquals("隐私政策", nextStarted().getBundleExtra("URL_INFO").getString("TITLE"));
        pause();
        installWeChat();
        choice.findViewById(R.id.tv_wechat).performClick();
        YueXiaTestSupport.waitUntil("sign-in refused", () -> shows(choice, "授权登录失败"));
        assertTrue(choice.findViewById(R.id.tv_wechat).isEnabled());
        assertFalse(choice.isFinishing());
    }
}
