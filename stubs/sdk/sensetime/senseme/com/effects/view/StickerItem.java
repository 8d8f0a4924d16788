// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): one sticker; a sticker with a
// local path needs no download.
package sensetime.senseme.com.effects.view;

import android.graphics.Bitmap;
import android.text.TextUtils;

public class StickerItem {
    public String name;
    public Bitmap icon;
    public String path;
    public StickerState state;

    public StickerItem(String name, Bitmap icon, String path) {
        this.name = name;
        this.icon = icon;
        this.path = path;
        this.state = TextUtils.isEmpty(path) ? StickerState.NORMAL_STATE : StickerState.DONE_STATE;
    }
}
