/*
 * Runs the launcher on a fresh install and confirms the consent dialog found under the
 * "PermissionTipDialog" tag. It then waits until the launcher finishes, checks that the next
 * screen is the login screen and that consent was stored as "user.permission" = "true". Finally it
 * opens that login screen with the launcher's own intent.
 */
package com.ralsatra.qingxin;

import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.ralsatra.qingxin.ui.YueXiaLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** START-1: the launcher asks for consent on first launch, fetches the config and routes (a stored session: YueXiaCoreTest CORE-9). */
@RunWith(RobolectricTestRunner.class)
public class YueXiaAppStartTest extends YueXiaTestSupport {

    @Test
    public void firstLaunchConsentThenLogin() throws Exception {
        YueXiaAppStart start = Robolectric.buildActivity(YueXiaAppStart.class).setup().get();
        DialogFragment consent = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog");
        assertNotNull("consent dialog", consent);
        // The confirm button is looked up inside the dialog's window, since the fragment's view
        // hierarchy is not part of the activity's.
        consent.getDialog().findViewById(R.id.btnConfirm).performClick();
        // waitUntil keeps running the main looper, so the answers to the launcher's requests are
        // delivered; isFinishing turns true only once it has routed on.
        YueXiaTestSupport.waitUntil("config and routing", start::isFinishing);
        Intent next = nextStarted();
        assertEquals(YueXiaLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", YueXiaAppContext.getInstance().getProperty("user.permission"));
        Activity login = Robolectric.buildActivity(YueXiaLoginActivity.class, next).setup().get();
        // Prints the visible texts instead of asserting them, so the first screen can be read in
        // the test output.
        System.out.println("First screen (" + login.getClass().getSimpleName() + "): " + texts(login.getWindow().getDecorView()));
    }
}
