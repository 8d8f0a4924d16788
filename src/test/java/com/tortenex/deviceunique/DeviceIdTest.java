/*
 * Robolectric test that OAIDHelper.getUUID returns a 32-character id, gives the same id for the
 * same name and a different one for another name, that init hands that id to its listener once the
 * main looper has run, and that getUUID still returns it after setUuid is given an empty string.
 */
package com.tortenex.deviceunique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tortenex.deviceunique.interfaces.IgetUUIDListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** LIBS-7: a stable device id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdTest {

    @Test
    public void libs7_deviceIdStaysTheSame() {
        Application app = RuntimeEnvironment.getApplication();
        OAIDHelper.Companion.setUuid("");
        String id = OAIDHelper.getUUID(app, "official");
        assertEquals(32, id.length());
        assertEquals(id, OAIDHelper.getUUID(app, "official"));
        // Only the second argument differs from the calls above, so the id depends on the name
        // passed.
        assertNotEquals(id, OAIDHelper.getUUID(app, "other"));

        // the OAID service answers "unsupported": init falls back to the local id and stores it
        final String[] delivered = new String[1];
        OAIDHelper.init(app, new IgetUUIDListener() {
            @Override
            public void returnUUID(String uuid, String oaid) {
                delivered[0] = uuid;
            }
        }, "official", "no-cert.pem");
        // Runs the work posted to the main looper, so a delivery queued there has reached
        // delivered[0] before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, delivered[0]);

        // a new run finds the stored id
        OAIDHelper.Companion.setUuid("");
        assertEquals(id, OAIDHelper.getUUID(app, "official"));
    }
}
