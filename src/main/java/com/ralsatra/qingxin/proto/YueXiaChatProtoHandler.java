/*
 * Turns socket.io events pushed by the server into calls on a YueXiaIChatProtoHandler or into
 * EventBus posts. dispatchProto registers one listener per event name through on, which normalizes
 * the payload and reads errCode before the per-event lambda pulls out its fields. The shared
 * instance holds no state, but each dispatchProto call adds a fresh set of listeners to the
 * socket, so calling it twice on one socket makes every event reach both handlers. Missing keys
 * come through as defaults: "" from optString, 0 from optInt, and models built from a null object
 * keep their own defaults.
 */
package com.ralsatra.qingxin.proto;

import com.ralsatra.qingxin.bean.WarmMsgBean;
import com.ralsatra.qingxin.proto.model.YueXiaACChatModel;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.vchat.YueXiaCallEvent;
import com.ralsatra.qingxin.vchat.YueXiaDanMuEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * 把聊天服务器推送的事件交给 YueXiaIChatProtoHandler。每个事件的载荷是一个 JSON 对象（errCode 缺省为 0）：
 * login {errCode}；chat_ping {errCode, token}；warm {warm}；dialog {content, callee_uid, caller_uid}；
 * send_gift {errCode, gift, sender, receiver}；update_diamond {errCode, diamond}；vip_chat_start {errCode, room_id}；
 * vip_chat_result {errCode, broadcast_seconds, costed_diamond, experience, consumer_uid}；
 * vip_chat_decline / vip_chat_cancel {errCode, caller_uid, callee_uid}；chat {errCode, chat{sender, content}}；
 * give_heart / stop_broadcast {errCode, uid}；user_enter_room {errCode, user, watcher_count}；user_leave_room {errCode, user}；
 * vip_chat_invite {caller, live_id, free_seconds}：来电，以 YueXiaCallEvent 交给主界面。
 */
public class YueXiaChatProtoHandler {

    private static final YueXiaChatProtoHandler sInstance = new YueXiaChatProtoHandler();

    public static YueXiaChatProtoHandler getInstance() {
        return sInstance;
    }

    /**
     * Per-event callback; it receives the payload already made non-null and the errCode read from
     * it.
     */
    private interface Ntf {
        void handle(JSONObject data, int errCode);
    }

    /**
     * Must run before the socket delivers the events it should catch; this method only adds
     * listeners and never removes any.
     */
    public void dispatchProto(Socket socket, final YueXiaIChatProtoHandler handler) {
        on(socket, "login", (d, err) -> handler.handleCCLoginNtf(err));
        on(socket, "chat_ping", (d, err) -> handler.handleCCPingNtf(err, d.optString("token")));
        on(socket, "warm", (d, err) -> handler.handleWarm(d.optString("warm")));
        on(socket, "dialog", (d, err) -> handler.handleDialog(new WarmMsgBean(d)));
        on(socket, "send_gift", (d, err) -> handler.handleCCSendGiftNtf(err, new YueXiaACGiftModel(d.optJSONObject("gift")),
                new YueXiaACUserPublicInfoModel(d.optJSONObject("sender")), new YueXiaACUserPublicInfoModel(d.optJSONObject("receiver"))));
        on(socket, "update_diamond", (d, err) -> handler.handleCCUpdateDiamondNtf(err, d.optInt("diamond")));
        on(socket, "vip_chat_start", (d, err) -> handler.handleCCVipChatStartNtf(err, d.optString("room_id")));
        on(socket, "vip_chat_result", (d, err) -> handler.handleCCVipChatResultNtf(err, d.optInt("broadcast_seconds"),
                d.optInt("costed_diamond"), d.optInt("experience"), d.optString("consumer_uid")));
        on(socket, "vip_chat_decline", (d, err) -> handler.handleCCVipChatDeclineNtf(err, d.optString("caller_uid"), d.optString("callee_uid")));
        on(socket, "vip_chat_cancel", (d, err) -> handler.handleCCVipChatCancelNtf(err, d.optString("caller_uid"), d.optString("callee_uid")));
        // 私聊留言：交给 handler，并在主界面以弹幕喇叭显示（YueXiaDanMuEvent）
        on(socket, "chat", (d, err) -> {
            // The handler is called before the DanMu post, and both get the same model instance; a
            // payload without "chat" yields a model with empty sender and content.
            YueXiaACChatModel chat = new YueXiaACChatModel(d.optJSONObject("chat"));
            handler.handleCCChatNtf(err, chat);
            EventBus.getDefault().post(new YueXiaDanMuEvent(chat));
        });
        on(socket, "give_heart", (d, err) -> handler.handleCCGiveHeartNtf(err, d.optString("uid")));
        on(socket, "stop_broadcast", (d, err) -> handler.handleCCStopBroadcastNtf(err, d.optString("uid")));
        on(socket, "user_enter_room", (d, err) -> handler.handleCCUserEnterRoomNtf(err,
                new YueXiaACUserPublicInfoModel(d.optJSONObject("user")), d.optInt("watcher_count")));
        on(socket, "user_leave_room", (d, err) -> handler.handleCCUserLeaveRoomNtf(err, new YueXiaACUserPublicInfoModel(d.optJSONObject("user"))));
        // 来电：交给主界面的来电提示（YueXiaCallEvent），被叫凭 live_id 加入通话
        on(socket, "vip_chat_invite", (d, err) -> {
            // Unlike the other events, the invite goes only to EventBus and never to the handler,
            // and its errCode is ignored. live_id and free_seconds are copied onto the caller
            // model so the subscriber gets everything in one object, with "" and 0 when they are
            // absent.
            YueXiaACUserPublicInfoModel caller = new YueXiaACUserPublicInfoModel(d.optJSONObject("caller"));
            caller.setLiveId(d.optString("live_id"));
            caller.setFreeSeconds(d.optInt("free_seconds"));
            EventBus.getDefault().post(new YueXiaCallEvent(caller));
        });
    }

    private static void on(Socket socket, final String event, final Ntf ntf) {
        socket.on(event, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // A call with no args, or with a first arg that is not a JSONObject (for example a
                // JSONArray), gets an empty object, so every lambda can call opt* without a null
                // check.
                JSONObject data = args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject();
                YueXiaTLog.debug("socket %s: %s", event, data);
                // optInt returns 0 when errCode is absent or not numeric, so such a payload is
                // handled exactly like errCode 0.
                ntf.handle(data, data.optInt("errCode"));
            }
        });
    }
}
