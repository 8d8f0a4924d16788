package com.ralsatra.qingxin.main;

import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaAppStart;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.agora.YueXiaFUDualInputToTextureExampleActivity;
import com.ralsatra.qingxin.fragment.YueXiaBroadcastFragment;
import com.ralsatra.qingxin.fragment.YueXiaRankingFragment;
import com.ralsatra.qingxin.hyphenate.YueXiaConversationMainFragment;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.vchat.YueXiaVChatHomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;


/** MAIN-1 … MAIN-8: the main screen a logged-in user reaches. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaMainScreenTest extends YueXiaTestSupport {

    /** MAIN-1: four bottom tabs; each shows its page. */
    @Test
    public void main1BottomTabs() {
        YueXiaMainSession.login("小林", 2);
        YueXiaMainActivity main = YueXiaMainSession.main();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        Class<?>[] pages = {YueXiaBroadcastFragment.class, YueXiaRankingFragment.class,
                YueXiaConversationMainFragment.class, YueXiaVChatHomePageFragment.class};
        for (int i = 0; i < 4; i++) {
            host.setCurrentTab(i); // a tap on the tab's indicator
            YueXiaTestSupport.waitUntil("tab " + i, () -> true);
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(host.getCurrentTabTag());
            assertNotNull("page of tab " + i, f);
            assertEquals(pages[i], f.getClass());
            assertTrue(f.isVisible());
        }
    }

    /** MAIN-2, CORE-3, CORE-4: after login the main screen fetches and keeps the private info (video-chat permission), the tags (their lookups), the login answer (IM signature) and keeps the user online. */
    @Test
    public void main2BackgroundWork() {
        String uid = YueXiaMainSession.login("小周", 2);
        YueXiaAppContext ctx = YueXiaAppContext.getInstance();
        ctx.authLogin = false;
        ctx.saveUserInfo(ctx.getAcPublicUser(), YueXiaMainSession.token, "", 0);
        YueXiaTestSupport.server().getUser(uid).lastSeen = 0;
        assertFalse(ctx.getCanVideoChat());
        YueXiaMainSession.main();
        YueXiaTestSupport.waitUntil("background work", () -> !ctx.getSig().isEmpty() && !ctx.getUserTagMap().isEmpty()
                && !ctx.getMyTagMap().isEmpty() && ctx.mBroadcastShareUrl != null && ctx.mAgentPromoteImageUrl != null
                && ctx.getAcPublicUser().getAvatarUrl() != null);
        assertEquals("小周", ctx.getAcPublicUser().getName());
        assertTrue("online heartbeat", YueXiaTestSupport.server().getUser(uid).lastSeen > 0);
        assertTrue(ctx.getCanVideoChat());
        assertEquals("温柔", ctx.getUserTagMetaByTagId(1).getName());
        assertEquals("爱运动", ctx.getSelfTagMetaByTagId(2).getName());
    }

    /** MAIN-9: the user leaves the home tab before its private-info answer comes; back on it, the tabs are there. */
    @Test
    public void main9HomeLeftBeforePrivateInfo() {
        YueXiaMainSession.login("小陈", 2);
        YueXiaMainActivity main = YueXiaMainSession.main();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        host.setCurrentTab(1);
        YueXiaTestSupport.settle();
        YueXiaAppContext.getInstance().setPrivateInfo(null); // as after a fresh start
        host.setCurrentTab(0); // home asks for the private info ...
        main.getSupportFragmentManager().executePendingTransactions();
        host.setCurrentTab(1); // ... and is left before the answer
        main.getSupportFragmentManager().executePendingTransactions();
        YueXiaTestSupport.waitForPrivateInfo(YueXiaMainSession.uid);
        host.setCurrentTab(0);
        YueXiaTestSupport.waitUntil("home tabs", () -> ((androidx.viewpager.widget.ViewPager) main.getSupportFragmentManager()
                .findFragmentByTag("首页").getView().findViewById(R.id.child_viewpager)).getAdapter() != null);
    }

    /** The red dot of the n-th tab indicator (each indicator has one). */
    private static View potOf(View v, int[] n) {
        if (v.getId() == R.id.pot && n[0]-- == 0) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = potOf(((android.view.ViewGroup) v).getChildAt(i), n);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** MAIN-3: a new IM message sounds, vibrates and shows the red dot on the message tab. */
    @Test
    public void main3UnreadDot() {
        YueXiaMainSession.login("小吴", 2);
        YueXiaMainActivity main = YueXiaMainSession.main();
        View pot = potOf(main.getWindow().getDecorView(), new int[]{2});
        assertEquals(View.GONE, pot.getVisibility());
        YueXiaMainSession.incoming("100002", "在吗？", null);
        YueXiaTestSupport.waitUntil("red dot", () -> pot.getVisibility() == View.VISIBLE);
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue("vibrates", shadowOf(vibrator).isVibrating());
    }

    /** MAIN-4: a build number above this app's asks to update; the button opens the download. */
    @Test
    public void main4UpgradePrompt() {
        YueXiaMainSession.login("小郑", 2);
        YueXiaAppContext ctx = YueXiaAppContext.getInstance();
        YueXiaTestSupport.server().currentBuildNo = YueXiaTDevice.getVersionCode() + 1;
        try {
            // the launch screen fetches the config (with the build numbers) before it opens the main screen
            YueXiaAppStart start = Robolectric.buildActivity(YueXiaAppStart.class).setup().get();
            YueXiaTestSupport.waitUntil("start", start::isFinishing);
            Robolectric.buildActivity(YueXiaMainActivity.class, nextStarted()).setup();
            YueXiaTestSupport.waitUntil("upgrade prompt", () -> YueXiaMainSession.latestDialog() != null
                    && YueXiaMainSession.latestDialog().isShowing());
        } finally {
            YueXiaTestSupport.server().currentBuildNo = 0;
        }
        AlertDialog dialog = (AlertDialog) YueXiaMainSession.latestDialog();
        assertEquals("是否立即更新？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        YueXiaMainSession.pause(0);
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(ctx.mDownloadUrl, next.getDataString());
    }

    /** MAIN-5: a new man gets the free-trial popup; confirming calls an online broadcaster. */
    @Test
    public void main5FreeTrial() {
        String uid = YueXiaMainSession.login("小王", 1);
        YueXiaMainSession.main();
        AlertDialog dialog = (AlertDialog) YueXiaMainSession.latestDialog();
        assertNotNull("free trial popup", dialog);
        assertEquals("送你一次免费视频通话，马上体验吧", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        YueXiaTestSupport.waitUntil("call screen", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && YueXiaFUDualInputToTextureExampleActivity.class.getName().equals(i.getComponent().getClassName());
        });
        assertFalse(dialog.isShowing());
        String liveId = YueXiaTestSupport.server().lastCallOf(uid);
        assertNotNull("call invited", liveId);
        assertEquals(YueXiaBackendServer.RINGING, (int) YueXiaTestSupport.server().callStatus(liveId));
    }

    /** MAIN-6: a chat note pushed by the chat server runs as a bullet comment over the main screen. */
    @Test
    public void main6DanMu() throws Exception {
        String uid = YueXiaMainSession.login("小冯", 2);
        YueXiaMainActivity main = YueXiaMainSession.main();
        String[] peer = YueXiaTestSupport.server().createUser("13711112222", "阿星", 1, false);
        YueXiaTestSupport.waitUntil("socket login", () -> new java.util.ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
                .stream().anyMatch(i -> "vip.chat.connect".equals(i.getAction())));
        ViewGroup danMu = main.findViewById(R.id.dan_mu);
        StringBuilder shown = new StringBuilder(); // the item scrolls across and is removed again
        danMu.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.append(YueXiaTestSupport.texts(child));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        assertNotNull("saved", YueXiaTestSupport.post(peer, "savechatmessage", "peerUid", uid, "content", "你好呀"));
        YueXiaTestSupport.waitUntil("bullet comment", () -> shown.length() > 0);
        assertEquals("[阿星] [你好呀] ", shown.toString());
    }

    /** MAIN-7: on EMUI the main screen listens for the Huawei push token, which the push receiver hands it. */
    @Test
    public void main7HuaweiPushToken() {
        ShadowBuild.setManufacturer("HUAWEI");
        YueXiaMainSession.login("小华", 2);
        YueXiaMainSession.main();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.huawei.android.push.intent.REGISTRATION")
                .putExtra("device_token", "hw-token-1".getBytes(StandardCharsets.UTF_8)));
        YueXiaTestSupport.waitUntil("token", () -> "hw-token-1".equals(YueXiaAppContext.getInstance().mHuaweiToken));
    }

    /** MAIN-8: back once warns, back again within 2 s goes to the launcher. */
    @Test
    public void main8DoubleBack() {
        YueXiaMainSession.login("小陈", 2);
        YueXiaMainActivity main = YueXiaMainSession.main();
        nextStarted();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = nextStarted();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }
}
