// Stand-in for the Qiniu SDK's UpCompletionHandler (com.qiniu.android.storage): told the key, the outcome and the
// server's JSON answer (null when no JSON came back).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
