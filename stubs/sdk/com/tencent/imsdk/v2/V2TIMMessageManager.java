// Stand-in for the Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2): creates, sends, lists and deletes
// one-to-one messages in V2TIMManager's in-process store. A sent message goes into the sender's conversation with the
// receiver and into the receiver's conversation with the sender (one more unread there); the receiver's listeners hear
// of it when it is the current user, else at its next login.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessageManager {
    private static final AtomicLong NEXT_SEQ = new AtomicLong();
    private final List<V2TIMAdvancedMsgListener> mListeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        mListeners.remove(listener);
    }

    void deliver(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener l : mListeners) {
            l.onRecvNewMessage(msg);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(null, new V2TIMImageElem(imagePath));
    }

    /** Sends to receiver (one-to-one only); returns the message id. onlineUserOnly messages reach only a logged-in receiver. */
    public String sendMessage(final V2TIMMessage message, final String receiver, final String groupID, int priority,
                              final boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        message.seq = NEXT_SEQ.incrementAndGet();
        message.msgID = String.valueOf(message.seq);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                String sender = V2TIMManager.loginUser;
                if (sender == null) {
                    fail(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                // Group messages fail here with ERR_INVALID_PARAMETERS, unlike the Tencent IM SDK,
                // which sends to the group named by groupID; priority and offlinePushInfo are
                // ignored in this stub.
                if (!TextUtils.isEmpty(groupID) || TextUtils.isEmpty(receiver)) {
                    fail(V2TIMManager.ERR_INVALID_PARAMETERS, "a one-to-one receiver is needed");
                    return;
                }
                message.sender = sender;
                message.userID = receiver;
                message.self = true;
                message.timestamp = System.currentTimeMillis() / 1000;
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                V2TIMConversation own = V2TIMManager.conversation(sender, receiver, true);
                own.messages.add(message);
                // one user is logged in per process, so only a message to oneself reaches a logged-in receiver
                boolean receiverOnline = receiver.equals(sender);
                if (!receiverOnline && !onlineUserOnly) {
                    V2TIMMessage copy = message.copyForReceiver();
                    V2TIMConversation theirs = V2TIMManager.conversation(receiver, sender, true);
                    theirs.messages.add(copy);
                    theirs.unreadCount++;
                    V2TIMManager.keepUndelivered(receiver, copy);
                }
                if (callback != null) {
                    // Progress is reported once, at 100, for every message, since nothing is
                    // uploaded here; the Tencent IM SDK reports upload progress step by step for
                    // media such as images.
                    callback.onProgress(100);
                    callback.onSuccess(message);
                }
                V2TIMManager.notifyConversations(sender, Collections.singletonList(own));
                if (receiverOnline) {
                    deliver(message);
                }
            }

            private void fail(int code, String desc) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
        return message.msgID;
    }

    /** Removes the messages from the current user's conversations. */
    public void deleteMessages(final List<V2TIMMessage> messages, final V2TIMCallback callback) {
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                String user = V2TIMManager.loginUser;
                if (user == null) {
                    callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                Set<String> ids = new HashSet<>();
                for (V2TIMMessage m : messages) {
                    ids.add(m.getMsgID());
                }
                List<V2TIMConversation> changed = new ArrayList<>();
                for (V2TIMConversation c : V2TIMManager.conversationsOf(user).values()) {
                    if (c.messages.removeIf(m -> ids.contains(m.getMsgID()))) {
                        changed.add(c);
                    }
                }
                callback.onSuccess();
                V2TIMManager.notifyConversations(user, changed);
            }
        });
    }

    /** Up to count messages of the current user's conversation with userID older than lastMsg (null: the newest), newest first. */
    public void getC2CHistoryMessageList(final String userID, final int count, final V2TIMMessage lastMsg,
                                         final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                String user = V2TIMManager.loginUser;
                if (user == null) {
                    callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                List<V2TIMMessage> result = new ArrayList<>();
                V2TIMConversation c = V2TIMManager.conversation(user, userID, false);
                if (c != null) {
                    for (int i = c.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                        V2TIMMessage m = c.messages.get(i);
                        if (lastMsg == null || m.seq < lastMsg.seq) {
                            result.add(m);
                        }
                    }
                }
                callback.onSuccess(result);
            }
        });
    }

    /** Sets the unread count of the current user's conversation with userID to 0. */
    public void markC2CMessageAsRead(final String userID, final V2TIMCallback callback) {
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                String user = V2TIMManager.loginUser;
                if (user == null) {
                    callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                V2TIMConversation c = V2TIMManager.conversation(user, userID, false);
                callback.onSuccess();
                if (c != null && c.unreadCount > 0) {
                    c.unreadCount = 0;
                    V2TIMManager.notifyConversations(user, Collections.singletonList(c));
                    V2TIMManager.notifyTotalUnread(user);
                }
            }
        });
    }
}
