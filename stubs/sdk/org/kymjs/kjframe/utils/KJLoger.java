// Stand-in for KJFrameForAndroid's KJLoger (org.kymjs.kjframe.utils): the library's debug-log switch.
package org.kymjs.kjframe.utils;

public final class KJLoger {
    static boolean sDebug = true;

    public static void openDebutLog(boolean open) {
        sDebug = open;
    }
}
