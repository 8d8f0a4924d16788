// Stand-in for the Qiniu SDK's UploadOptions (com.qiniu.android.storage): extra parameters, MIME type, progress
// handler and cancellation signal of one upload.
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params != null ? params : new HashMap<String, String>();
        this.mimeType = mimeType != null ? mimeType : "application/octet-stream";
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
