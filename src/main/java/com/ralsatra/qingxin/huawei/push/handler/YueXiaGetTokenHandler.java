package com.ralsatra.qingxin.huawei.push.handler;

import com.ralsatra.qingxin.huawei.common.YueXiaICallbackCode;

/**
 * @description 动态获取token处理事件
 */
public interface YueXiaGetTokenHandler extends YueXiaICallbackCode {
}
