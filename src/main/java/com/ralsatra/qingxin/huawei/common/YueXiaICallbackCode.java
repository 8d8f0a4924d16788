package com.ralsatra.qingxin.huawei.common;

/**
 * 华为推送代理各调用的结果回调。
 */
public interface YueXiaICallbackCode {
    /**
     * @param rtnCode 结果码，0 为成功
     */
    void onResult(int rtnCode);
}
