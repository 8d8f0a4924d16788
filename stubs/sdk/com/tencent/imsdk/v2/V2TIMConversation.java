// Stand-in for the Tencent IM SDK's V2TIMConversation (com.tencent.imsdk.v2): a one-to-one conversation of the logged-in user with one peer, its messages and unread count.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    /** Set until the owner's listeners have been told of this conversation. */
    boolean isNew = true;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    /** "c2c_" + the peer's id. */
    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    /** The peer's id (no profiles are kept). */
    public String getShowName() {
        return userID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    long lastSeq() {
        V2TIMMessage last = getLastMessage();
        return last == null ? 0 : last.seq;
    }
}
