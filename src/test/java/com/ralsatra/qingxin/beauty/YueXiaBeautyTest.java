/*
 * Exercises the beauty settings screen and the video call screen under Robolectric, checking what
 * reaches the beauty engine by reading private fields of the object BeautifyManager exposes as its
 * camera display. Tests open the screen through openBeauty, find the panel under the fragment tag
 * "tag", pick its pages from the panel's child fragments, and tap rows in their RecyclerViews.
 * Results are checked in the engine's fields, in the "BeautityManager" preferences, and in
 * BeautifyManager's in-memory params. Clearing those params makes a later screen read the stored
 * values again.
 */
package com.ralsatra.qingxin.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import android.content.SharedPreferences;
import android.content.Context;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quararen.beautyui.IndicatorSeekBar;
import com.quararen.beautyui.page.adj.BaseBeauty;
import com.quararen.beautyui.page.adj.FiltersPage;

import com.quararen.beautify.BeautifyManager;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.vchat.YueXiaBeautyActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSeekBar;

import com.ralsatra.qingxin.agora.YueXiaFUDualInputToTextureExampleActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/** BEAUTY and the LIBS jobs they reach, through the beauty settings screen and the call screen. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaBeautyTest extends YueXiaTestSupport {

    /**
     * Overrides the base class's fresh, so JUnit runs only this version; freshApp is therefore
     * called here explicitly.
     */
    @After
    public void fresh() {
        // Clears the params only when the manager holds a context; tests that left it without one
        // skip this.
        if (BeautifyManager.INSTANCE.getContext() != null) {
            BeautifyManager.INSTANCE.getBeautifyParams().clear(); // a new process reads the values again
        }
        YueXiaTestSupport.freshApp();
    }

    /**
     * Runs every task already due on the paused main looper without moving the clock, so posted
     * clicks and UI updates land before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a user in, opens "Mine", taps the beauty row, confirms the tip; returns the started screen's intent. */
    private static Intent beautyFromMine() throws Exception {
        // The random suffix lies in 1000..9998, so repeated runs against the same backend rarely
        // reuse a phone number.
        YueXiaTestSupport.login("1390000" + (int) (1000 + Math.random() * 8999), "小美", 2, true);
        Application app = RuntimeEnvironment.getApplication();
        // Grants camera and record-audio to the application under test before any screen checks
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        YueXiaMainActivity main = Robolectric.buildActivity(YueXiaMainActivity.class).setup().get();
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3); // 我的
        // The row is not asserted at once; waitUntil runs the looper, for up to ten seconds, until
        // it exists and is visible.
        YueXiaTestSupport.waitUntil("beauty row", () -> {
            View row = main.findViewById(R.id.ll_beauty);
            return row != null && row.getVisibility() == View.VISIBLE;
        });
        main.findViewById(R.id.ll_beauty).performClick();
        // The click shows an AlertDialog; getLatestDialog picks it up, and a dialog of another
        // type would fail the cast.
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the start request posted by the button run, so getNextStartedActivity can see it.
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(YueXiaBeautyActivity.class.getName(), next.getComponent().getClassName());
        // The intent is returned unopened, so openBeauty receives exactly the extras the row
        // produced.
        return next;
    }

    /** Opens the beauty settings screen and lets its render start (50 ms later). */
    private static ActivityController<YueXiaBeautyActivity> openBeauty(Intent intent) {
        // setup() drives create, start and resume.
        ActivityController<YueXiaBeautyActivity> c = Robolectric.buildActivity(YueXiaBeautyActivity.class, intent).setup();
        // 60 ms covers the 50 ms delay with a margin; idle() alone would not run a task posted for
        // later, because it doesn't move the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        return c;
    }

    private static DialogFragment panel(YueXiaBeautyActivity a) {
        // Returns null when no fragment holds the tag; a fragment of another type under it fails
        // the cast.
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tag");
    }

    /** BEAUTY-1 (and LIBS-1, LIBS-2): from "Mine" to the preview with the beauty panel open over it. */
    @Test
    public void beauty1_settingsScreenFromMine() throws Exception {
        YueXiaBeautyActivity a = openBeauty(beautyFromMine()).get();
        FrameLayout root = a.findViewById(R.id.flVideoRoot);
        // The preview is a GLSurfaceView placed as the root's first child.
        assertTrue(root.getChildAt(0) instanceof GLSurfaceView);
        assertNotNull("engine handed to the panel", BeautifyManager.INSTANCE.getMCameraDisplay());
        DialogFragment panel = panel(a);
        assertTrue(panel.getDialog().isShowing());
        // Dismissing and then idling lets the fragment transaction finish before the preview is
        // tapped.
        panel.dismiss();
        idle();
        root.performClick();
        idle();
        // panel(a) is looked up again, because the reopened panel may be a new fragment under the
        // same tag.
        assertTrue("tap on the preview reopens the panel", panel(a).getDialog().isShowing());
    }

    /** What the screens have handed to the beauty engine (the renderer stand-in keeps it). */
    private static Object engine(String field) throws Exception {
        Object display = BeautifyManager.INSTANCE.getMCameraDisplay();
        // getDeclaredField sees only fields declared on the display's own class, not inherited
        // ones, and throws NoSuchFieldException for any other name.
        Field f = display.getClass().getDeclaredField(field);
        f.setAccessible(true);
        // Primitive fields come back boxed, which is why tests compare against true, false or
        // float values through assertEquals.
        return f.get(display);
    }

    private static <T extends Fragment> T page(YueXiaBeautyActivity a, Class<T> type) {
        // Only pages the panel has already added are searched, and the first instance of the type
        // wins.
        for (Fragment f : panel(a).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // The failure names the missing page type, instead of a NullPointerException later in the
        // test.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void tapRow(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        // getChildAt counts laid-out children, not adapter positions; the two agree only while the
        // list is unscrolled and the row is laid out.
        list.getChildAt(position).performClick();
        idle();
    }

    private static SharedPreferences stored() {
        // The beauty code stores its values in this private preferences file, so reading it shows
        // what a later run would load.
        return RuntimeEnvironment.getApplication().getSharedPreferences("BeautityManager", Context.MODE_PRIVATE);
    }

    /** LIBS-1: the licence check refuses; the screen goes on, and the engine's materials are copied for it. */
    @Test
    public void libs1_engineStartsWithRefusedLicence() throws Exception {
        // An empty intent opens the screen directly, skipping the route through "Mine".
        YueXiaBeautyActivity a = openBeauty(new Intent()).get();
        File sticker = new File(a.getFilesDir(), "newEngine/sticker_heart.zip");
        // The copy is not complete when setup returns, so the test polls for one copied file under
        // newEngine, for up to ten seconds.
        YueXiaTestSupport.waitUntil("materials copied", sticker::exists);
        assertTrue(panel(a).getDialog().isShowing());
        // The engine's beautify flag is on even though the licence check refused.
        assertEquals(true, engine("mBeautify"));
    }

    /** LIBS-2: the render follows the screen: paused and resumed with it, released (engine detached) when it closes. */
    @Test
    public void libs2_renderFollowsTheScreen() throws Exception {
        ActivityController<YueXiaBeautyActivity> c = openBeauty(new Intent());
        // openBeauty leaves the controller resumed, so the render is expected to be running.
        assertEquals(false, engine("mPaused"));
        c.pause();
        assertEquals(true, engine("mPaused"));
        c.resume();
        assertEquals(false, engine("mPaused"));
        // Walks the lifecycle in the system's order of pause, stop and destroy before the display
        // is checked.
        c.pause().stop().destroy();
        assertEquals(null, BeautifyManager.INSTANCE.getMCameraDisplay());
    }

    /**
     * BEAUTY-3 and LIBS-3: a skin slider reaches the engine, is kept for the next run and is reset;
     * a drag with no item selected is ignored.
     */
    @Test
    public void beauty3_skinSliderKeptAndReset() throws Exception {
        ActivityController<YueXiaBeautyActivity> c = openBeauty(new Intent());
        View base = page(c.get(), BaseBeauty.class).requireView();
        IndicatorSeekBar slider = base.findViewById(R.id.beauty_item_seekbar);
        slider.getSeekBar().setProgress(80); // nothing selected yet
        // Slot 2 still holds its default of 0.02, so a drag with nothing selected changed nothing.
        assertEquals(0.02f, ((float[]) engine("mBeautyParams"))[2], 0f);
        tapRow(base, R.id.rv_beauty_base, 0); // 美白, slot 2
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The slider shows engine values times 100: 0.02 appears as progress 2.
        assertEquals(2, slider.getSeekBar().getProgress());
        // setProgress reports fromUser as false, yet the value still reaches the engine: 50
        // becomes 0.5f in slot 2.
        slider.getSeekBar().setProgress(50);
        assertEquals(0.5f, ((float[]) engine("mBeautyParams"))[2], 0f);
        c.pause().stop().destroy();

        BeautifyManager.INSTANCE.getBeautifyParams().clear(); // a new run
        YueXiaBeautyActivity again = openBeauty(new Intent()).get();
        assertEquals("stored value applied", 0.5f, ((float[]) engine("mBeautyParams"))[2], 0f);
        base = page(again, BaseBeauty.class).requireView();
        tapRow(base, R.id.rv_beauty_base, 0);
        // The second run's slider takes its position from the stored 0.5, giving progress 50.
        assertEquals(50, ((IndicatorSeekBar) base.findViewById(R.id.beauty_item_seekbar)).getSeekBar().getProgress());
        panel(again).requireView().findViewById(R.id.reset).performClick();
        // Reset puts the default back in both the engine's slot 2 and the manager's in-memory
        // params.
        assertEquals(0.02f, ((float[]) engine("mBeautyParams"))[2], 0f);
        assertEquals(0.02f, BeautifyManager.INSTANCE.getBeautifyParams().get(2), 0f);
    }

    /** BEAUTY-4: a colour filter and its strength reach the engine, are restored on the next run, and reset. */
    @Test
    public void beauty4_filterAndStrength() throws Exception {
        ActivityController<YueXiaBeautyActivity> c = openBeauty(new Intent());
        tapRow(panel(c.get()).requireView(), R.id.rv_beauty_options, 3); // 滤镜
        View filters = page(c.get(), FiltersPage.class).requireView();
        // Picks the second filter icon; the engine then has filtering on and a style file path
        // ending in the asserted model name.
        tapRow(filters, R.id.rv_filter_icons, 1);
        assertEquals(true, engine("mFilter"));
        assertTrue(((String) engine("mFilterStyle")).endsWith("portrait_soft.model"));
        SeekBar strength = ((IndicatorSeekBar) filters.findViewById(R.id.beauty_item_seekbar)).getSeekBar();
        strength.setProgress(70);
        ((ShadowSeekBar) shadowOf(strength)).getOnSeekBarChangeListener().onStopTrackingTouch(strength); // the drag ends
        // Progress 70 maps to a strength of 0.7f.
        assertEquals(0.7f, (float) engine("mFilterStrength"), 0f);
        c.pause().stop().destroy();

        // Unlike in beauty3, the in-memory params are not cleared, and the second screen starts
        // with what the first one left.
        YueXiaBeautyActivity again = openBeauty(new Intent()).get();
        tapRow(panel(again).requireView(), R.id.rv_beauty_options, 3); // the page restores what was chosen
        assertEquals(true, engine("mFilter"));
        assertEquals("restored strength applied", 0.7f, (float) engine("mFilterStrength"), 0f);
        panel(again).requireView().findViewById(R.id.reset).performClick();
        assertEquals(false, engine("mFilter"));
        // The default of -1 would show a missing key, so reading 0 proves that reset wrote both
        // keys rather than removing them.
        assertEquals(0, stored().getInt("mBeautifyParam_filter", -1));
        assertEquals(0, stored().getInt("mBeautifyParam_filter_progress", -1));
    }

    /** BEAUTY-2: in a video call, once the other side has joined, the beauty button opens the panel over the beauty render. */
    @Test
    public void beauty2_beautyDuringVideoCall() throws Exception {
        // nanoTime modulo 10^8 gives up to eight digits, so both phone numbers are new on each run
        // and differ only in their prefix; for n = 12345678 the first number is 13612345678.
        long n = System.nanoTime() % 100000000L;
        String[] me = YueXiaTestSupport.login("136" + n, "小美", 2, true);
        // The caller is created on the backend but never logged into the app; its requests go
        // through post with its uid and token.
        String[] caller = YueXiaTestSupport.server().createUser("135" + n, "小明", 1, false);
        YueXiaTestSupport.server().addDiamonds(caller[0], 1000);
        YueXiaTestSupport.server().setOnline(me[0], true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Every data source gets a default MediaInfo; without one, Robolectric's media player
        // shadow rejects the source.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo()); // the ring
        com.ralsatra.qingxin.YueXiaAppStart start = Robolectric.buildActivity(com.ralsatra.qingxin.YueXiaAppStart.class).setup().get();
        YueXiaTestSupport.waitUntil("start", start::isFinishing); // the call comes in while the app runs
        // Opens the main screen with the intent the launcher started, as a user would reach it.
        Robolectric.buildActivity(YueXiaMainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        YueXiaTestSupport.waitForPrivateInfo(me[0]);
        // The caller invites this user through the backend, and the returned live_id names the
        // call for the token request, the RTC channel and the status checks.
        String liveId = YueXiaTestSupport.post(caller, "invitevipchat", "calleeUid", me[0]).getString("live_id");
        // Builds the incoming-call intent: is_sender false, the caller's public info, and an RTC
        // token fetched by this user for the call.
        Intent call = new Intent(RuntimeEnvironment.getApplication(), YueXiaFUDualInputToTextureExampleActivity.class)
                .putExtra("user_public_info", new YueXiaACUserPublicInfoModel(new JSONObject().put("uid", caller[0]).put("name", "小明")))
                .putExtra("agora_token", YueXiaTestSupport.post(me, "fetchagoratoken", "liveId", liveId).getString("token"))
                .putExtra("is_sender", false).putExtra("live_id", liveId);
        YueXiaFUDualInputToTextureExampleActivity screen = Robolectric.buildActivity(YueXiaFUDualInputToTextureExampleActivity.class, call).setup().get();
        screen.findViewById(R.id.tv_beauty).performClick(); // before the other side joins: nothing
        // A null display shows that the early tap attached no beauty render.
        assertEquals(null, BeautifyManager.INSTANCE.getMCameraDisplay());
        screen.findViewById(R.id.ll_vchat_accept).performClick();
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tolerates no dialog, or one that is already closed, and confirms only a tip that is
        // showing.
        if (tip != null && tip.isShowing()) {
            tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Waits until the backend reports status 1 for this call, the value this test treats as
        // connected.
        YueXiaTestSupport.waitUntil("call connected", () -> Integer.valueOf(1).equals(YueXiaTestSupport.server().callStatus(liveId)));
        // A second RTC engine joins the channel named by liveId with the caller's uid, playing the
        // caller's side.
        RtcEngine other = RtcEngine.create(RuntimeEnvironment.getApplication(), "other", new IRtcEngineEventHandler() { });
        other.joinChannel(null, liveId, "", Integer.parseInt(caller[0]));
        // The beauty render attaches only after that join, so the test polls for the display to
        // appear.
        YueXiaTestSupport.waitUntil("beauty render", () -> BeautifyManager.INSTANCE.getMCameraDisplay() != null);
        // Advances the looper clock by one second, so tasks posted with a delay after the join run
        // before the button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.tv_beauty).performClick();
        idle();
        // The call screen uses the same fragment tag "tag" as the beauty settings screen.
        DialogFragment panel = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tag");
        assertTrue(panel.getDialog().isShowing());
        other.leaveChannel();
        // the screen ends the call when the other side leaves; its answer belongs to this test
        YueXiaTestSupport.waitUntil("call ended", () -> !Integer.valueOf(1).equals(YueXiaTestSupport.server().callStatus(liveId)));
    }
}
