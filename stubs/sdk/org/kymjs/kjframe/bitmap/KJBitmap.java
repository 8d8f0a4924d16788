// Stand-in for KJFrameForAndroid's KJBitmap (org.kymjs.kjframe.bitmap): its image cache folder on disk.
package org.kymjs.kjframe.bitmap;

import org.kymjs.kjframe.utils.FileUtils;

import java.io.File;

public class KJBitmap {
    static final String CACHE_FOLDER = "KJLibrary/cache";

    /** Deletes the files of the disk cache folder. */
    public void cleanCache() {
        File[] files = FileUtils.getSaveFolder(CACHE_FOLDER).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
