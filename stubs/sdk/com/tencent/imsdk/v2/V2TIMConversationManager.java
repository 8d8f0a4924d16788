// Stand-in for the Tencent IM SDK's V2TIMConversationManager (com.tencent.imsdk.v2): lists and deletes the current
// user's conversations in V2TIMManager's in-process store and counts their unread messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The page of count conversations from position nextSeq, the latest message first. */
    public void getConversationList(final long nextSeq, final int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                String user = V2TIMManager.loginUser;
                if (user == null) {
                    callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                List<V2TIMConversation> all = V2TIMManager.sortedConversations(user);
                // nextSeq is read as a position in the sorted list, and the returned next value is
                // the end index. For 25 conversations, nextSeq 20 and count 10, this gives from
                // 20, to 25 and finished true. The IM SDK treats nextSeq as a cursor taken from
                // the previous result, starting at 0.
                int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
                int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
                callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
            }
        });
    }

    public void getTotalUnreadMessageCount(final V2TIMValueCallback<Long> callback) {
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                String user = V2TIMManager.loginUser;
                if (user == null) {
                    callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                callback.onSuccess(V2TIMManager.totalUnread(user));
            }
        });
    }

    /** Deletes the current user's conversations "c2c_<peer>" with their messages (kept or not, there is no cloud copy). */
    public void deleteConversationList(final List<String> conversationIDs, boolean clearMessage,
                                       final V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                String user = V2TIMManager.loginUser;
                if (user == null) {
                    callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                List<V2TIMConversationOperationResult> results = new ArrayList<>();
                boolean unreadDropped = false;
                for (String id : conversationIDs) {
                    // Only "c2c_" ids are recognised, so a group conversation id gets
                    // ERR_INVALID_PARAMETERS here. The IM SDK also deletes group conversations.
                    String peer = id != null && id.startsWith("c2c_") ? id.substring(4) : null;
                    V2TIMConversation removed = peer == null ? null : V2TIMManager.conversationsOf(user).remove(peer);
                    if (removed == null) {
                        results.add(new V2TIMConversationOperationResult(id, V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found"));
                        continue;
                    }
                    V2TIMManager.dropUndelivered(user, peer);
                    unreadDropped |= removed.unreadCount > 0;
                    results.add(new V2TIMConversationOperationResult(id, 0, ""));
                }
                callback.onSuccess(results);
                if (unreadDropped) {
                    V2TIMManager.notifyTotalUnread(user);
                }
            }
        });
    }
}
