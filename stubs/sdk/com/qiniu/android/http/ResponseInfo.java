// Stand-in for the Qiniu SDK's ResponseInfo (com.qiniu.android.http): HTTP status and error of one upload.
package com.qiniu.android.http;

public final class ResponseInfo {
    /** Status when the request never got an HTTP answer (network error, unreadable file). */
    public static final int NetworkError = -1;
    /** Status when the upload was stopped by its cancellation signal. */
    public static final int Cancelled = -2;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo statusCode:" + statusCode + ", error:" + error + "}";
    }
}
