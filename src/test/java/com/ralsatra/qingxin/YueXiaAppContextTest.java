package com.ralsatra.qingxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.ralsatra.qingxin.bean.YueXiaUserBean;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserTagMetaDataModel;
import com.ralsatra.qingxin.utils.SpConstant;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * CORE jobs through the Application that Robolectric creates from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class YueXiaAppContextTest {

    static {
        // the app's config reads the server address once: the same one as the tests that start the server
        System.setProperty("yuexia.main.url", "http://127.0.0.1:" + YueXiaTestSupport.PORT + "/");
    }

    /** CORE-1: the process starts with a device id; a stored session is restored at start. */
    @Test
    public void core1_startSetsDeviceIdAndRestoresStoredSession() {
        YueXiaAppContext app = (YueXiaAppContext) RuntimeEnvironment.getApplication();
        assertSame(app, YueXiaAppContext.getInstance());
        assertFalse(app.deviceId.isEmpty());
        assertFalse(app.isLogin());

        app.setProperty("user.uid", "10001");
        app.setProperty("user.token", "token-1");
        app.setProperty("user.sig", "sig-1");
        app.onCreate();

        assertTrue(app.isLogin());
        assertEquals("10001", app.getLoginUid());
        assertEquals("token-1", app.getToken());
        assertEquals("sig-1", app.getSig());
    }

    /** CORE-2: saveUserInfo / getLoginUser / getAcPublicUser / logout keep and clear the session. */
    @Test
    public void core2_saveReadAndLogout() {
        YueXiaAppContext app = (YueXiaAppContext) RuntimeEnvironment.getApplication();
        YueXiaACUserPublicInfoModel user = new YueXiaACUserPublicInfoModel(null);
        user.setUid("20002");
        user.setName("小明");
        user.setGender(2);
        user.setLevel(3);
        app.saveUserInfo(user, "token-2", "sig-2", 0);

        assertTrue(app.isLogin());
        assertEquals(0, app.getIsImprove());
        YueXiaUserBean bean = app.getLoginUser();
        assertEquals(20002, bean.getId());
        assertEquals("token-2", bean.getToken());
        assertEquals("小明", bean.getUser_nicename());
        YueXiaACUserPublicInfoModel pub = app.getAcPublicUser();
        assertEquals("20002", pub.getUid());
        assertEquals(2, pub.getGender());
        assertEquals(3, pub.getLevel());

        app.logout();
        assertFalse(app.isLogin());
        assertEquals("", app.getLoginUid());
        assertNull(app.getProperty("user.uid"));
        assertEquals(0, app.getLoginUser().getId());
    }

    /** CORE-3: private info and the video-chat permission. */
    @Test
    public void core3_privateInfoDecidesVideoChat() throws Exception {
        YueXiaAppContext app = (YueXiaAppContext) RuntimeEnvironment.getApplication();
        assertFalse(app.getCanVideoChat());
        app.setPrivateInfo(new YueXiaACUserPrivateInfoModel(new JSONObject("{\"can_video_chat\":true}")));
        assertTrue(app.getCanVideoChat());
    }

    /** CORE-4: properties and tag lookups. */
    @Test
    public void core4_propertiesAndTagLookup() throws Exception {
        YueXiaAppContext app = (YueXiaAppContext) RuntimeEnvironment.getApplication();
        app.setProperty("icon_home", "a.png");
        assertTrue(app.containsProperty("icon_home"));
        assertEquals("a.png", app.getProperty("icon_home"));
        app.removeProperty("icon_home");
        assertNull(app.getProperty("icon_home"));

        YueXiaACUserTagMetaDataModel tag = new YueXiaACUserTagMetaDataModel(new JSONObject("{\"tag_id\":4,\"name\":\"温柔\",\"color\":\"#FF6699\"}"));
        app.getUserTagMap().put(tag.getTagId(), tag);
        assertEquals("温柔", app.getUserTagMetaByTagId(4).getName());
    }

    /** CORE-7: an in-app message bar shows the text. */
    @Test
    public void core7_messageBarShowsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YueXiaAppContext.showToastAppMsg(activity, "保存成功");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView message = activity.getWindow().getDecorView().findViewById(R.id.message);
        assertEquals("保存成功", message.getText().toString());
    }

    /** CORE-8: clearing the caches drops the cache files and the "temp" properties. */
    @Test
    public void core8_clearAppCache() throws Exception {
        YueXiaAppContext app = (YueXiaAppContext) RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "x.tmp");
        assertTrue(cached.createNewFile());
        app.setProperty("temp_draft", "1");
        app.setProperty("user.uid", "30003");
        app.clearAppCache();
        assertFalse(cached.exists());
        assertNull(app.getProperty("temp_draft"));
        assertEquals("30003", app.getProperty("user.uid"));
    }

    /** CORE-9: one worker thread, created once and released. */
    @Test
    public void core9_workerThread() {
        YueXiaAppContext app = (YueXiaAppContext) RuntimeEnvironment.getApplication();
        app.initWorkerThread();
        assertTrue(app.getWorkerThread() != null);
        assertSame(app.getWorkerThread(), app.getWorkerThread());
        app.initWorkerThread();
        app.deInitWorkerThread();
        assertNull(app.getWorkerThread());
    }

    /** CORE-6: the video proxy hands a remote URL on. */
    @Test
    public void core6_videoProxyUrl() {
        YueXiaAppContext app = (YueXiaAppContext) RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:18088/video/1.mp4";
        assertEquals(url, app.getProxy(app).getProxyUrl(url));
        assertSame(app.getProxy(app), app.getProxy(app));
    }

    /** CORE-11: a one-time tip shows until it is confirmed once. */
    @Test
    public void core11_tipShownUntilConfirmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] ok = {0};
        YueXiaApiProtoHelper.ResultCallback cb = new YueXiaApiProtoHelper.ResultCallback() {
            @Override
            public void onOK() {
                ok[0]++;
            }

            @Override
            public void onError(int code, String msg) {
            }
        };
        YueXiaUIHelper.checkTipRead(activity, SpConstant.SP_TIP_CAMERA, SpConstant.SP_VIDEO_CAMERA, cb);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, ok[0]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ok[0]);

        ShadowAlertDialog.reset();
        YueXiaUIHelper.checkTipRead(activity, SpConstant.SP_TIP_CAMERA, SpConstant.SP_VIDEO_CAMERA, cb);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, ok[0]);
    }
}
