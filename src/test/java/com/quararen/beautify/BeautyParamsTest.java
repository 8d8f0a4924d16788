package com.quararen.beautify;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** LIBS-3: beauty values are kept between runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeautyParamsTest {

    @Test
    public void libs3_beautyValuesKeptBetweenRuns() {
        Application app = RuntimeEnvironment.getApplication();
        BeautifyManager.INSTANCE.init(app, new BeautyConfig());
        ArrayList<Float> params = BeautifyManager.INSTANCE.getBeautifyParams();
        assertEquals(29, params.size());
        assertEquals(0.36f, params.get(0), 0f);

        params.set(2, 0.5f);
        BeautifyManager.INSTANCE.saveBeautifyParams();

        // a new run: the cached list is gone, the values come from storage
        params.clear();
        ArrayList<Float> again = BeautifyManager.INSTANCE.getBeautifyParams();
        assertEquals(29, again.size());
        assertEquals(0.5f, again.get(2), 0f);
        assertEquals(0.74f, again.get(1), 0f);
    }
}
