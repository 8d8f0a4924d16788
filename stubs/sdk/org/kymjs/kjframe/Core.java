// Stand-in for KJFrameForAndroid's Core (org.kymjs.kjframe): hands out the shared image cache.
package org.kymjs.kjframe;

import org.kymjs.kjframe.bitmap.KJBitmap;

public final class Core {
    private static KJBitmap sKJBitmap;

    public static synchronized KJBitmap getKJBitmap() {
        if (sKJBitmap == null) {
            sKJBitmap = new KJBitmap();
        }
        return sKJBitmap;
    }
}
