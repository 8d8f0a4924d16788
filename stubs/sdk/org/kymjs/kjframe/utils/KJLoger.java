// Stand-in for KJFrameForAndroid's KJLoger (org.kymjs.kjframe.utils): the library's debug-log switch; the
// stand-in library writes no log, so there is nothing to switch.
package org.kymjs.kjframe.utils;

public final class KJLoger {
    public static void openDebutLog(boolean open) {
    }
}
