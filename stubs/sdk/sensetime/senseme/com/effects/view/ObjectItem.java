// Stand-in for the SenseTime effects module (sensetime.senseme.com.effects): one trackable object and its icon.
package sensetime.senseme.com.effects.view;

public class ObjectItem {
    public String name;
    public int drawableID;

    public ObjectItem(String name, int drawableID) {
        this.name = name;
        this.drawableID = drawableID;
    }
}
