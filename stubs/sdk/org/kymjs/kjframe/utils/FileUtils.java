/*
 * Stand-in for org.kymjs.kjframe.utils.FileUtils (KJFrameForAndroid): getSaveFolder only.
 */
package org.kymjs.kjframe.utils;

import android.os.Environment;

import java.io.File;

public final class FileUtils {

    /**
     * The folder of that name under the external storage root, created if missing.
     */
    public static File getSaveFolder(String folderName) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + folderName + File.separator);
        file.mkdirs();
        return file;
    }
}
