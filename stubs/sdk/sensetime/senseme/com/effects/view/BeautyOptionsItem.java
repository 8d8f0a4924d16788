// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): one tab of the beauty panel.
package sensetime.senseme.com.effects.view;

public class BeautyOptionsItem {
    public String name;

    public BeautyOptionsItem(String name) {
        this.name = name;
    }
}
