// Stand-in for com.tencent.mm.sdk.modelbase.BaseResp (old WeChat SDK package): a response from WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
