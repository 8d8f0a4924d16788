package com.ralsatra.qingxin.huawei.push.handler;

import com.ralsatra.qingxin.huawei.common.YueXiaICallbackCode;

/**
 * @description 查询push开关的处理事件
 */
public interface YueXiaGetPushStateHandler extends YueXiaICallbackCode {
}
