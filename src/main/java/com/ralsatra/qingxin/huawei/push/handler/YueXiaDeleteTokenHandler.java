package com.ralsatra.qingxin.huawei.push.handler;

import com.ralsatra.qingxin.huawei.common.YueXiaICallbackCode;

/**
 * @description 删除token处理事件
 */
public interface YueXiaDeleteTokenHandler extends YueXiaICallbackCode {
}
