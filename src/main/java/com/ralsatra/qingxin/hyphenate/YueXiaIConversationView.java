/*
 * Callback a presenter uses to report a finished load and whether it is empty.
 */
package com.ralsatra.qingxin.hyphenate;

public interface YueXiaIConversationView {
    void onAllConversationsLoaded(boolean isEmpty);
}
