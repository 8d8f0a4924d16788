/*
 * Robolectric tests that each log a fresh user in through openMine, act on a row of the Mine tab's
 * page and then check the result on screen and in the test backend reached through server().
 * openMine fills the shared uid, main and mine fields that later steps read. Screens a tap starts
 * are taken from nextStarted and built with start, because Robolectric records started intents
 * without launching them. Where the label or the backend record changes only after a request
 * returns, the tests poll with waitUntil instead of asserting at once.
 */
package com.ralsatra.qingxin.mine;

import static com.ralsatra.qingxin.YueXiaTestSupport.lastToast;
import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.fragment.YueXiaPushManageFragment;
import com.ralsatra.qingxin.utils.YueXiaSharedPreUtil;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.vchat.YueXiaMyTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The "Mine" page itself and what its rows open. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaMinePageTest extends YueXiaMineTestBase {

    /** MINE-1 own summary, MINE-2 do-not-disturb switch. */
    @Test
    public void summaryAndDoNotDisturb() throws Exception {
        // Each call registers a new user with its own phone number, so uid differs from test to
        // test.
        View page = openMine("小明", 1);
        assertEquals("ID:" + uid, text(page, R.id.tv_user_id));
        // A new account starts as reachable; the tap below flips it.
        assertEquals("当前可接通", text(page, R.id.tv_disturb_status));
        tap(page, R.id.ll_not_disturb);
        // Polls until the label changes, because asserting right after the tap would run before
        // the server's answer is shown.
        YueXiaTestSupport.waitUntil("busy", () -> text(page, R.id.tv_disturb_status).equals("当前不可接通"));
        // The backend record is checked as well, so a label that changed without a saved state
        // still fails.
        assertTrue(server().getUser(uid).busy);
    }

    /** MINE-11 wallet, MINE-12 earnings, MINE-13 level, MINE-14 invitation: web pages the backend serves. */
    @Test
    public void webPages() throws Exception {
        View page = openMine("小明", 1);
        // rows and urls are parallel arrays: the row at index i must open urls[i], so a new row
        // needs its URL at the same index.
        int[] rows = {R.id.ll_my_package, R.id.ll_gain, R.id.llLevel, R.id.ll_invitation};
        String[] urls = {URLConfig.RECHARGE, URLConfig.CASH_INCOME, URLConfig.LEVEL_PAGE, URLConfig.INVITE_HOME};
        for (int i = 0; i < rows.length; i++) {
            tap(page, rows[i]);
            // Each tap is expected to start one screen; if one started none, a later iteration
            // would read another row's intent.
            Intent web = nextStarted();
            // The web screen takes its address from the "URL" key of the "URL_INFO" bundle.
            assertEquals(urls[i], web.getBundleExtra("URL_INFO").getString("URL"));
            // The URL doubles as the assertion message so a failure names the page; 200 shows the
            // backend really serves it.
            assertEquals(urls[i], 200, httpGet(urls[i]));
        }
    }

    /** MINE-15: an invitation code of another user. */
    @Test
    public void inviteCode() throws Exception {
        // createUser returns an array whose first entry is the new user's id, which is parsed as
        // an int below.
        String inviter = server().createUser("13600009999", "邀请人", 2, true)[0];
        View page = openMine("小明", 1);
        tap(page, R.id.ll_invitation_code);
        // The latest AlertDialog is the code-entry dialog the tap opened; its custom view is the
        // EditText that takes the code.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) org.robolectric.Shadows.shadowOf(dialog).getView()).setText(server().getUser(inviter).inviteCode);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        YueXiaTestSupport.waitUntil("saved", () -> "保存成功".equals(lastToast()));
        // The backend stores the inviter as the numeric form of the inviter's id string.
        assertEquals(Integer.parseInt(inviter), server().getUser(uid).inviter);
    }

    /** MINE-16: call / online time (its row is hidden in both branches, C5; the row's handler opens it). */
    @Test
    public void timeStatistics() throws Exception {
        View page = openMine("小明", 1);
        tap(page, R.id.ll_my_time);
        // The intent captured from the tap is used to build the statistics screen.
        YueXiaMyTimeActivity time = start(YueXiaMyTimeActivity.class, nextStarted());
        View v = time.getWindow().getDecorView();
        // The total label gets this prefix only once the statistics have loaded.
        YueXiaTestSupport.waitUntil("statistics", () -> text(v, R.id.tv_call_total).startsWith("本周累计时长："));
        assertFalse(text(v, R.id.tv_call_date).isEmpty());
    }

    /** MINE-24: customer service; its SDK stand-in answers that it is unavailable. */
    @Test
    public void customerService() throws Exception {
        View page = openMine("小明", 1);
        tap(page, R.id.ll_customer_service);
        // Read without waiting, so the toast has to be shown during the tap itself.
        assertEquals("客服暂不可用", lastToast());
    }

    /** MINE-30: the diamonds dialog lists the packages; paying with Alipay's stand-in stays unpaid. */
    @Test
    public void diamondsDialog() throws Exception {
        openMine("小明", 1);
        // The dialog is opened through the helper rather than from a row, with null as its second
        // argument.
        YueXiaUIHelper.showMyDiamondsDialogFragment(main.getSupportFragmentManager(), null);
        YueXiaTestSupport.waitUntil("dialog", () -> main.getSupportFragmentManager().findFragmentByTag("YueXiaDiamondDialogFragment") != null);
        DialogFragment d = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YueXiaDiamondDialogFragment");
        ListView list = d.getView().findViewById(R.id.lv_pay);
        YueXiaTestSupport.waitUntil("packages", () -> list.getAdapter().getCount() > 0);
        // Clicks the first package, using a freshly built item view for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Picks the first entry of the payment-method list that the package click opens.
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // shown checks the latest toast and every window's views, so the failure text is found
        // either way.
        YueXiaTestSupport.waitUntil("unpaid", () -> shown(main, "支付失败"));
        // A new user has no diamonds, so 0 proves nothing was credited.
        assertEquals(0, server().diamonds(uid));
    }

    /** MINE-31: push messages off and on again (no screen starts it: hosted by the main screen here). */
    @Test
    public void pushMessages() throws Exception {
        openMine("小明", 1);
        YueXiaPushManageFragment push = new YueXiaPushManageFragment();
        // commitNow runs the transaction at once, so push.getView() is already set on the next
        // lines.
        main.getSupportFragmentManager().beginTransaction().add(push, "push").commitNow();
        // The default true makes a missing key count as on, so this only proves the setting is not
        // already off.
        assertTrue(YueXiaSharedPreUtil.getBoolean(main, "push_open", true));
        push.getView().findViewById(R.id.ib_push_manage_start_or_close).performClick();
        assertFalse(YueXiaSharedPreUtil.getBoolean(main, "push_open", true));
    }
}
