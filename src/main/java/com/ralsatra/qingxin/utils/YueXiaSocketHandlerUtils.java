package com.ralsatra.qingxin.utils;

/**
 * 聊天 socket 的辅助对象，YueXiaChatServer 构造时传入（它并不保存）；目前没有成员。
 */
public class YueXiaSocketHandlerUtils {
}
