// Stand-in for the Tencent IM SDK's V2TIMMessage (com.tencent.imsdk.v2): one message. The sender's copy has isSelf() true and getUserID() = the receiver; the receiver's copy has getUserID() = the sender.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    long seq;
    String msgID;
    long timestamp;
    String sender;
    String userID;
    boolean self;
    int status = V2TIM_MSG_STATUS_SENDING;
    private final int mElemType;
    private final V2TIMTextElem mTextElem;
    private final V2TIMImageElem mImageElem;
    private String mCloudCustomData;
    private String mLocalCustomData;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMImageElem imageElem) {
        mElemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_IMAGE;
        mTextElem = textElem;
        mImageElem = imageElem;
    }

    /** The receiver's copy of a sent message. */
    V2TIMMessage copyForReceiver() {
        V2TIMMessage copy = new V2TIMMessage(mTextElem, mImageElem);
        copy.seq = seq;
        copy.msgID = msgID;
        copy.timestamp = timestamp;
        copy.sender = sender;
        copy.userID = sender;
        copy.self = false;
        copy.status = status;
        copy.mCloudCustomData = mCloudCustomData;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since 1970 when it was sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one message. */
    public String getUserID() {
        return userID;
    }

    /** Always null: group messages are not kept. */
    public String getGroupID() {
        return null;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return mElemType;
    }

    public V2TIMTextElem getTextElem() {
        return mTextElem;
    }

    public V2TIMImageElem getImageElem() {
        return mImageElem;
    }

    public String getCloudCustomData() {
        return mCloudCustomData;
    }

    public void setCloudCustomData(String data) {
        mCloudCustomData = data;
    }

    public String getLocalCustomData() {
        return mLocalCustomData;
    }

    public void setLocalCustomData(String data) {
        mLocalCustomData = data;
    }
}
