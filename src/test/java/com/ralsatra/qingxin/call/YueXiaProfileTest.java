package com.ralsatra.qingxin.call;

import static com.ralsatra.qingxin.YueXiaTestSupport.find;
import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.ui.YueXiaMainActivity;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** CALL-1 … CALL-4: another user's profile dialog, as a list cell opens it. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaProfileTest extends YueXiaCallTestBase {

    @Test
    public void call1ProfileCall2FollowCall3GiftCall4Share() throws Exception {
        YueXiaMainActivity main = loginAndOpenMain(100);
        View root;
        // The layouts once ahead, so that the dialog is laid out within the request's time-out below.
        android.view.LayoutInflater.from(main).inflate(R.layout.yue_xia_fragment_vchat_other_info_dialog, null);
        android.view.LayoutInflater.from(main).inflate(R.layout.yue_xia_fragment_vchat_user_data, null);
        // The answer comes after the page is laid out, as over a real network (slip C21 left as it is).
        synchronized (server) {
            YueXiaDialogHelper.showVchatOtherInfoDialogFragment(main.getSupportFragmentManager(), other[0]);
            until("profile page", () -> {
                DialogFragment d = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YueXiaVChatOtherInfoDialogFragment");
                return d != null && d.getDialog() != null && d.getDialog().findViewById(R.id.tv_name) != null;
            });
            root = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("YueXiaVChatOtherInfoDialogFragment")).getDialog().getWindow().getDecorView();
        }
        TextView name = root.findViewById(R.id.tv_name);
        until("CALL-1 profile data", () -> name.getText().length() > 0);
        assertEquals("小红", name.getText().toString());
        // CALL-2: follow on the data page, unfollow in the dialog; the fans count follows (slip A35).
        TextView fans = root.findViewById(R.id.tv_fans);
        assertEquals("0", fans.getText().toString());
        tap(root.findViewById(R.id.iv_follow));
        until("CALL-2 followed", () -> "1".equals(fans.getText().toString()));
        assertTrue(server.isFollowing(me[0], other[0]));
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_follow).getVisibility());
        tap(root.findViewById(R.id.btn_follow));
        until("CALL-2 unfollowed", () -> "0".equals(fans.getText().toString()));
        assertFalse(server.isFollowing(me[0], other[0]));
        // CALL-3: the gift list, the first gift; diamonds are spent on the backend and the push shows the gift.
        tap(root.findViewById(R.id.iv_gift));
        AlertDialog gifts = (AlertDialog) ShadowDialog.getLatestDialog();
        String first = gifts.getListView().getAdapter().getItem(0).toString();
        int price = Integer.parseInt(first.replaceAll(".*\\s(\\d+)金币", "$1"));
        gifts.getListView().performItemClick(null, 0, 0);
        until("CALL-3 gift sent", () -> server.diamonds(me[0]) == 100 - price);
        until("CALL-3 gift shown", () -> ((android.view.ViewGroup) root.findViewById(R.id.gift_tips)).getChildCount() > 0);
        // CALL-4: share through the share sheet.
        tap(root.findViewById(R.id.iv_menu));
        View share = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享");
        tap(share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A profile closed before its data comes: the late answer finds no page to fill.
        String tag = "YueXiaVChatOtherInfoDialogFragment";
        tap(root.findViewById(R.id.iv_back));
        until("profile closed", () -> main.getSupportFragmentManager().findFragmentByTag(tag) == null);
        synchronized (server) {
            YueXiaDialogHelper.showVchatOtherInfoDialogFragment(main.getSupportFragmentManager(), other[0]);
            until("profile page again", () -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
            ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).dismiss();
            until("closed at once", () -> main.getSupportFragmentManager().findFragmentByTag(tag) == null);
        }
        settle();
    }
}
