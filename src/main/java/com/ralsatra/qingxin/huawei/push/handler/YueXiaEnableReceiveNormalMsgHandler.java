package com.ralsatra.qingxin.huawei.push.handler;

import com.ralsatra.qingxin.huawei.common.YueXiaICallbackCode;

/**
 * @description 开启接收透传消息能力的处理事件
 */
public interface YueXiaEnableReceiveNormalMsgHandler extends YueXiaICallbackCode {
}
