// Stand-in for com.tencent.mm.sdk.modelbase.BaseReq (old WeChat SDK package): a request from WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
