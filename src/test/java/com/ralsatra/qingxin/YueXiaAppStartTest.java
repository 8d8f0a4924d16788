package com.ralsatra.qingxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaLoginActivity;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** START-1: the launcher asks for consent on first launch, fetches the config and routes. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaAppStartTest {

    @BeforeClass
    public static void backend() {
        YueXiaTestSupport.server();
    }

    @After
    public void fresh() {
        YueXiaTestSupport.freshApp();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchConsentThenLogin() throws Exception {
        YueXiaAppStart start = Robolectric.buildActivity(YueXiaAppStart.class).setup().get();
        DialogFragment consent = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog");
        assertNotNull("consent dialog", consent);
        consent.getDialog().findViewById(R.id.btnConfirm).performClick();
        YueXiaTestSupport.waitUntil("config and routing", start::isFinishing);
        Intent next = nextStarted();
        assertEquals(YueXiaLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", YueXiaAppContext.getInstance().getProperty("user.permission"));
        Activity login = Robolectric.buildActivity(YueXiaLoginActivity.class, next).setup().get();
        System.out.println("First screen (" + login.getClass().getSimpleName() + "): " + texts(login.getWindow().getDecorView()));
    }

    @Test
    public void storedSessionOpensMain() throws Exception {
        String[] session = YueXiaTestSupport.server().createUser("13900000101", "小青", 1, false);
        YueXiaAppContext.getInstance().setProperty("user.permission", "true");
        YueXiaAppContext.getInstance().saveUserInfo(new YueXiaACUserPublicInfoModel(
                new JSONObject().put("uid", session[0]).put("name", "小青")), session[1], "", 0);
        YueXiaAppStart start = Robolectric.buildActivity(YueXiaAppStart.class).setup().get();
        YueXiaTestSupport.waitUntil("config and routing", start::isFinishing);
        assertEquals(YueXiaMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The texts a user sees on a screen, in layout order. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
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
}
