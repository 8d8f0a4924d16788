/*
 * Sends one-to-one chat messages through the Tencent IM message manager and, for text and image
 * messages, also saves each delivered message to the app's own server through
 * YueXiaApiProtoHelper. Each send method builds the SDK message, attaches the sender's name and
 * avatar as JSON cloud custom data, starts the asynchronous send and returns the message at once,
 * so a caller can show it before delivery finishes. Text and image delivery results reach the
 * caller later through SendCallBack, tagged with the caller's index. A single message can also be
 * deleted through the SDK.
 */
package com.ralsatra.qingxin.ui.other;

import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YueXiaPhoneLivePrivateChat {

    /**
     * Receives the asynchronous delivery result of sendChatMessage and sendImageMessage; index is
     * whatever the caller passed in, handed back unchanged so the caller can locate the matching
     * item, and msg is the SDK's error description.
     */
    public interface SendCallBack {
        void onSucc(int index);

        void onError(int index, String msg);
    }

    //发送消息
    public static V2TIMMessage sendChatMessage(String message, final YueXiaACUserPublicInfoModel receiveUser, final YueXiaACUserPublicInfoModel sendUser, final int index, final SendCallBack sendCallBack) {
        if (null != receiveUser) {
            // A null receiver or a uid of zero or below skips sending and returns null; a uid that
            // is not a decimal integer makes parseInt throw NumberFormatException, which reaches
            // the caller because the parse sits outside the try.
            if (Integer.parseInt(receiveUser.getUid()) > 0) {
                try {
                    //文本消息
                    final V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(message);
                    // The JSON travels with the message as cloud custom data, so the receiving
                    // side can read the sender's avatar (uhead) and name (uname) from the message
                    // itself; em_force_notification is always true for text messages.
                    JSONObject data = new JSONObject();
                    data.put("uhead", sendUser.getAvatarUrl());
                    data.put("em_force_notification", true);
                    data.put("uname", sendUser.getName());
                    v2TIMMessage.setCloudCustomData(data.toString());
                    // The null group id makes this a one-to-one message to the receiver's uid; the
                    // call returns before delivery, and the callbacks below run later.
                    V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiveUser.getUid(), null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            //发送成功就给自己的服务器也发一次消息
                            YueXiaTLog.info("文本消息发送成功 %s", v2TIMMessage.getTextElem().getText());
                            // Saves the delivered text to the app server with the logged-in uid
                            // and token, using the sent message's user id as the peer; the save
                            // result is only logged and never reaches the caller.
                            YueXiaApiProtoHelper.sendACSaveChatMessageReq(null, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), v2TIMMessage.getUserID(), v2TIMMessage.getTextElem().getText(), new YueXiaApiProtoHelper.ACSaveChatMessageReqCallback() {
                                @Override
                                public void onError(int code, String error) {
                                    YueXiaTLog.info("保存文本信息失败");
                                }

                                @Override
                                public void onResponse() {
                                    YueXiaTLog.info("保存文本信息成功");
                                }
                            });
                            // Success is reported as soon as the save request is issued, without
                            // waiting for the server's reply.
                            sendCallBack.onSucc(index);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            YueXiaTLog.info("文本消息发送失败 %s", code + "---" + desc);
                            // Keeps the error text on the local message object, so code holding
                            // the returned message can read why it failed.
                            v2TIMMessage.setLocalCustomData(desc);
                            sendCallBack.onError(index, desc);
                        }

                        @Override
                        public void onProgress(int i) {

                        }
                    });
                    // Returned while the send is still pending; a later failure is reported only
                    // through sendCallBack.
                    return v2TIMMessage;
                } catch (Exception e) {
                    // Any exception while building or starting the send, such as a JSONException
                    // or a null sendUser, ends here: the method returns null and no callback
                    // fires.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    //发送图片消息
    public static V2TIMMessage sendImageMessage(String imageUrl, final YueXiaACUserPublicInfoModel toUser, final YueXiaACUserPublicInfoModel fromUser, final int index, final SendCallBack sendCallBack) {
        if (null != toUser) {
            // Same receiver rule as for text: null or a uid of zero or below returns null, and a
            // non-numeric uid throws from parseInt.
            if (Integer.parseInt(toUser.getUid()) > 0) {
                V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(imageUrl);
                JSONObject data = new JSONObject();
                try {
                    data.put("uhead", fromUser.getAvatarUrl());
                    data.put("uname", fromUser.getName());
                    data.put("em_force_notification", true);
                } catch (JSONException e) {
                    // Unlike sendChatMessage, a JSON failure here is rethrown unchecked to the
                    // caller instead of returning null.
                    throw new RuntimeException(e);
                }
                v2TIMMessage.setCloudCustomData(data.toString());
                V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, toUser.getUid(), null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        //发送成功就给自己的服务器也发一次消息
                        YueXiaTLog.info("图片消息发送成功");
                        // The server copy uses toUser's uid as the peer and the URL of the entry
                        // at index 1 of the sent message's image list.
                        YueXiaApiProtoHelper.sendACSaveChatMessageReq(null,
                                YueXiaAppContext.getInstance().getLoginUid(),
                                YueXiaAppContext.getInstance().getToken(),
                                toUser.getUid(),
                                v2TIMMessage.getImageElem().getImageList().get(1).getUrl(),
                                new YueXiaApiProtoHelper.ACSaveChatMessageReqCallback() {
                                    @Override
                                    public void onError(int i, String s) {
                                        YueXiaTLog.info("保存图片信息失败");
                                    }

                                    @Override
                                    public void onResponse() {
                                        YueXiaTLog.info("保存图片信息成功");
                                    }
                                }
                        );
                        // As with text, success is reported without waiting for the save reply.
                        sendCallBack.onSucc(index);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // The error text stays on the local message, matching the text path.
                        v2TIMMessage.setLocalCustomData(desc);
                        YueXiaTLog.info("图片消息发送失败-->" + code + desc);
                        sendCallBack.onError(index, desc);
                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
                return v2TIMMessage;
            }
        }
        return null;
    }

    /**
     * 发送礼物聊天消息
     *
     * @param message
     */
    public static V2TIMMessage sendChatGiftMessage(String message, String userId, String invitation, String headUrl, String userName, String giftPhotoUrl) {
        V2TIMMessage v2TIMMessage;
        try {
            //消息数据
            v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(message);
            // There is no receiver check here: userId goes straight to the SDK, and the JSON
            // carries giftIcon but no em_force_notification flag.
            JSONObject data = new JSONObject();
            data.put("uhead", headUrl);
            data.put("uname", userName);
            data.put("giftIcon", giftPhotoUrl);
            v2TIMMessage.setCloudCustomData(data.toString());
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i) {

                }
            });
            // Returned while the send is still in progress; no delivery result is passed back to
            // the caller.
            return v2TIMMessage;
        } catch (Exception e) {
            // Exceptions from building the JSON or from the SDK call make the method return null.
            e.printStackTrace();
        }
        return null;
    }

    public static void deleteItemMessage(V2TIMMessage v2TIMMessage, String s) {
        // deleteMessages takes a list, so the single message is wrapped in a one-element list.
        List<V2TIMMessage> list = new ArrayList<>();
        list.add(v2TIMMessage);
        V2TIMManager.getMessageManager().deleteMessages(list, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

}
