// Stand-in for the Qiniu SDK's FixedZone (com.qiniu.android.common): the named region; uploads still go to the
// backend replacement (see UploadManager).
package com.qiniu.android.common;

public final class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone();

    private FixedZone() {
    }
}
