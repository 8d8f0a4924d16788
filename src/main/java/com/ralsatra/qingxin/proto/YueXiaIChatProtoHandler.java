/*
 * Callback contract for server pushes. YueXiaChatProtoHandler calls one method per received event,
 * passing errCode (0 when the payload lacks it) and the fields it has already pulled from the
 * JSON.
 */
package com.ralsatra.qingxin.proto;

import com.ralsatra.qingxin.bean.WarmMsgBean;
import com.ralsatra.qingxin.proto.model.YueXiaACChatModel;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;

/**
 * 聊天服务器推送给客户端的消息，由 YueXiaChatProtoHandler 在 socket 线程上调用。
 */
public interface YueXiaIChatProtoHandler {

    void handleCCLoginNtf(int errCode);

    void handleWarm(String warm);

    /**
     * The bean is built from the whole dialog payload, not from a nested object.
     */
    void handleDialog(WarmMsgBean warmMsgBean);

    /**
     * gift, sender and receiver are never null; an absent object arrives as a model holding its
     * default values.
     */
    void handleCCSendGiftNtf(int errCode, YueXiaACGiftModel gift, YueXiaACUserPublicInfoModel sender, YueXiaACUserPublicInfoModel receiver);

    void handleCCUpdateDiamondNtf(int errCode, int diamond);

    void handleCCVipChatStartNtf(int errCode, String roomId);

    void handleCCVipChatResultNtf(int errCode, int broadcastSeconds, int costedDiamond, int experience, String consumerUid);

    void handleCCVipChatDeclineNtf(int errCode, String callerUid, String calleeUid);

    void handleCCVipChatCancelNtf(int errCode, String callerUid, String calleeUid);

    void handleCCChatNtf(int errCode, YueXiaACChatModel model);

    void handleCCGiveHeartNtf(int errCode, String uid);

    void handleCCPingNtf(int errCode, String token);

    void handleCCStopBroadcastNtf(int errCode, String uid);

    void handleCCUserEnterRoomNtf(int errCode, YueXiaACUserPublicInfoModel model, int watcherCount);

    void handleCCUserLeaveRoomNtf(int errCode, YueXiaACUserPublicInfoModel model);
}
