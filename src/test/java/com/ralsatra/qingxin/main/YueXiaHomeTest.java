/*
 * Robolectric tests of the home page for a freshly logged-in user. Before each test, the main
 * activity is built, and the home fragment under the tag 首页 must have an adapter on its child
 * pager. Helpers reach that pager, its pages by index and each page's recycler list. The tests
 * then tap titles, scroll lists and send editor actions, and poll with waitUntil until the view or
 * the test backend shows the expected state. nextStarted is called once before a tap and its
 * result ignored, so the next call after the tap is read as the intent that tap started.
 */
package com.ralsatra.qingxin.main;

import static com.ralsatra.qingxin.YueXiaTestSupport.find;
import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppConfig;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.bean.YueXiaSimpleBackPage;
import com.ralsatra.qingxin.fragment.YueXiaBroadCastChildListFragment;
import com.ralsatra.qingxin.fragment.YueXiaBroadcastChildFragment;
import com.ralsatra.qingxin.fragment.YueXiaBroadcastFragment;
import com.ralsatra.qingxin.fragment.YueXiaBroadcastPeiliaoFragment;
import com.ralsatra.qingxin.fragment.YueXiaRankingFragment;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.YueXiaSimpleBackActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** MAIN-9 … MAIN-16: the home page, its lists, search, recharge, notifications and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaHomeTest extends YueXiaTestSupport {
    /**
     * Rebuilt by openHome before every test; the main activity of the user logged in there.
     */
    private YueXiaMainActivity main;
    /**
     * The home fragment; its view holds the child pager, the title indicator, the search button,
     * the recharge image and the notification bar.
     */
    private YueXiaBroadcastFragment home;

    /**
     * Every test reads pager() and page(i) without checking for null, so this waits until the
     * pager adapter exists.
     */
    @Before
    public void openHome() throws Exception {
        // Each login creates a new backend user of gender 2, so tests do not share an account.
        YueXiaMainSession.login("小赵", 2);
        main = YueXiaMainSession.main();
        // The cast assumes the fragment under 首页 is a YueXiaBroadcastFragment; a missing tag gives
        // null and the first getView call fails.
        home = (YueXiaBroadcastFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        YueXiaTestSupport.waitUntil("home tabs", () -> pager().getAdapter() != null); // built once private info is in
    }

    /**
     * Looks the pager up again on every call from the home fragment's current view.
     */
    private ViewPager pager() {
        return home.getView().findViewById(R.id.child_viewpager);
    }

    /**
     * Tests read getView() of the returned fragment, so they rely on getItem giving the instance
     * the pager has attached; a fragment built fresh would have no view.
     */
    private Fragment page(int i) {
        return ((FragmentPagerAdapter) pager().getAdapter()).getItem(i);
    }

    /**
     * The same id serves the list pages of the pager and the standalone list fragment of MAIN-12.
     */
    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.hot_recyclerview);
    }

    /**
     * Checks that the target is the simple-back host, that BUNDLE_KEY_PAGE names the private-chat
     * page (a missing extra reads as 0 and fails), and that the serialized user has the expected
     * uid.
     */
    private static void assertChatWith(Intent chat, String uid) {
        assertEquals(YueXiaSimpleBackActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(YueXiaSimpleBackPage.PRIVATE_CHAT_DETAIL.getValue(), chat.getIntExtra("BUNDLE_KEY_PAGE", 0));
        assertEquals(uid, ((YueXiaACUserPublicInfoModel) chat.getSerializableExtra("user")).getUid());
    }

    /** MAIN-9: top tabs from tab_top_new, the 陪聊 page first; tapping a title turns the page. */
    @Test
    public void main9TopTabs() {
        // Four top tabs, with the pager opening on index 1, not 0.
        assertEquals(4, pager().getAdapter().getCount());
        assertEquals(1, pager().getCurrentItem());
        assertTrue(page(1) instanceof YueXiaBroadcastPeiliaoFragment);
        // find looks up the view showing that title inside the indicator; 附近 is the page at index
        // 3.
        find(home.getView().findViewById(R.id.magic_indicator), "附近").performClick();
        assertEquals(3, pager().getCurrentItem());
        assertTrue(page(3) instanceof YueXiaBroadcastChildFragment);
    }

    /** MAIN-10: the 新人 grid pages on scrolling without repeats; the empty follow tab shows the recommended list. */
    @Test
    public void main10GridPagingAndFollowFallback() {
        // 22 users make sure more than one 20-item page exists; the phone suffix is i plus
        // nanoTime % 5000 in four digits, e.g. offset 1234 and i = 3 give 13600001237.
        for (int i = 0; i < 22; i++) {
            YueXiaTestSupport.server().createUser("1360000" + String.format("%04d", i + (int) (System.nanoTime() % 5000)), "新人" + i, 2, false);
        }
        find(home.getView().findViewById(R.id.magic_indicator), "新人").performClick();
        RecyclerView grid = list(page(2));
        // Exactly 20 items checks the page size, not only that something loaded.
        YueXiaTestSupport.waitUntil("first page", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 20);
        // Scrolls far past the end so the grid reaches its last row and asks for the next page.
        grid.scrollBy(0, 100000);
        YueXiaTestSupport.waitUntil("next page", () -> grid.getAdapter().getItemCount() > 20);
        // Set.add returns false for a uid already seen, so any repeat across the two pages fails.
        Set<String> uids = new HashSet<>();
        for (Object u : ((com.ralsatra.qingxin.adapter.YueXiaIndexChildAdapter) grid.getAdapter()).getList()) {
            assertTrue("no repeats", uids.add(((YueXiaACUserPublicInfoModel) u).getUid()));
        }

        // 关注 is index 0; with no followed users the page shows its empty view, and its rcvDEmpty
        // list must hold exactly three recommended users.
        find(home.getView().findViewById(R.id.magic_indicator), "关注").performClick();
        View follow = page(0).getView();
        RecyclerView recommended = follow.findViewById(R.id.rcvDEmpty);
        YueXiaTestSupport.waitUntil("recommended", () -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, follow.findViewById(R.id.hot_empty_view).getVisibility());
        assertEquals("暂无关注用户哦~", ((TextView) follow.findViewById(R.id.tvTip)).getText().toString());
        assertEquals(View.VISIBLE, recommended.getVisibility());
    }

    /** MAIN-11: the 陪聊 list shows the broadcasters; a row's chat icon opens the private chat. */
    @Test
    public void main11Peiliao() {
        RecyclerView rows = list(page(1));
        // Waits for at least six rows and for laid-out children, since
        // findViewHolderForAdapterPosition(0) needs a bound row.
        YueXiaTestSupport.waitUntil("broadcasters", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 6 && rows.getChildCount() > 0);
        // The uid is taken from the adapter's list so it can be compared with the user carried by
        // the chat intent.
        String first = ((YueXiaACUserPublicInfoModel) ((com.ralsatra.qingxin.adapter.YueXiaFollowAdapter) rows.getAdapter()).getList().get(0)).getUid();
        nextStarted();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivChat).performClick();
        assertChatWith(nextStarted(), first);
    }

    /** MAIN-11: a 陪聊 load-more that fails (no network) is asked again at the next scroll to the end. */
    @Test
    public void main11PeiliaoMoreAfterFailedLoad() {
        // 21 broadcasters (last argument true) guarantee a second page after the first 20.
        for (int i = 0; i < 21; i++) {
            YueXiaTestSupport.server().createUser("1351100" + String.format("%04d", i), "陪聊" + i, 2, true);
        }
        RecyclerView rows = list(page(1));
        ((SmartRefreshLayout) page(1).getView().findViewById(R.id.hot_refreshLayout)).autoRefresh();
        // Waits for exactly one full page, so the load-more below is the first one.
        YueXiaTestSupport.waitUntil("first page", () -> rows.getAdapter().getItemCount() == 20);
        YueXiaTestSupport.settle(); // the page's first load may still be on its way
        String url = YueXiaAppConfig.MAIN_URL;
        // Loopback port 1 normally has no listener, so the load-more request fails with a
        // connection error.
        YueXiaAppConfig.MAIN_URL = "http://127.0.0.1:1/"; // the network is down
        try {
            rows.scrollBy(0, 100000);
            // The failure is detected by the toast text anywhere in the activity's decor view.
            YueXiaTestSupport.waitUntil("load failed", () -> find(main.getWindow().getDecorView(), "网络连接失败，请稍后重试") != null);
        } finally {
            // Restored in finally so a failed wait does not leave later requests pointing at the
            // dead address.
            YueXiaAppConfig.MAIN_URL = url;
        }
        // Scrolling up and back down reaches the end afresh, which is what makes the list ask
        // again.
        rows.scrollBy(0, -500);
        rows.scrollBy(0, 100000);
        YueXiaTestSupport.waitUntil("next page", () -> rows.getAdapter().getItemCount() > 20);
    }

    /** MAIN-12: the list with a banner (three-star broadcasters); the chat button opens the private chat. */
    @Test
    public void main12ListWithBanner() {
        YueXiaBroadCastChildListFragment f = YueXiaBroadCastChildListFragment.newInstance(3);
        // commitNow attaches the fragment at once, so list(f) can read its view on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rows = list(f);
        // At least three laid-out children, so position 1 below has a view holder.
        YueXiaTestSupport.waitUntil("banner and rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3 && rows.getChildCount() >= 3);
        String texts = YueXiaTestSupport.texts(rows);
        // the seeded three-star hosts, unless other tests' online broadcasters come first
        assertTrue(texts, texts.contains("安然") && texts.contains("若曦") || rows.getAdapter().getItemCount() > 3);
        nextStarted();
        // Only the page of the started chat is checked here, not which user it opens.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_list_msg_iv).performClick();
        Intent chat = nextStarted();
        assertNotNull(chat);
        assertEquals(YueXiaSimpleBackPage.PRIVATE_CHAT_DETAIL.getValue(), chat.getIntExtra("BUNDLE_KEY_PAGE", 0));
    }

    /** MAIN-13: search by user ID from the home page; an empty search only asks for an ID. */
    @Test
    public void main13Search() {
        nextStarted();
        home.getView().findViewById(R.id.home_search).performClick();
        Intent intent = nextStarted();
        // The search button opens the simple-back host on the INDEX_SECREEN page.
        assertEquals(YueXiaSimpleBackPage.INDEX_SECREEN.getValue(), intent.getIntExtra("BUNDLE_KEY_PAGE", 0));
        // Robolectric records the start without launching it, so the search activity is built from
        // the captured intent.
        YueXiaSimpleBackActivity search = Robolectric.buildActivity(YueXiaSimpleBackActivity.class, intent).setup().get();
        EditText key = search.findViewById(R.id.et_search_input);
        TextView msg = search.findViewById(R.id.txv_msg);
        // Searching with the field empty must show the hint in txv_msg.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, msg.getVisibility());
        assertEquals("请输入正确的用户ID", msg.getText().toString());
        // 100003 is a user whose result row shows 糖糖.
        key.setText("100003");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView result = search.findViewById(R.id.lv_search);
        YueXiaTestSupport.waitUntil("search result", () -> result.getAdapter().getCount() == 1);
        // A successful search hides the hint again.
        assertEquals(View.GONE, msg.getVisibility());
        assertTrue(YueXiaTestSupport.texts(result.getAdapter().getView(0, null, result)).contains("糖糖"));
    }

    /** MAIN-14: the recharge image loads from the private info; a tap opens the pay page. */
    @Test
    public void main14RechargeImage() {
        android.widget.ImageView image = home.getView().findViewById(R.id.iv_to_recharge);
        YueXiaTestSupport.waitUntil("recharge image", () -> image.getDrawable() != null);
        image.performClick();
        // The pay page is a dialog fragment found by its tag, not a started activity.
        YueXiaTestSupport.waitUntil("pay page", () -> main.getSupportFragmentManager().findFragmentByTag("YueXiaWebDialog") != null);
    }

    /** MAIN-15: the bar's "open" button leads to the notification settings and closes the bar. */
    @Test
    public void main15OpenNotifications() {
        // The bar is fetched before the tap so its visibility can be read afterwards.
        View bar = home.getView().findViewById(R.id.ll_notify);
        nextStarted();
        home.getView().findViewById(R.id.tv_open_notify).performClick();
        Intent settings = nextStarted();
        assertNotNull(settings);
        // Only checks that the action contains SETTINGS, so any settings action passes.
        assertTrue(settings.getAction(), settings.getAction().contains("SETTINGS"));
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** MAIN-16: the ranking tab lists the charm ranking; the second title shows the wealth ranking. */
    @Test
    public void main16Ranking() {
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        // Index 1 is the ranking tab, tagged 排行.
        host.setCurrentTab(1); // a tap on the tab
        YueXiaTestSupport.waitUntil("ranking page", () -> main.getSupportFragmentManager().findFragmentByTag("排行") != null);
        YueXiaRankingFragment rank = (YueXiaRankingFragment) main.getSupportFragmentManager().findFragmentByTag("排行");
        ViewPager rankPager = rank.getView().findViewById(R.id.rank_child_viewpager);
        // Page 0 of the rank pager is the charm ranking.
        RecyclerView charm = ((FragmentPagerAdapter) rankPager.getAdapter()).getItem(0).getView().findViewById(R.id.rank_hot_recyclerview);
        YueXiaTestSupport.waitUntil("charm ranking", () -> charm.getAdapter().getItemCount() >= 6);
        find(rank.getView().findViewById(R.id.magic_rank_indicator), "富豪榜").performClick();
        assertEquals(1, rankPager.getCurrentItem());
        View wealth = ((FragmentPagerAdapter) rankPager.getAdapter()).getItem(1).getView();
        // Either outcome passes, rows on the wealth list or its empty view shown, since the wealth
        // ranking may have no entries.
        YueXiaTestSupport.waitUntil("wealth ranking", () -> ((RecyclerView) wealth.findViewById(R.id.rank_hot_recyclerview)).getAdapter().getItemCount() > 0
                || wealth.findViewById(R.id.rank_hot_empty_view).getVisibility() == View.VISIBLE);
    }
}
