// Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2): the IM cloud can't be had and the served SDK
// is native, so this keeps an in-process store of one-to-one conversations and messages per user. login(userID, sig)
// makes userID the current user and hands it the messages that reached it while it was not logged in; every callback
// and listener call runs on the main thread; listeners hear only of the current user's messages and conversations.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMMessageManager sMessageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager sConversationManager = new V2TIMConversationManager();

    // the store; read and changed only on the main thread
    static String loginUser;
    private static final Map<String, Map<String, V2TIMConversation>> sConversations = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> sUndelivered = new HashMap<>();

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return sMessageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return sConversationManager;
    }

    /** Nothing to set up for the in-process store. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        final boolean valid = !TextUtils.isEmpty(userID) && !TextUtils.isEmpty(userSig);
        post(new Runnable() {
            @Override
            public void run() {
                if (!valid) {
                    callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                    return;
                }
                loginUser = userID;
                callback.onSuccess();
                List<V2TIMMessage> pending = sUndelivered.remove(userID);
                if (pending == null || pending.isEmpty()) {
                    return;
                }
                List<V2TIMConversation> changed = new ArrayList<>();
                for (V2TIMMessage msg : pending) {
                    sMessageManager.deliver(msg);
                    V2TIMConversation c = conversation(userID, msg.getUserID(), false);
                    if (c != null && !changed.contains(c)) {
                        changed.add(c);
                    }
                }
                notifyConversations(userID, changed);
                notifyTotalUnread(userID);
            }
        });
    }

    public void logout(final V2TIMCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                loginUser = null;
                callback.onSuccess();
            }
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static Map<String, V2TIMConversation> conversationsOf(String owner) {
        Map<String, V2TIMConversation> map = sConversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            sConversations.put(owner, map);
        }
        return map;
    }

    static V2TIMConversation conversation(String owner, String peer, boolean create) {
        Map<String, V2TIMConversation> map = conversationsOf(owner);
        V2TIMConversation c = map.get(peer);
        if (c == null && create) {
            c = new V2TIMConversation(peer);
            map.put(peer, c);
        }
        return c;
    }

    /** The owner's conversations, the latest message first. */
    static List<V2TIMConversation> sortedConversations(String owner) {
        List<V2TIMConversation> list = new ArrayList<>(conversationsOf(owner).values());
        Collections.sort(list, (a, b) -> Long.compare(b.lastSeq(), a.lastSeq()));
        return list;
    }

    static long totalUnread(String owner) {
        long total = 0;
        for (V2TIMConversation c : conversationsOf(owner).values()) {
            total += c.unreadCount;
        }
        return total;
    }

    /** Keeps a message for a receiver that is not logged in; it gets it at its next login. */
    static void keepUndelivered(String receiver, V2TIMMessage msg) {
        List<V2TIMMessage> list = sUndelivered.get(receiver);
        if (list == null) {
            list = new ArrayList<>();
            sUndelivered.put(receiver, list);
        }
        list.add(msg);
    }

    static void dropUndelivered(String receiver, String peer) {
        List<V2TIMMessage> list = sUndelivered.get(receiver);
        if (list != null) {
            list.removeIf(m -> peer.equals(m.getUserID()));
        }
    }

    static void notifyConversations(String owner, List<V2TIMConversation> changed) {
        if (!owner.equals(loginUser) || changed.isEmpty()) {
            return;
        }
        List<V2TIMConversation> added = new ArrayList<>();
        List<V2TIMConversation> updated = new ArrayList<>();
        for (V2TIMConversation c : changed) {
            (c.isNew ? added : updated).add(c);
            c.isNew = false;
        }
        for (V2TIMConversationListener l : sConversationManager.listeners) {
            if (!added.isEmpty()) {
                l.onNewConversation(added);
            }
            if (!updated.isEmpty()) {
                l.onConversationChanged(updated);
            }
        }
    }

    static void notifyTotalUnread(String owner) {
        if (!owner.equals(loginUser)) {
            return;
        }
        long total = totalUnread(owner);
        for (V2TIMConversationListener l : sConversationManager.listeners) {
            l.onTotalUnreadMessageCountChanged(total);
        }
    }
}
