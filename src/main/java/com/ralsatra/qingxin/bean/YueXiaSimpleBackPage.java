/*
 * Lists the pages that YueXiaSimpleBackActivity can host. Each page has an int value and the
 * Fragment class to create for it, and getPageByValue maps a value back to its page.
 */
package com.ralsatra.qingxin.bean;

import com.ralsatra.qingxin.fragment.YueXiaPrivateChatDetailFragment;
import com.ralsatra.qingxin.fragment.YueXiaSearchFragment;
import com.ralsatra.qingxin.hyphenate.YueXiaConversationFragment;

/**
 * YueXiaSimpleBackActivity 可承载的页面：值 + 页面 Fragment。
 */
public enum YueXiaSimpleBackPage {

    PRIVATE_CHAT_DETAIL(1, YueXiaPrivateChatDetailFragment.class),

    PRIVATE_CHAT(2, YueXiaConversationFragment.class),

    INDEX_SECREEN(3, YueXiaSearchFragment.class);

    private int value;
    private Class<?> clz;

    YueXiaSimpleBackPage(int value, Class<?> clz) {
        this.value = value;
        this.clz = clz;
    }

    public int getValue() {
        return value;
    }

    public Class<?> getClz() {
        return clz;
    }

    /**
     * Checks every constant in declaration order and returns the first whose value equals val. An
     * unknown value returns null, so callers must handle that.
     */
    public static YueXiaSimpleBackPage getPageByValue(int val) {
        for (YueXiaSimpleBackPage p : values()) {
            if (p.getValue() == val)
                return p;
        }
        return null;
    }
}
