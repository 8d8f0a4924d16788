// Stand-in for KJFrameForAndroid's FileUtils (org.kymjs.kjframe.utils): folders under external storage.
package org.kymjs.kjframe.utils;

import android.os.Environment;

import java.io.File;

public final class FileUtils {
    /** The folder of that name under the external storage root, created when missing. */
    public static File getSaveFolder(String folderName) {
        File folder = new File(Environment.getExternalStorageDirectory(), folderName);
        folder.mkdirs();
        return folder;
    }
}
