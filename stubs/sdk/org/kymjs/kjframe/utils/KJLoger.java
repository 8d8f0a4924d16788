/*
 * Stand-in for org.kymjs.kjframe.utils.KJLoger (KJFrameForAndroid): the library's debug-log switch.
 */
package org.kymjs.kjframe.utils;

public final class KJLoger {

    static boolean IS_DEBUG = true;

    public static void openDebutLog(boolean enable) {
        IS_DEBUG = enable;
    }
}
