package com.ralsatra.qingxin.huawei.push.handler;

import com.ralsatra.qingxin.huawei.common.YueXiaICallbackCode;

/**
 * @description 用于查询用户是否已同意用户协议的处理事件
 */
public interface YueXiaQueryAgreementHandler extends YueXiaICallbackCode {
}
