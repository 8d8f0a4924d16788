/*
 * Wraps a socket.io client for chat. connectSocketServer stores the uid and token and then
 * connects; the connect listener sends a login report with them on every connect, reconnections
 * included. After a successful login, heartbeat schedules a repeating report every 20 seconds on
 * the given Handler. close stops that loop and shuts the socket.
 */
package com.ralsatra.qingxin.ui.other;

import android.content.Context;
import android.os.Handler;

import com.ralsatra.qingxin.proto.YueXiaChatProtoBuilder;
import com.ralsatra.qingxin.utils.YueXiaSocketHandlerUtils;
import com.ralsatra.qingxin.utils.YueXiaTLog;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * 与聊天服务器的 socket.io 连接：每次（重新）连上都用 uid/token 登录，登录成功后定时发心跳。
 */
public class YueXiaChatServer {

    private static final long HEARTBEAT_INTERVAL = 20 * 1000;

    public Socket mSocket;
    private String mUid;
    private String mToken;
    private Handler mHeartbeatHandler;

    /**
     * Reschedules itself on every run, whether or not a report was sent, so the loop ends only
     * through removeCallbacks.
     */
    private final Runnable mHeartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mSocket.connected()) {
                YueXiaChatProtoBuilder.sendCCHeartbeatRpt(mSocket, mUid);
            }
            mHeartbeatHandler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };

    public YueXiaChatServer(YueXiaSocketHandlerUtils handlerUtils, Context context, int type, String url) throws URISyntaxException {
        mSocket = IO.socket(url);
        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                YueXiaTLog.info("chat socket connected");
                // Reads the fields at connect time, so connectSocketServer sets them before
                // calling connect.
                YueXiaChatProtoBuilder.sendCCLoginRpt(mSocket, mUid, mToken);
            }
        });
    }

    public void connectSocketServer(String uid, String token) {
        mUid = uid;
        mToken = token;
        mSocket.connect();
    }

    /**
     * 每次登录成功都会调用；先停掉上一轮心跳，避免重复。
     */
    public void heartbeat(Handler handler) {
        // Removing the runnable from the previous handler first keeps a single chain scheduled,
        // even when heartbeat is called again or with a new handler.
        if (mHeartbeatHandler != null) {
            mHeartbeatHandler.removeCallbacks(mHeartbeatRunnable);
        }
        mHeartbeatHandler = handler;
        handler.postDelayed(mHeartbeatRunnable, HEARTBEAT_INTERVAL);
    }

    public void close() {
        if (mHeartbeatHandler != null) {
            mHeartbeatHandler.removeCallbacks(mHeartbeatRunnable);
        }
        // off() with no arguments drops every listener, including the connect listener added in
        // the constructor.
        mSocket.off();
        mSocket.close();
    }
}
