/*
 * Packs each client-to-server chat event into a JSON object and emits it on the given socket.io
 * socket. The three public senders only choose the event name and the key/value pairs, and emit
 * does the packing.
 */
package com.ralsatra.qingxin.proto;

import com.ralsatra.qingxin.utils.YueXiaTLog;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.Socket;

/**
 * 客户端发给聊天服务器的消息。事件名与 JSON 载荷：
 * login {uid, token}，chat_ping {token}（服务器原样回送 token），heartbeat {uid}。
 */
public class YueXiaChatProtoBuilder {

    public static void sendCCLoginRpt(Socket socket, String uid, String token) {
        emit(socket, "login", "uid", uid, "token", token);
    }

    public static void sendCCPingRpt(Socket socket, String token) {
        emit(socket, "chat_ping", "token", token);
    }

    public static void sendCCHeartbeatRpt(Socket socket, String uid) {
        emit(socket, "heartbeat", "uid", uid);
    }

    /**
     * keyValues alternates key and value, and the i + 1 bound skips a trailing key that has no
     * value. A null value is sent as "". If put throws, the error is logged and whatever was
     * packed so far is still emitted.
     */
    private static void emit(Socket socket, String event, String... keyValues) {
        JSONObject data = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                data.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
        } catch (JSONException e) {
            YueXiaTLog.error("%s 组包失败: %s", event, e);
        }
        socket.emit(event, data);
    }
}
