// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects), plain: follows the
// device's accelerometer to know which way up the face is.
package sensetime.senseme.com.effects.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Accelerometer implements SensorEventListener {

    private final SensorManager mSensorManager;
    private boolean mActive;
    private static int sDirection;

    public Accelerometer(Context context) {
        mSensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        if (mActive || mSensorManager == null) {
            return;
        }
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mActive = sensor != null && mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (mActive) {
            mSensorManager.unregisterListener(this);
            mActive = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        if (Math.abs(x) > Math.abs(y)) {
            sDirection = x > 0 ? 0 : 2;
        } else {
            sDirection = y > 0 ? 1 : 3;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
