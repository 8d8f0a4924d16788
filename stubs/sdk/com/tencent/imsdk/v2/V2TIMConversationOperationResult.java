// Stand-in for the Tencent IM SDK's V2TIMConversationOperationResult (com.tencent.imsdk.v2): the outcome for one conversation of a batch operation (code 0 = done).
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
    private final String mConversationID;
    private final int mResultCode;
    private final String mResultInfo;

    V2TIMConversationOperationResult(String conversationID, int resultCode, String resultInfo) {
        mConversationID = conversationID;
        mResultCode = resultCode;
        mResultInfo = resultInfo;
    }

    public String getConversationID() {
        return mConversationID;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public String getResultInfo() {
        return mResultInfo;
    }
}
