package com.ralsatra.qingxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.ralsatra.qingxin.bean.YueXiaUserBean;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CORE jobs through the Application that Robolectric creates from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class YueXiaAppContextTest {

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
}
