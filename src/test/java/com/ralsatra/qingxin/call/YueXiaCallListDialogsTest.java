package com.ralsatra.qingxin.call;

import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.post;
import static com.ralsatra.qingxin.YueXiaTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.mine.YueXiaMineTestBase;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.vchat.YueXiaMyPackageDialogFragment;
import com.ralsatra.qingxin.vchat.YueXiaMyTimeDialogFragment;
import com.ralsatra.qingxin.vchat.YueXiaVChatCommissionDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Map;

/** CALL-22 … CALL-26: the wallet, time, call-list, gift-contribution and commission dialogs of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaCallListDialogsTest extends YueXiaMineTestBase {

    /** Shows a dialog as YueXiaDialogHelper does: a FragmentManager transaction on the logged-in main screen. */
    static View show(YueXiaMainActivity main, DialogFragment d) {
        FragmentManager fm = main.getSupportFragmentManager();
        d.show(fm, d.getClass().getSimpleName());
        YueXiaTestSupport.waitUntil("dialog", () -> d.getView() != null);
        return d.getView();
    }

    /** The web page a tap opens. */
    static String tapForPage(View root, int id) {
        tap(root, id);
        return nextStarted().getBundleExtra("URL_INFO").getString("URL");
    }

    /** CALL-22: the wallet shows the backend's diamonds and income, again after recharging; its rows open the pages. */
    @Test
    public void call22Wallet() throws Exception {
        login("小明", 1);
        server().addDiamonds(uid, 120);
        server().getUser(uid).income = 75;
        ActivityController<YueXiaMainActivity> c = Robolectric.buildActivity(YueXiaMainActivity.class).setup();
        View v = show(c.get(), new YueXiaMyPackageDialogFragment());
        YueXiaTestSupport.waitUntil("balances", () -> text(v, R.id.tv_diamond).equals("120") && text(v, R.id.tv_ticket).equals("75"));
        assertEquals(URLConfig.RECHARGE, tapForPage(v, R.id.ll_recharge));
        server().addDiamonds(uid, 30);
        c.pause().stop().restart().start().resume(); // back from the recharge page
        YueXiaTestSupport.waitUntil("new balance", () -> text(v, R.id.tv_diamond).equals("150"));
        assertEquals(URLConfig.CASH_INCOME, tapForPage(v, R.id.ll_in_out_detail));
    }

    /** CALL-23: the time dialog shows today's and this week's call and online time of the backend. */
    @SuppressWarnings("unchecked")
    @Test
    public void call23TimeStatistics() throws Exception {
        login("小明", 1);
        ((Map<LocalDate, int[]>) field(server().getUser(uid), "days")).put(LocalDate.now(), new int[]{3600, 125, 0, 0});
        main = Robolectric.buildActivity(YueXiaMainActivity.class).setup().get();
        View v = show(main, new YueXiaMyTimeDialogFragment());
        YueXiaTestSupport.waitUntil("statistics", () -> text(v, R.id.tv_call_current).equals("2分5秒"));
        assertEquals("本周累计时长：2分5秒", text(v, R.id.tv_call_total));
        // the backend adds the seconds the app has been online since
        assertTrue(text(v, R.id.tv_standby_current).startsWith("1小时0分"));
        assertTrue(text(v, R.id.tv_standby_total).startsWith("本周累计时长：1小时0分"));
    }

    /** CALL-24 (MINE-17): "我的来电" from the Mine page: empty at first; after a call, pulling refreshes; a row opens the caller's profile. */
    @Test
    public void call24CallList() throws Exception {
        View page = openMine("小明", 1);
        tap(page, R.id.ll_my_call);
        DialogFragment calls = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YueXiaVChatAppointmentDialogFragment");
        View v = calls.getView();
        YueXiaTestSupport.waitUntil("empty list", () -> v.findViewById(R.id.ll_default).getVisibility() == View.VISIBLE);
        String[] caller = caller("来电人");
        server().setOnline(uid, true);
        post(caller, "invitevipchat", "calleeUid", uid);
        SwipeRefreshLayout refresh = v.findViewById(R.id.sr_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) field(refresh, "mListener")).onRefresh(); // the user pulls the list down
        ListView list = v.findViewById(R.id.list_view);
        YueXiaTestSupport.waitUntil("caller listed", () -> list.getAdapter().getCount() == 1 && !refresh.isRefreshing());
        assertEquals(View.GONE, v.findViewById(R.id.ll_default).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("来电人", text(row, R.id.tv_name));
        synchronized (server()) { // the profile's answer comes after its page is laid out, as over a network (slip C21)
            list.performItemClick(row, 0, 0);
            YueXiaCallTestBase.until("profile", () -> profile(calls) != null && profile(calls).getDialog().findViewById(R.id.tv_name) != null);
        }
        assertEquals(caller[0], profile(calls).getArguments().getString("UID"));
    }

    /** CALL-25 (MINE-18): "我的收藏" lists who sent the user gifts, not who called. */
    @Test
    public void call25GiftContributions() throws Exception {
        login("小明", 1);
        String[] caller = caller("来电人"), fan = caller("送礼人");
        server().setOnline(uid, true);
        post(caller, "invitevipchat", "calleeUid", uid);
        post(fan, "sendgift", "receiverUid", uid, "giftId", "1", "count", "1");
        View page = openMain("小明");
        tap(page, R.id.ll_collection);
        View v = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YueXiaVChatGiftContributionDialogFragment")).getView();
        ListView list = v.findViewById(R.id.list_view);
        YueXiaTestSupport.waitUntil("contributions", () -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("送礼人", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
    }

    /** CALL-26: the commission dialog shows the backend's withdrawable income; its buttons open the invite and income pages. */
    @Test
    public void call26Commission() throws Exception {
        login("小明", 1);
        server().getUser(uid).income = 42;
        main = Robolectric.buildActivity(YueXiaMainActivity.class).setup().get();
        View v = show(main, new YueXiaVChatCommissionDialogFragment());
        YueXiaTestSupport.waitUntil("withdrawable", () -> text(v, R.id.tv_withdraw_num).equals("42"));
        assertEquals(URLConfig.INVITE_HOME, tapForPage(v, R.id.btn_generalize));
        assertEquals(URLConfig.CASH_INCOME, tapForPage(v, R.id.tv_generalize_detail));
        assertEquals(URLConfig.CASH_INCOME, tapForPage(v, R.id.tv_withdraw));
    }

    static DialogFragment profile(DialogFragment list) {
        return (DialogFragment) list.getChildFragmentManager().findFragmentByTag("YueXiaVChatOtherInfoDialogFragment");
    }

    /** Another user who can call (profile complete) and pay. */
    static String[] caller(String name) {
        String[] s = server().createUser("136" + (System.nanoTime() % 100000000L), name, 1, false);
        server().getUser(s[0]).isImprove = 0;
        server().addDiamonds(s[0], 1000);
        return s;
    }
}
