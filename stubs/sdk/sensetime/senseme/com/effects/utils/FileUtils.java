// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): the engine's
// material files. Asset folders are copied to the app's files folder, and the sticker, filter and
// make-up lists are read from the copies; a missing folder gives an empty list.
package sensetime.senseme.com.effects.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sensetime.senseme.com.effects.view.FilterItem;
import sensetime.senseme.com.effects.view.MakeupItem;
import sensetime.senseme.com.effects.view.ObjectItem;
import sensetime.senseme.com.effects.view.StickerItem;

public class FileUtils {

    public static void copyStickerFiles(Context context, String index) {
        try {
            String[] names = context.getAssets().list(index);
            if (names == null) {
                return;
            }
            File dir = new File(context.getFilesDir(), index);
            for (String name : names) {
                File target = new File(dir, name);
                if (target.exists() || (!dir.exists() && !dir.mkdirs())) {
                    continue;
                }
                try (InputStream in = context.getAssets().open(index + "/" + name);
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            Log.e("FileUtils", "copy " + index + " failed", e);
        }
    }

    /** Copied files of the folder with the given ending, sorted by name. */
    private static List<File> files(Context context, String index, String ending) {
        copyStickerFiles(context, index);
        List<File> result = new ArrayList<>();
        File[] all = new File(context.getFilesDir(), index).listFiles();
        if (all != null) {
            Arrays.sort(all);
            for (File f : all) {
                if (f.getName().endsWith(ending)) {
                    result.add(f);
                }
            }
        }
        return result;
    }

    private static String baseName(File f) {
        return f.getName().substring(0, f.getName().lastIndexOf('.'));
    }

    /** The icon of a material is the .png of the same name next to it. */
    private static Bitmap icon(File f) {
        return BitmapFactory.decodeFile(new File(f.getParentFile(), baseName(f) + ".png").getPath());
    }

    public static ArrayList<StickerItem> getStickerFiles(Context context, String index) {
        ArrayList<StickerItem> list = new ArrayList<>();
        for (File f : files(context, index, ".zip")) {
            list.add(new StickerItem(baseName(f), icon(f), f.getAbsolutePath()));
        }
        return list;
    }

    /** Item 0 is "original": no filter. */
    public static ArrayList<FilterItem> getFilterFiles(Context context, String index) {
        ArrayList<FilterItem> list = new ArrayList<>();
        list.add(new FilterItem("original", null, null));
        for (File f : files(context, index, ".model")) {
            list.add(new FilterItem(baseName(f), icon(f), f.getAbsolutePath()));
        }
        return list;
    }

    /** Item 0 is "none": no make-up of that type. */
    public static ArrayList<MakeupItem> getMakeupFiles(Context context, String index) {
        ArrayList<MakeupItem> list = new ArrayList<>();
        list.add(new MakeupItem("none", null, null));
        for (File f : files(context, index, ".zip")) {
            list.add(new MakeupItem(baseName(f), icon(f), f.getAbsolutePath()));
        }
        return list;
    }

    /** The objects the tracker can follow, with the platform icons that stand for them. */
    public static List<ObjectItem> getObjectList() {
        List<ObjectItem> list = new ArrayList<>();
        list.add(new ObjectItem("star", android.R.drawable.star_big_on));
        list.add(new ObjectItem("camera", android.R.drawable.ic_menu_camera));
        list.add(new ObjectItem("gallery", android.R.drawable.ic_menu_gallery));
        return list;
    }
}
