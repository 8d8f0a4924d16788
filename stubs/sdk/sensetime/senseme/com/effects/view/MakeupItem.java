// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): one make-up style (its package file).
package sensetime.senseme.com.effects.view;

import android.graphics.Bitmap;

public class MakeupItem {
    public String name;
    public Bitmap icon;
    public String path;

    public MakeupItem(String name, Bitmap icon, String path) {
        this.name = name;
        this.icon = icon;
        this.path = path;
    }
}
