/*
 * Stand-in for org.kymjs.kjframe.Core (KJFrameForAndroid): only getKJBitmap(), as the app calls it.
 */
package org.kymjs.kjframe;

import org.kymjs.kjframe.bitmap.KJBitmap;

public final class Core {

    private static KJBitmap kjBitmap;

    public static synchronized KJBitmap getKJBitmap() {
        if (kjBitmap == null) {
            kjBitmap = new KJBitmap();
        }
        return kjBitmap;
    }
}
