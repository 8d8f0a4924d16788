// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects), plain: the accelerometer
// that tells the vendor renderer which way up the face is. The renderer stand-in computes no pixels
// and needs no direction, so start and stop follow no sensor.
package sensetime.senseme.com.effects.utils;

import android.content.Context;

public class Accelerometer {

    public Accelerometer(Context context) {
    }

    public void start() {
    }

    public void stop() {
    }
}
