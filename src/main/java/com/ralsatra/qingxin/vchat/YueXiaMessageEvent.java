/*
 * Immutable event that holds a single action string, set at construction and read through its
 * getter.
 */
package com.ralsatra.qingxin.vchat;

/**
 * EventBus 消息：携带一个动作字符串
 */
public class YueXiaMessageEvent {

    private final String message;

    public YueXiaMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
