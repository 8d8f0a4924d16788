package com.ralsatra.qingxin.proto;

import android.os.Handler;
import android.os.Looper;

import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.bean.WarmMsgBean;
import com.ralsatra.qingxin.proto.model.YueXiaACChatModel;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

import org.json.JSONObject;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * 把聊天服务器推送的事件交给 YueXiaIChatProtoHandler。每个事件的载荷是一个 JSON 对象
 * （err_code 缺省为 0）：
 * CCLoginNtf {err_code}；CCPingNtf {err_code, token}；CCWarmNtf {warm}；
 * CCDialogNtf {content, callee_uid, caller_uid}；CCSendGiftNtf {err_code, gift, sender, receiver}；
 * CCUpdateDiamondNtf {err_code, diamond}；CCVipChatStartNtf {err_code, room_id}；
 * CCVipChatResultNtf {err_code, broadcast_seconds, costed_diamond, experience, consumer_uid}；
 * CCVipChatDeclineNtf / CCVipChatCancelNtf {err_code, caller_uid, callee_uid}；CCChatNtf {err_code, chat}；
 * CCGiveHeartNtf / CCStopBroadcastNtf {err_code, uid}；CCUserEnterRoomNtf {err_code, user, watcher_count}；
 * CCUserLeaveRoomNtf {err_code, user}；
 * CCVipChatInviteNtf {caller, live_id, free_seconds}：来电，打开被叫的通话界面。
 */
public class YueXiaChatProtoHandler {

    private static final YueXiaChatProtoHandler sInstance = new YueXiaChatProtoHandler();

    public static YueXiaChatProtoHandler getInstance() {
        return sInstance;
    }

    private interface Ntf {
        void handle(JSONObject data, int errCode);
    }

    public void dispatchProto(Socket socket, final YueXiaIChatProtoHandler handler) {
        on(socket, "CCLoginNtf", (d, err) -> handler.handleCCLoginNtf(err));
        on(socket, "CCPingNtf", (d, err) -> handler.handleCCPingNtf(err, d.optString("token")));
        on(socket, "CCWarmNtf", (d, err) -> handler.handleWarm(d.optString("warm")));
        on(socket, "CCDialogNtf", (d, err) -> handler.handleDialog(new WarmMsgBean(d)));
        on(socket, "CCSendGiftNtf", (d, err) -> handler.handleCCSendGiftNtf(err, new YueXiaACGiftModel(d.optJSONObject("gift")),
                new YueXiaACUserPublicInfoModel(d.optJSONObject("sender")), new YueXiaACUserPublicInfoModel(d.optJSONObject("receiver"))));
        on(socket, "CCUpdateDiamondNtf", (d, err) -> handler.handleCCUpdateDiamondNtf(err, d.optInt("diamond")));
        on(socket, "CCVipChatStartNtf", (d, err) -> handler.handleCCVipChatStartNtf(err, d.optString("room_id")));
        on(socket, "CCVipChatResultNtf", (d, err) -> handler.handleCCVipChatResultNtf(err, d.optInt("broadcast_seconds"),
                d.optInt("costed_diamond"), d.optInt("experience"), d.optString("consumer_uid")));
        on(socket, "CCVipChatDeclineNtf", (d, err) -> handler.handleCCVipChatDeclineNtf(err, d.optString("caller_uid"), d.optString("callee_uid")));
        on(socket, "CCVipChatCancelNtf", (d, err) -> handler.handleCCVipChatCancelNtf(err, d.optString("caller_uid"), d.optString("callee_uid")));
        on(socket, "CCChatNtf", (d, err) -> handler.handleCCChatNtf(err, new YueXiaACChatModel(d.optJSONObject("chat"))));
        on(socket, "CCGiveHeartNtf", (d, err) -> handler.handleCCGiveHeartNtf(err, d.optString("uid")));
        on(socket, "CCStopBroadcastNtf", (d, err) -> handler.handleCCStopBroadcastNtf(err, d.optString("uid")));
        on(socket, "CCUserEnterRoomNtf", (d, err) -> handler.handleCCUserEnterRoomNtf(err,
                new YueXiaACUserPublicInfoModel(d.optJSONObject("user")), d.optInt("watcher_count")));
        on(socket, "CCUserLeaveRoomNtf", (d, err) -> handler.handleCCUserLeaveRoomNtf(err, new YueXiaACUserPublicInfoModel(d.optJSONObject("user"))));
        // 来电：被叫一方凭 live_id 加入通话（与 YueXiaUIHelper 的被叫路径相同）
        on(socket, "CCVipChatInviteNtf", (d, err) -> {
            final YueXiaACUserPublicInfoModel caller = new YueXiaACUserPublicInfoModel(d.optJSONObject("caller"));
            final String liveId = d.optString("live_id");
            final int freeSeconds = d.optInt("free_seconds");
            new Handler(Looper.getMainLooper()).post(() ->
                    YueXiaUIHelper.showVideoChatActivity(YueXiaAppContext.getInstance(), caller, liveId, freeSeconds));
        });
    }

    private static void on(Socket socket, final String event, final Ntf ntf) {
        socket.on(event, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                JSONObject data = args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject();
                YueXiaTLog.debug("socket %s: %s", event, data);
                ntf.handle(data, data.optInt("err_code"));
            }
        });
    }
}
