package com.ralsatra.qingxin.huawei.common.handler;

/**
 * YueXiaHMSAgent.connect 的结果回调。
 */
public interface YueXiaConnectHandler {
    /**
     * @param rst 连接结果码，0 为成功
     */
    void onConnect(int rst);
}
