package com.ralsatra.qingxin.huawei.push.handler;

import com.ralsatra.qingxin.huawei.common.YueXiaICallbackCode;

/**
 * @description 开启接收通知消息能力的处理事件
 */
public interface YueXiaEnableReceiveNotifyMsgHandler extends YueXiaICallbackCode {
}
