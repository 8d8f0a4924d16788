package com.ralsatra.qingxin.utils;

/**
 * 聊天 socket 的辅助对象，交给 YueXiaChatServer 持有；目前没有成员。
 */
public class YueXiaSocketHandlerUtils {
}
