/*
 * Callback for code that reports a change of network type.
 */
package com.ralsatra.qingxin.utils.network;

public interface YueXiaINetStatusReceiver {
    void netStatusChanged(YueXiaNetType netType);
}
