// Stand-in for the Tencent IM SDK's V2TIMConversationResult (com.tencent.imsdk.v2): one page of the conversation list.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> mList;
    private final long mNextSeq;
    private final boolean mFinished;

    V2TIMConversationResult(List<V2TIMConversation> list, long nextSeq, boolean finished) {
        mList = list;
        mNextSeq = nextSeq;
        mFinished = finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return mList;
    }

    public long getNextSeq() {
        return mNextSeq;
    }

    public boolean isFinished() {
        return mFinished;
    }
}
