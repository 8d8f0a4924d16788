/*
 * Robolectric tests of the own-profile screen, which openProfile reaches from the Mine page, and
 * of the editors it opens. Changes reach the backend in three ways: dialogs on the profile itself
 * (gender, height, weight, constellation, city, birthday), child screens that save by themselves
 * (nickname, avatar), and child screens whose result startForResult and giveResult hand back to
 * the profile, which then saves it (signature, occupation). me() reads the current backend record
 * for uid, so every assertion checks what the server stored rather than only what the screen
 * shows. The avatar tests use pick, which writes a small picture file and delivers it as a
 * PictureSelector result built by hand, because Robolectric starts no real picker.
 */
package com.ralsatra.qingxin.mine;

import static com.ralsatra.qingxin.YueXiaTestSupport.find;
import static com.ralsatra.qingxin.YueXiaTestSupport.lastToast;
import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.auth.CareerChoiceActivity;
import com.ralsatra.qingxin.server.YueXiaBackendServer;
import com.ralsatra.qingxin.ui.YueXiaEditInfoActivity;
import com.ralsatra.qingxin.ui.YueXiaMyInfoDetailActivity;
import com.ralsatra.qingxin.ui.YueXiaSelectAvatarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** The own-profile screen and its editors (MINE-3 … MINE-10). */
@RunWith(RobolectricTestRunner.class)
public class YueXiaMyInfoTest extends YueXiaMineTestBase {

    /**
     * Looked up on every call, so a waitUntil condition sees each new server state.
     */
    private YueXiaBackendServer.User me() {
        return server().getUser(uid);
    }

    /** MINE-3: the profile with the profile-task rewards, opened from the Mine page. */
    @Test
    public void profileWithRewards() throws Exception {
        // Gender 1 is expected to show as 男 on the profile.
        YueXiaMyInfoDetailActivity info = openProfile("小红", 1);
        View v = info.getWindow().getDecorView();
        assertEquals("小红", text(v, R.id.tv_userNick));
        assertEquals("男", text(v, R.id.tv_sex));
        // On a fresh account both profile-task rows offer the 5-coin reward text.
        assertEquals("可领取5赠币", text(v, R.id.tv_height_coin));
        assertEquals("可领取5赠币", text(v, R.id.tv_city_coin));
    }

    /** MINE-4: pick a picture (PictureSelector's result), upload it, save it as the avatar. */
    @Test
    public void changeAvatar() throws Exception {
        YueXiaMyInfoDetailActivity info = openProfile("小红", 2);
        tap(info.getWindow().getDecorView(), R.id.rl_userHead);
        YueXiaSelectAvatarActivity avatar = start(YueXiaSelectAvatarActivity.class, nextStarted());
        pick(avatar, "head.jpg");
        // avatarkey is read by reflection; it is set once the upload of the picked picture has
        // answered, and only then is save tapped.
        YueXiaTestSupport.waitUntil("upload", () -> field(avatar, "avatarkey") != null);
        tap(avatar.getWindow().getDecorView(), R.id.btn_save);
        YueXiaTestSupport.waitUntil("avatar saved", avatar::isFinishing);
        // After the save the backend's avatar address must itself answer 200, not only the toast
        // appear.
        assertEquals("upload success!", lastToast());
        assertEquals(200, httpGet(me().avatar));
    }

    /** The user picks a picture in the album (PictureSelector's result); its upload starts. */
    private static void pick(YueXiaSelectAvatarActivity avatar, String name) throws Exception {
        // The album button may first show a tip dialog; it is confirmed only when one is actually
        // showing.
        tap(avatar.getWindow().getDecorView(), R.id.btn_avator_from_album);
        AlertDialog tip = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (tip != null && tip.isShowing()) {
            tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Waits until the screen holds its upload token, so the picked picture is delivered only
        // after it.
        YueXiaTestSupport.waitUntil("upload token", () -> field(avatar, "avatarUploadToken") != null);
        // The picture goes into the screen's cache directory under the given name, so each pick
        // writes its own file.
        File picture = new File(avatar.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        // Path and compressed path point at the same file, and the media is flagged as compressed.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        // Answers the request the album button started for a result with RESULT_OK and a one-item
        // list built by PictureSelector.putIntentResult.
        shadowOf(avatar).receiveResult(shadowOf(avatar).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** MINE-4: save tapped right after a second pick, before its upload answered: the first picture is not sent as the avatar. */
    @Test
    public void avatarSavedBeforeItsUpload() throws Exception {
        YueXiaMyInfoDetailActivity info = openProfile("小红", 2);
        // The avatar before any pick, compared at the end to prove nothing new was saved.
        String before = me().avatar;
        tap(info.getWindow().getDecorView(), R.id.rl_userHead);
        YueXiaSelectAvatarActivity avatar = start(YueXiaSelectAvatarActivity.class, nextStarted());
        pick(avatar, "first.jpg");
        YueXiaTestSupport.waitUntil("upload", () -> field(avatar, "avatarkey") != null);
        Thread.sleep(900); // the picker opens only once within 800 ms (its own clock)
        pick(avatar, "second.jpg");
        // Clicked directly with no wait, so save runs while the second picture's upload has not
        // answered yet.
        avatar.findViewById(R.id.btn_save).performClick();
        // settle lets pending work finish, so the asserts below see the final state and not a
        // moment mid-save.
        YueXiaTestSupport.settle();
        assertEquals(before, me().avatar);
        assertNotEquals("upload success!", lastToast());
    }

    /** MINE-5: the nickname; an empty one is refused first. */
    @Test
    public void changeNickname() throws Exception {
        YueXiaMyInfoDetailActivity info = openProfile("小红", 2);
        tap(info.getWindow().getDecorView(), R.id.ll_name);
        YueXiaEditInfoActivity edit = start(YueXiaEditInfoActivity.class, nextStarted());
        View v = edit.getWindow().getDecorView();
        ((EditText) v.findViewById(R.id.edit_input)).setText("  ");
        tap(v, R.id.btn_save);
        YueXiaTestSupport.waitUntil("empty refused", () -> shown(edit, "请填写内容!"));
        // After the refusal the editor stays open for another try.
        assertFalse(edit.isFinishing());
        ((EditText) v.findViewById(R.id.edit_input)).setText("小红花");
        tap(v, R.id.btn_save);
        YueXiaTestSupport.waitUntil("saved", edit::isFinishing);
        assertEquals("小红花", me().name);
    }

    /** MINE-6: the signature comes back to the profile, which saves it. */
    @Test
    public void changeSignature() throws Exception {
        YueXiaMyInfoDetailActivity info = openProfile("小红", 2);
        tap(info.getWindow().getDecorView(), R.id.ll_signature);
        // req receives the captured request from startForResult so giveResult can later answer
        // exactly that request.
        Object[] req = new Object[1];
        YueXiaEditInfoActivity edit = startForResult(info, YueXiaEditInfoActivity.class, req);
        ((EditText) edit.findViewById(R.id.edit_signature)).setText("今天天气不错");
        tap(edit.getWindow().getDecorView(), R.id.btn_save);
        // The editor finishes at once on save; the backend is only written after the profile gets
        // the result.
        assertTrue(edit.isFinishing());
        // Robolectric does not pass results back on its own; giveResult delivers the editor's
        // result code and intent to the profile.
        giveResult(info, req, edit);
        YueXiaTestSupport.waitUntil("signature saved", () -> me().signature.equals("今天天气不错"));
    }

    /** MINE-7: the gender row opens the action sheet (A30); choosing 男 is saved. */
    @Test
    public void changeGender() throws Exception {
        YueXiaMyInfoDetailActivity info = openProfile("小红", 2);
        tap(info.getWindow().getDecorView(), R.id.ll_sex);
        // Clicks the view whose text is 男 inside the latest dialog, which is the action sheet the
        // row opened.
        find(dialogView(), "男").performClick();
        // the server stores it before its answer reaches the screen
        YueXiaTestSupport.waitUntil("gender saved and shown", () -> me().gender == 1
                && "男".equals(text(info.getWindow().getDecorView(), R.id.tv_sex)));
    }

    /** MINE-8: the occupation, chosen in two lists, comes back and is saved. */
    @Test
    public void changeOccupation() throws Exception {
        YueXiaMyInfoDetailActivity info = openProfile("小红", 2);
        tap(info.getWindow().getDecorView(), R.id.ll_career);
        Object[] req = new Object[1];
        CareerChoiceActivity career = startForResult(info, CareerChoiceActivity.class, req);
        RecyclerView first = career.findViewById(R.id.firstRecycler);
        RecyclerView second = career.findViewById(R.id.secondRecycler);
        // The lists fill after loading, so each is waited for before its first child is clicked.
        YueXiaTestSupport.waitUntil("groups", () -> first.getChildCount() > 0);
        first.getChildAt(0).performClick();
        YueXiaTestSupport.waitUntil("occupations", () -> second.getChildCount() > 0);
        second.getChildAt(0).performClick();
        assertTrue(career.isFinishing());
        // The chosen text is read from the result itself, so the assertion does not depend on what
        // the lists contain.
        String chosen = shadowOf(career).getResultIntent().getStringExtra("CAREER_CHOICE_TEXT");
        giveResult(info, req, career);
        YueXiaTestSupport.waitUntil("occupation saved", () -> me().occupation.equals(chosen));
    }

    /** MINE-9: height, weight, constellation (a first 白羊座 is kept, B18) and city from their dialogs. */
    @Test
    public void changeHeightWeightSignCity() throws Exception {
        YueXiaMyInfoDetailActivity info = openProfile("小红", 2);
        View v = info.getWindow().getDecorView();
        tap(v, R.id.ll_height);
        // Item index 20 of the height list has to store "160".
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(20);
        YueXiaTestSupport.waitUntil("height", () -> me().height.equals("160"));
        tap(v, R.id.ll_weight);
        // Item index 15 of the weight list has to store "50".
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(15);
        YueXiaTestSupport.waitUntil("weight", () -> me().weight.equals("50"));
        tap(v, R.id.ll_sign);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        // Index 0 is stored as signIndex 1, so the stored index is one higher than the list
        // position.
        YueXiaTestSupport.waitUntil("sign", () -> me().signIndex == 1);
        tap(v, R.id.ll_city);
        AlertDialog city = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(city).getView()).setText("杭州");
        city.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        YueXiaTestSupport.waitUntil("city", () -> me().city.equals("杭州"));
        // After reloading, the profile appends "CM" to the stored height and shows index 1 as 白羊座.
        YueXiaTestSupport.waitUntil("reloaded", () -> text(v, R.id.tv_height).equals("160CM") && text(v, R.id.tv_sign).equals("白羊座"));
    }

    /** MINE-10: the birthday from the date picker. */
    @Test
    public void changeBirthday() throws Exception {
        YueXiaMyInfoDetailActivity info = openProfile("小红", 2);
        tap(info.getWindow().getDecorView(), R.id.ll_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month of updateDate counts from 0, so 4 is May and the stored text is "2000-05-01".
        picker.updateDate(2000, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        YueXiaTestSupport.waitUntil("birthday saved", () -> me().birth.equals("2000-05-01"));
    }
}
