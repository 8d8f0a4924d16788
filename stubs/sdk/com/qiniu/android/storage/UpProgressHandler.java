// Stand-in for the Qiniu SDK's UpProgressHandler (com.qiniu.android.storage): told the sent share (0..1) of an upload.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
