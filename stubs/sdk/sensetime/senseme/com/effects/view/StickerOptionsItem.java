// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): one tab of the sticker panel.
package sensetime.senseme.com.effects.view;

public class StickerOptionsItem {
    public String name;
    public int unselectedtIcon;
    public int selectedtIcon;
    public boolean isSelect;

    public StickerOptionsItem(String name, int unselectedtIcon, int selectedtIcon) {
        this.name = name;
        this.unselectedtIcon = unselectedtIcon;
        this.selectedtIcon = selectedtIcon;
    }
}
