/*
 * Robolectric tests of the Mine page's task, authentication and real-person video screens, using
 * the base class's helpers to log in, open pages, start activities from captured intents and read
 * texts. Each test taps an entry, builds the started activity from nextStarted, fills in fields or
 * answers dialogs, and polls until the UI or the backend shows the result. The inherited uid and
 * server() let assertions check the stored user directly, alongside toasts and texts shown again
 * when a screen reopens.
 */
package com.ralsatra.qingxin.mine;

import static com.ralsatra.qingxin.YueXiaTestSupport.lastToast;
import static com.ralsatra.qingxin.YueXiaTestSupport.nextStarted;
import static com.ralsatra.qingxin.YueXiaTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaTestSupport;
import com.ralsatra.qingxin.auth.YueXiaAuthActivity;
import com.ralsatra.qingxin.auth.YueXiaEditAuthInfoActivity;
import com.ralsatra.qingxin.vchat.YueXiaMyAuthActivity;
import com.ralsatra.qingxin.vchat.YueXiaMyTaskActivity;
import com.ralsatra.qingxin.vchat.YueXiaSFZActivity;
import com.ralsatra.qingxin.vchat.YueXiaSetVideoPriceActivity;
import com.ralsatra.qingxin.vchat.YueXiaUploadVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Tasks, authentication and the real-person videos, from the Mine page. */
@RunWith(RobolectricTestRunner.class)
public class YueXiaMineAuthTest extends YueXiaMineTestBase {

    /**
     * Waits for 去认证 on the real-name status, so callers start from a user not yet verified.
     */
    private YueXiaMyAuthActivity openMyAuth() throws Exception {
        View page = openMine("小美", 2);
        tap(page, R.id.ll_auth);
        YueXiaMyAuthActivity auth = start(YueXiaMyAuthActivity.class, nextStarted());
        YueXiaTestSupport.waitUntil("auth status", () -> text(auth.getWindow().getDecorView(), R.id.tv_real_name_status).equals("去认证"));
        return auth;
    }

    /** MINE-19: the new-user tasks; the first one leads to authentication. */
    @Test
    public void newUserTasks() throws Exception {
        View page = openMine("小美", 2);
        // The reward row is visible for this new user.
        assertEquals(View.VISIBLE, page.findViewById(R.id.llReward).getVisibility());
        tap(page, R.id.llReward);
        YueXiaMyTaskActivity task = start(YueXiaMyTaskActivity.class, nextStarted());
        View v = task.getWindow().getDecorView();
        // Waits for the first task's title before reading its state and the second task's text.
        YueXiaTestSupport.waitUntil("tasks", () -> text(v, R.id.tvTitle1).equals("完成实名认证"));
        assertEquals("去领取", text(v, R.id.tvState1));
        assertTrue(text(v, R.id.tvContent2).contains("30"));
        v.findViewById(R.id.tvState1).performClick();
        // Tapping the first task's state opens the authentication screen.
        assertEquals(YueXiaMyAuthActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** MINE-20 start authentication, MINE-21 real name: a wrong ID number is refused, the face check never verifies. */
    @Test
    public void realNameVerification() throws Exception {
        YueXiaMyAuthActivity auth = openMyAuth();
        tap(auth.getWindow().getDecorView(), R.id.ll_real_name);
        YueXiaSFZActivity sfz = start(YueXiaSFZActivity.class, nextStarted());
        View v = sfz.getWindow().getDecorView();
        ((EditText) v.findViewById(R.id.etName)).setText("张三");
        ((EditText) v.findViewById(R.id.etCode)).setText("110105194912310021");
        // The first ID number is refused by the check.
        v.findViewById(R.id.tvSubmit).performClick();
        YueXiaTestSupport.waitUntil("wrong id refused", () -> shown(sfz, "身份证号或姓名不正确"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS); // the message goes away
        ((EditText) v.findViewById(R.id.etCode)).setText("11010519491231002X");
        v.findViewById(R.id.tvSubmit).performClick();
        // Either message is accepted as the face-check report.
        YueXiaTestSupport.waitUntil("face check reported", () -> shown(sfz, "传入参数有误") || shown(sfz, "登录刷脸sdk失败！"));
        // The name is stored on the server, while realAuth stays false.
        assertEquals("张三", server().getUser(uid).realName);
        assertTrue(!server().getUser(uid).realAuth);
    }

    /** MINE-22: the real-person intro (A34) and the auth-info editor, submitted and shown again when reopened. */
    @Test
    public void authInfo() throws Exception {
        YueXiaMyAuthActivity my = openMyAuth();
        tap(my.getWindow().getDecorView(), R.id.ll_real_person);
        YueXiaAuthActivity intro = start(YueXiaAuthActivity.class, nextStarted());
        intro.findViewById(R.id.btn_to_auth).performClick();
        YueXiaEditAuthInfoActivity edit = start(YueXiaEditAuthInfoActivity.class, nextStarted());
        View v = edit.getWindow().getDecorView();
        tap(v, R.id.ll_height);
        // Item 25 of the height list is stored as 165 and shown as 165CM; item 10 of the weight
        // list shows as 45KG.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(25);
        tap(v, R.id.ll_weight);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(10);
        tap(v, R.id.ll_city);
        AlertDialog city = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(city).getView()).setText("成都");
        city.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(v, R.id.ll_sign);
        // Item 0 of the sign list shows as 白羊座.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // rows and typed are paired by index; each row opens a text dialog that is filled in and
        // confirmed.
        int[] rows = {R.id.ll_name, R.id.ll_my_intro, R.id.ll_labels};
        String[] typed = {"小美美", "爱旅行", "温柔"};
        for (int i = 0; i < rows.length; i++) {
            tap(v, rows[i]);
            AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(input).getView()).setText(typed[i]);
            input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        tap(v, R.id.btn_auth);
        // The editor finishes once the submit is accepted.
        YueXiaTestSupport.waitUntil("submitted", edit::isFinishing);
        assertEquals("提交成功", lastToast());
        assertEquals("165", server().getUser(uid).height);
        assertEquals("成都", server().getUser(uid).city);
        // Lets pending work finish before the editor is reopened.
        YueXiaTestSupport.settle();
        intro.findViewById(R.id.btn_to_auth).performClick();
        View again = start(YueXiaEditAuthInfoActivity.class, nextStarted()).getWindow().getDecorView();
        // The reopened editor must show every submitted value, joined in this order.
        assertEquals("小美美|165CM|45KG|白羊座|成都|爱旅行|温柔",
                String.join("|", text(again, R.id.tv_name), text(again, R.id.tv_height), text(again, R.id.tv_weight),
                        text(again, R.id.tv_sign), text(again, R.id.tv_city), text(again, R.id.tv_my_intro), text(again, R.id.tv_labels)));
    }

    /** MINE-23 upload a real-person video (PictureSelector's result), MINE-32 set its price. */
    @Test
    public void uploadVideoAndPrice() throws Exception {
        login("小美", 2);
        // realAuth is set on the server before the page opens, which the wait for the video row
        // depends on.
        server().getUser(uid).realAuth = true;
        View page = openMain("小美");
        YueXiaTestSupport.waitUntil("video row", () -> page.findViewById(R.id.ll_upload_video).getVisibility() == View.VISIBLE);
        tap(page, R.id.ll_upload_video);
        YueXiaUploadVideoActivity up = start(YueXiaUploadVideoActivity.class, nextStarted());
        RecyclerView grid = up.findViewById(R.id.rcv_video);
        // field reads the activity's private mUploadToken; the grid has one child before any
        // upload.
        YueXiaTestSupport.waitUntil("upload token", () -> field(up, "mUploadToken") != null && grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        File video = new File(up.getCacheDir(), "me.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The file holds only a 12-byte MP4 header.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setMimeType("video/mp4");
        // Answers the activity's pending result request with PictureSelector's own result extras
        // for the one video.
        shadowOf(up).receiveResult(shadowOf(up).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // A second grid child appears once the upload is listed.
        YueXiaTestSupport.waitUntil("video listed", () -> grid.getChildCount() == 2);
        assertEquals("上传成功!", lastToast());

        grid.getChildAt(0).performClick();
        Object[] req = new Object[1];
        // req keeps the request of the price screen so giveResult can answer it later.
        YueXiaSetVideoPriceActivity price = startForResult(up, YueXiaSetVideoPriceActivity.class, req);
        ((EditText) price.findViewById(R.id.et_price)).setText("30");
        price.findViewById(R.id.btn_commit).performClick();
        YueXiaTestSupport.waitUntil("price saved", price::isFinishing);
        assertEquals("保存成功", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(price).getResultCode());
        // Hands the price screen's result back to the upload activity, which then shows the new
        // price.
        giveResult(up, req, price);
        YueXiaTestSupport.waitUntil("price shown", () -> has(grid, "30金币"));
    }
}
