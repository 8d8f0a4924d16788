/*
 * Pairs each editable profile field with the key string that getAction returns for it.
 */
package com.ralsatra.qingxin.em;

/**
 * 资料编辑页要修改的字段
 */
public enum YueXiaChangInfo {
    CHANG_NICK("user_nicename"),
    CHANG_SIGN("signature");

    private final String action;

    YueXiaChangInfo(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
