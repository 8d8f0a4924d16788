/*
 * Turns an incoming push broadcast into one of two app Intents and hands it to every registered
 * IPushCallback. A device_token extra, sent as bytes or as a string, becomes an
 * ACTION_UPDATE_TOKEN Intent carrying the token; any other broadcast becomes an ACTION_UPDATE_UI
 * Intent carrying a log line. The callback list is static and shared by all receiver instances.
 * Changes to it are made under a lock, and dispatch runs over a copy taken under that lock.
 */
package com.ralsatra.qingxin.huawei;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 华为推送接收器：收到推送 token 或消息后，以 Intent 转给所有注册的 IPushCallback。
 * token 转为 action "action.updateToken"（同名 extra），其他消息转为 "action.updateUI"（extra "log"）。
 */
public class YueXiaHuaweiPushReceiver extends BroadcastReceiver {

    public static final String ACTION_UPDATE_TOKEN = "action.updateToken";
    public static final String ACTION_UPDATE_UI = "action.updateUI";

    public interface IPushCallback {
        void onReceive(Intent intent);
    }

    /**
     * A static list, so callbacks outlive any one receiver instance and stay until they are
     * unregistered.
     */
    private static final List<IPushCallback> CALLBACKS = new ArrayList<>();

    public static void registerPushCallback(IPushCallback callback) {
        synchronized (CALLBACKS) {
            // Null callbacks and ones already in the list are skipped, so each callback gets every
            // Intent once.
            if (callback != null && !CALLBACKS.contains(callback)) {
                CALLBACKS.add(callback);
            }
        }
    }

    public static void unRegisterPushCallback(IPushCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Intent out;
        byte[] tokenBytes = intent.getByteArrayExtra("device_token");
        // The byte-array form is used first and decoded as UTF-8; the string extra is read only
        // when no byte array is present.
        String token = tokenBytes != null ? new String(tokenBytes, StandardCharsets.UTF_8)
                : intent.getStringExtra("device_token");
        if (token != null) {
            out = new Intent(ACTION_UPDATE_TOKEN);
            out.putExtra(ACTION_UPDATE_TOKEN, token);
        } else {
            out = new Intent(ACTION_UPDATE_UI);
            // For an action such as "X", the log extra reads "receive: X"; a missing action gives
            // "receive: null".
            out.putExtra("log", "receive: " + intent.getAction());
        }
        List<IPushCallback> callbacks;
        synchronized (CALLBACKS) {
            // Dispatch runs over a copy, so a callback can unregister during dispatch without
            // breaking the loop, and the lock is not held while callbacks run.
            callbacks = new ArrayList<>(CALLBACKS);
        }
        for (IPushCallback callback : callbacks) {
            callback.onReceive(out);
        }
    }
}
