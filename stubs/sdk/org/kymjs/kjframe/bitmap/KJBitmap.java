/*
 * Stand-in for org.kymjs.kjframe.bitmap.KJBitmap (KJFrameForAndroid): cleanCache() empties the
 * library's image disk cache folder.
 */
package org.kymjs.kjframe.bitmap;

import org.kymjs.kjframe.utils.FileUtils;

import java.io.File;

public class KJBitmap {

    static final String CACHE_PATH = "KJLibrary/image";

    public void cleanCache() {
        File[] files = FileUtils.getSaveFolder(CACHE_PATH).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
