/*
 * Runs three Robolectric scenarios on top of the Mine test base, each driving dialog fragments of
 * the logged-in main screen against the in-process backend reached through server(). The
 * short-video case seeds two uploaded videos for a second user, opens her profile dialog and
 * checks which video the player activity shows. The follow case opens the follow list before and
 * after a follow made directly on the backend with the app's own token. The phone case clears the
 * user's phone on the backend, then binds a new number through the settings dialogs, first with a
 * wrong SMS code and then with the right one.
 */
package com.ralsatra.qingxin.call;

import static com.ralsatra.qingxin.YueXiaTestSupport.lastToast;
import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.post;
import static com.ralsatra.qingxin.YueXiaTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.mine.YueXiaMineTestBase;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
import com.ralsatra.qingxin.vchat.YueXiaVChatShortVideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import cn.jzvd.Jzvd;

/** CALL-19 … CALL-21: the short-video player, the followed users, the phone binding, as the Mine page and a profile reach them. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaCallDialogsTest extends YueXiaMineTestBase {

    /**
     * Waits until the fragment with this tag exists and has a view, then returns that view; a
     * fragment under the tag that is not a DialogFragment ends in a ClassCastException.
     */
    private View dialog(String tag) {
        YueXiaTestSupport.waitUntil(tag, () -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** CALL-19: the second video of a profile's grid opens the player there; a swipe plays the first. */
    @Test
    public void call19ShortVideos() throws Exception {
        // When nanoTime is non-negative the suffix lies in 1000..9999, so a remainder of 234 gives
        // "13800001234", an eleven-digit number that differs between runs.
        String[] her = server().createUser("1380000" + (int) (System.nanoTime() % 9000 + 1000), "小红", 2, true);
        String up = post(her, "getqiniuuploadtoken", "type", "2").getString("token");
        // Keys are uploaded in "a" then "b" order, and the checks below expect grid position 1 to
        // hold the "b" video.
        for (String key : new String[]{"a" + her[0] + ".mp4", "b" + her[0] + ".mp4"}) {
            // The upload goes without credentials and carries the token from the previous call,
            // URL-encoded because it is passed in the query string.
            post(null, "upload?key=" + key + "&token=" + URLEncoder.encode(up, "UTF-8"));
            post(her, "uploadvideo", "videoKey", key);
        }
        openMine("小明", 1);
        View profile;
        // Showing the dialog and waiting for its data page both happen while the server object's
        // monitor is held, so the page is already laid out when the block is left.
        synchronized (server()) { // the answer after the page is laid out, as over a network (slip C21 left)
            YueXiaDialogHelper.showVchatOtherInfoDialogFragment(main.getSupportFragmentManager(), her[0]);
            profile = dialog("YueXiaVChatOtherInfoDialogFragment");
            YueXiaTestSupport.waitUntil("data page", () -> profile.findViewById(R.id.rv_videos) != null);
        }
        RecyclerView grid = profile.findViewById(R.id.rv_videos);
        // Exactly two cells, one for each uploaded video.
        YueXiaTestSupport.waitUntil("video grid", () -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        // The click only records an intent, so the player activity is built here from the intent
        // it started.
        YueXiaVChatShortVideoPlayerActivity player = start(YueXiaVChatShortVideoPlayerActivity.class, nextStarted());
        ViewPager pager = player.findViewById(R.id.vertical_viewpager);
        assertEquals(1, pager.getCurrentItem());
        // Jzvd.CURRENT_JZVD is the player now playing, so its URL shows which video the clicked
        // cell opened.
        assertTrue(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().contains("b" + her[0]));
        pager.setCurrentItem(0);
        assertTrue(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().contains("a" + her[0]));
    }

    /** CALL-20: "my follows" shows the default view while the user follows nobody, then the followed user. */
    @Test
    public void call20FollowedUsers() throws Exception {
        String[] her = server().createUser("1380000" + (int) (System.nanoTime() % 9000 + 1000), "小红", 2, true);
        View page = openMine("小明", 1);
        tap(page, R.id.ll_attention);
        View list = dialog("YueXiaAttentionDialogFragment");
        // The default view being visible is the empty state, since no follow has been made yet.
        YueXiaTestSupport.waitUntil("empty", () -> list.findViewById(R.id.ll_attention_default).getVisibility() == View.VISIBLE);
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YueXiaAttentionDialogFragment")).dismiss();
        // The follow is made directly on the backend with the app's own uid and token, so the list
        // must load it from the server when it is opened again.
        post(new String[]{uid, YueXiaAppContext.getInstance().getToken()}, "follow", "targetUid", her[0]);
        // The first dialog was dismissed, so this tap creates a fresh dialog that loads the list
        // anew.
        tap(page, R.id.ll_attention);
        View again = dialog("YueXiaAttentionDialogFragment");
        ListView rows = again.findViewById(R.id.lv_attentions);
        YueXiaTestSupport.waitUntil("followed user", () -> rows.getChildCount() == 1 && has(rows, "小红"));
        assertEquals(View.GONE, again.findViewById(R.id.ll_attention_default).getVisibility());
    }

    /** CALL-21: a user without a phone binds one from the settings with the SMS code; a wrong code is refused. */
    @Test
    public void call21BindPhone() throws Exception {
        login("小明", 1);
        // An empty phone makes the safety entry open the bind dialog instead of reporting an
        // existing number.
        server().getUser(uid).phone = "";
        openMain("小明");
        tap(mine.getView(), R.id.ll_setting);
        tap(dialog("YueXiaSettingDialogFragment"), R.id.ll_safety);
        View bind = dialog("YueXiaVChatBindPhoneDialogFragment");
        String phone = "1390000" + (int) (System.nanoTime() % 9000 + 1000);
        ((EditText) bind.findViewById(R.id.et_phone_num)).setText(phone);
        tap(bind, R.id.btn_send_code);
        // The backend records the code it sends for each number, so the test can read it back
        // instead of receiving an SMS.
        YueXiaTestSupport.waitUntil("code sent", () -> server().lastSmsCode(phone) != null);
        String code = server().lastSmsCode(phone);
        ((EditText) bind.findViewById(R.id.et_auth_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed just above always differs from the one sent: if the server sent "000000"
        // the field holds "111111", otherwise "000000".
        tap(bind, R.id.btn_bind);
        YueXiaTestSupport.waitUntil("wrong code", () -> "验证码错误".equals(lastToast()));
        ((EditText) bind.findViewById(R.id.et_auth_code)).setText(code);
        tap(bind, R.id.btn_bind);
        // Both the backend record and the app's cached private info must show the new number; the
        // second wait checks that the app refreshed its state after binding.
        YueXiaTestSupport.waitUntil("bound", () -> phone.equals(server().getUser(uid).phone));
        YueXiaTestSupport.waitUntil("number known", () -> phone.equals(YueXiaAppContext.getInstance().getPrivateInfoModel().getMobile()));
        tap(dialog("YueXiaSettingDialogFragment"), R.id.ll_safety);
        // With a phone now bound, the safety entry shows this toast instead of opening the bind
        // dialog.
        assertEquals("已经绑定手机号！", lastToast());
    }
}
