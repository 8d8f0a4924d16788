// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): one item of the beauty
// panel (name, icons, slider progress 0..100 and the engine parameter slot it drives).
package sensetime.senseme.com.effects.view;

import android.graphics.Bitmap;

public class BeautyItem {
    private String text;
    private Bitmap unselectedtIcon;
    private Bitmap selectedtIcon;
    private int progress;
    private int paramsIndex;

    public BeautyItem(String text, Bitmap unselectedtIcon, Bitmap selectedtIcon) {
        this.text = text;
        this.unselectedtIcon = unselectedtIcon;
        this.selectedtIcon = selectedtIcon;
    }

    public String getText() {
        return text;
    }

    public Bitmap getUnselectedtIcon() {
        return unselectedtIcon;
    }

    public Bitmap getSelectedtIcon() {
        return selectedtIcon;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getParamsIndex() {
        return paramsIndex;
    }

    public void setParamsIndex(int paramsIndex) {
        this.paramsIndex = paramsIndex;
    }
}
