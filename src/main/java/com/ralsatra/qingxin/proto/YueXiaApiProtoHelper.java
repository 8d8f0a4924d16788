/*
 * Turns each typed request into a form post and each reply into a typed callback. Every public
 * method passes four things to send: the request name, its callback, a small lambda that reads the
 * reply's data, and alternating name/value pairs. send builds the form and posts it, deliver
 * unpacks the envelope, and the lambda uses obj, str and list to read data whatever its shape. No
 * state is kept between calls. Each response path ends in one callback call: onError, or the
 * lambda's onResponse or onOK.
 */
package com.ralsatra.qingxin.proto;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.ralsatra.qingxin.YueXiaAppConfig;
import com.ralsatra.qingxin.api.remote.YueXiaBasicApi;
import com.ralsatra.qingxin.proto.model.YueXiaACBannerModel;
import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACServerConfigModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserHomepageInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserTagMetaDataModel;
import com.ralsatra.qingxin.proto.model.YueXiaACVideoInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACWeixinPayDataModel;
import com.ralsatra.qingxin.proto.model.YueXiaRankModel;
import com.ralsatra.qingxin.utils.YueXiaTLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.Function;

import okhttp3.Call;

/**
 * 服务器接口。每个请求以表单 POST 到 MAIN_URL + 请求名（表单里另有 action = 请求名，参数名同方法参数名），
 * 经 YueXiaBasicApi 发送（带 uid/token 等请求头）。应答为 {"code":0,"msg":"","data":…}：
 * code 不为 0 时回调 onError(code, msg)，否则把 data 解析成模型后回调 onResponse。
 * 回调总在主线程（OkHttpUtils 在主线程交付应答）；Activity 参数可以为 null。
 */
public class YueXiaApiProtoHelper {

    /** 网络不通或应答无法解析时的错误码 */
    private static final int ERR_NETWORK = -1;
    /**
     * Code used when a reply is not a JSON envelope with a numeric code, or when the lambda cannot
     * read its data. Transport failures use ERR_NETWORK (-1) instead.
     */
    private static final int ERR_DATA = -2;

    /**
     * The failure half of every callback. code is a server code, ERR_NETWORK or ERR_DATA, and msg
     * is the server's msg or a fixed message.
     */
    public interface BaseCallback {
        void onError(int code, String msg);
    }

    /**
     * For requests whose success carries nothing to read. onOK is called once code is 0, whatever
     * data holds.
     */
    public interface ResultCallback extends BaseCallback {
        void onOK();
    }

    /**
     * Receives data turned to text with String.valueOf. A JSON object or array arrives as JSON
     * text, and a missing data field arrives as the text "null".
     */
    public interface StringCallback extends BaseCallback {
        void onResponse(String response);
    }

    /**
     * Fed by fastjson parsing the data object's text. Non-object data is parsed as {}, so the
     * model keeps its defaults.
     */
    public interface ACGetConfigReqCallback extends BaseCallback {
        void onResponse(YueXiaACServerConfigModel model);
    }

    /**
     * Success only; data is ignored.
     */
    public interface ACGetSmsCodeReqCallback extends BaseCallback {
        void onResponse();
    }

    /**
     * Receives the model built from data.user, plus token and sig ("" when absent) and is_improve
     * (0 when absent). authLogin uses this callback too.
     */
    public interface ACLoginWithPhoneReqCallback extends BaseCallback {
        void onResponse(YueXiaACUserPublicInfoModel user, String token, String sig, int isImprove);
    }

    /**
     * Same fields as the phone-login callback, read the same way.
     */
    public interface ACLoginWithThirdPartyReqCallback extends BaseCallback {
        void onResponse(YueXiaACUserPublicInfoModel user, String token, String sig, int isImprove);
    }

    /**
     * Gets name, gender and birthday from data as strings, with "" for any that is missing.
     */
    public interface ACImproveInformationReqCallback extends BaseCallback {
        void onResponse(String name, String gender, String birthday);
    }

    public interface ACUpdateAppStateReqCallback extends BaseCallback {
        void onResponse();
    }

    /**
     * Used by sendACGetOnlineHeartReq; data is ignored.
     */
    public interface ACDevTestReqCallback extends BaseCallback {
        void onResponse();
    }

    /**
     * Gets one model per object in data, or in data.list. The list is empty when neither holds an
     * array.
     */
    public interface ACGetUserTagMetaDataReqCallback extends BaseCallback {
        void onResponse(ArrayList<YueXiaACUserTagMetaDataModel> list);
    }

    public interface ACGetSelfTagMetaDataReqCallback extends BaseCallback {
        void onResponse(ArrayList<YueXiaACUserTagMetaDataModel> list);
    }

    /**
     * Gets data itself when it is a string, otherwise data.image_url, otherwise "".
     */
    public interface ACGetAgentPromotePosterUrlReqCallback extends BaseCallback {
        void onResponse(String imageUrl);
    }

    public interface ACGetBroadcasterShareUrlReqCallback extends BaseCallback {
        void onResponse(String shareUrl);
    }

    public interface ACGetUserPrivateInfoReqCallback extends BaseCallback {
        void onResponse(YueXiaACUserPrivateInfoModel model);
    }

    public interface ACGetBannerListReqCallback extends BaseCallback {
        void onResponse(ArrayList<YueXiaACBannerModel> list);
    }

    public interface ACGetFollowingBroadcastListReqCallback extends BaseCallback {
        void onResponse(ArrayList<YueXiaACUserPublicInfoModel> list);
    }

    /**
     * lastId is data.last_id. It is -1 when that field is absent or data is a bare array, and -1
     * ends paging.
     */
    public interface ACGetBroadcastListReqCallback extends BaseCallback {
        void onResponse(ArrayList<YueXiaACUserPublicInfoModel> list, int lastId);
    }

    /**
     * totalCount is data.total_count, or 0 when absent.
     */
    public interface ACRankListReqCallback extends BaseCallback {
        void onResponse(ArrayList<YueXiaRankModel> list, int totalCount);
    }

    public interface ACSaveChatMessageReqCallback extends BaseCallback {
        void onResponse();
    }

    public interface ACGetUserPublicInfoReqCallback extends BaseCallback {
        void onResponse(YueXiaACUserPublicInfoModel model);
    }

    /**
     * gender falls back to the value that was sent when data has none.
     */
    public interface ACUpdateGenderReqCallback extends BaseCallback {
        void onResponse(int gender);
    }

    public interface ACUploadAuthInfoReqCallback extends BaseCallback {
        void onResponse();
    }

    public interface ACUpdateNicknameReqCallback extends BaseCallback {
        void onResponse(String nickname);
    }

    public interface ACGetQiniuUploadTokenReqCallback extends BaseCallback {
        void onResponse(String token);
    }

    public interface ACUploadAvatarReqCallback extends BaseCallback {
        void onResponse(String url);
    }

    public interface ACReportComplaintsReqCallback extends BaseCallback {
        void onResponse();
    }

    /**
     * json is the raw data text, or "null" when data is missing.
     */
    public interface ACGetOccupationListReqCallback extends BaseCallback {
        void onResponse(String json);
    }

    public interface ACSetBroadcastModeReqCallback extends BaseCallback {
        void onResponse();
    }

    /**
     * Each of the four durations is read from data and is 0 when missing.
     */
    public interface ACKpiQueryReqCallback extends BaseCallback {
        void onResponse(int weekOnlineSeconds, int weekCallSeconds, int todayOnlineSeconds, int todayCallSeconds);
    }

    public interface ACGetUserHomepageReqCallback extends BaseCallback {
        void onResponse(YueXiaACUserHomepageInfoModel model);
    }

    public interface ACGetGiftListReqCallback extends BaseCallback {
        void onResponse(ArrayList<YueXiaACGiftModel> list);
    }

    public interface ACFollowReqCallback extends BaseCallback {
        void onResponse();
    }

    public interface ACUnfollowReqCallback extends BaseCallback {
        void onResponse();
    }

    /**
     * Same paging rule as the broadcast list: lastId is -1 when absent.
     */
    public interface ACGetBroadcasterVideoListReqCallback extends BaseCallback {
        void onResponse(ArrayList<YueXiaACVideoInfoModel> list, int lastId);
    }

    /**
     * liveId is a string data value or data.live_id. The later token, info, accept, cancel,
     * decline, start and quit requests take it as a parameter.
     */
    public interface ACInviteVipChatReqCallback extends BaseCallback {
        void onResponse(String liveId);
    }

    public interface ACFetchAgoraTokenReqCallback extends BaseCallback {
        void onResponse(String token);
    }

    /**
     * Every number defaults to 0 and consumerUid defaults to "". A reply without status therefore
     * reads as 0, which is one of the keep-waiting states.
     */
    public interface ACGetVipChatInfoReqCallback extends BaseCallback {
        void onResponse(int status, int timeout, int diamond, int commission, String consumerUid, int price, int freeSeconds);
    }

    public interface ACAcceptVipChatReqCallback extends BaseCallback {
        void onResponse();
    }

    public interface ACCancelVipChatReqCallback extends BaseCallback {
        void onResponse();
    }

    public interface ACDeclineVipChatReqCallback extends BaseCallback {
        void onResponse();
    }

    public interface ACVipChatStartReqCallback extends BaseCallback {
        void onResponse();
    }

    /**
     * Each field comes from data and defaults to 0 or "".
     */
    public interface ACQuitVipChatReqCallback extends BaseCallback {
        void onResponse(int broadcastSeconds, int costedDiamond, int experience, String consumerUid);
    }

    /**
     * orderInfo is a string data value or data.order_info.
     */
    public interface ACPayWithAliReqCallback extends BaseCallback {
        void onResponse(String orderInfo);
    }

    /**
     * The model is built from the data object, or from an empty object when data is not one.
     */
    public interface ACPayWithWeixinReqCallback extends BaseCallback {
        void onResponse(YueXiaACWeixinPayDataModel model);
    }
    /* ---------------- 启动、登录、注册 ---------------- */

    public static void sendACGetConfigReq(Activity activity, String packageName, int versionCode, final ACGetConfigReqCallback callback) {
        // The data object is re-serialised and handed to fastjson. Data that is not an object
        // becomes "{}" and yields a default model.
        send("sendACGetConfigReq", callback, data -> callback.onResponse(JSON.parseObject(obj(data).toString(), YueXiaACServerConfigModel.class)),
                "packageName", packageName, "versionCode", versionCode);
    }

    public static void sendACGetSmsCodeReq(Activity activity, String phone, String packageName, final ACGetSmsCodeReqCallback callback) {
        send("sendACGetSmsCodeReq", callback, data -> callback.onResponse(), "phone", phone, "packageName", packageName);
    }

    public static void sendACLoginWithPhoneReq(Activity activity, String phone, String smsCode, String versionCode, String channel, String deviceModel, String deviceId, String packageName, final ACLoginWithPhoneReqCallback callback) {
        // The pairs after the lambda are name then value. Each value is posted as text, and a null
        // value becomes "".
        send("sendACLoginWithPhoneReq", callback, data -> {
                    JSONObject o = obj(data);
                    callback.onResponse(new YueXiaACUserPublicInfoModel(o.optJSONObject("user")), o.optString("token"), o.optString("sig"), o.optInt("is_improve"));
                }, "phone", phone, "smsCode", smsCode, "versionCode", versionCode, "channel", channel,
                "deviceModel", deviceModel, "deviceId", deviceId, "packageName", packageName);
    }

    public static void sendACLoginWithThirdPartyReq(Activity activity, String type, String openId, String nickname, String avatarUrl, String versionCode, String channel, String deviceModel, String deviceId, String unionId, String packageName, final ACLoginWithThirdPartyReqCallback callback) {
        send("sendACLoginWithThirdPartyReq", callback, data -> {
                    JSONObject o = obj(data);
                    callback.onResponse(new YueXiaACUserPublicInfoModel(o.optJSONObject("user")), o.optString("token"), o.optString("sig"), o.optInt("is_improve"));
                }, "type", type, "openId", openId, "nickname", nickname, "avatarUrl", avatarUrl, "versionCode", versionCode,
                "channel", channel, "deviceModel", deviceModel, "deviceId", deviceId, "unionId", unionId, "packageName", packageName);
    }

    public static void sendACImproveInformationReq(Activity activity, String uid, String token, String nickname, String gender, String birthday, String inviteCode, final ACImproveInformationReqCallback callback) {
        send("sendACImproveInformationReq", callback, data -> {
                    JSONObject o = obj(data);
                    callback.onResponse(o.optString("name"), o.optString("gender"), o.optString("birthday"));
                }, "uid", uid, "token", token, "nickname", nickname, "gender", gender, "birthday", birthday, "inviteCode", inviteCode);
    }

    /* ---------------- 主界面、首页列表、排行、私聊 ---------------- */

    public static void authLogin(Activity activity, String versionCode, String deviceModel, String deviceId, String packageName, String uid, final ACLoginWithPhoneReqCallback callback) {
        // Sends no token or SMS code, only the uid and device details. The reply is read exactly
        // as for phone login.
        send("authLogin", callback, data -> {
                    JSONObject o = obj(data);
                    callback.onResponse(new YueXiaACUserPublicInfoModel(o.optJSONObject("user")), o.optString("token"), o.optString("sig"), o.optInt("is_improve"));
                }, "versionCode", versionCode, "deviceModel", deviceModel, "deviceId", deviceId, "packageName", packageName, "uid", uid);
    }

    public static void sendACUpdateAppStateReq(Activity activity, String uid, String token, String versionCode, String deviceModel, String deviceId, final ACUpdateAppStateReqCallback callback) {
        send("sendACUpdateAppStateReq", callback, data -> callback.onResponse(),
                "uid", uid, "token", token, "versionCode", versionCode, "deviceModel", deviceModel, "deviceId", deviceId);
    }

    public static void sendACGetOnlineHeartReq(Activity activity, String uid, String token, final ACDevTestReqCallback callback) {
        // Heartbeat. Success ignores data, so callers learn only of failures, through onError.
        send("sendACGetOnlineHeartReq", callback, data -> callback.onResponse(), "uid", uid, "token", token);
    }

    public static void sendACGetUserTagMetaDataReq(Activity activity, String packageName, final ACGetUserTagMetaDataReqCallback callback) {
        // data must be an array or an object with list. An element that is not an object makes
        // list throw, and the whole reply is reported as ERR_DATA.
        send("sendACGetUserTagMetaDataReq", callback, data -> callback.onResponse(list(data, YueXiaACUserTagMetaDataModel::new)), "packageName", packageName);
    }

    public static void sendACGetSelfTagMetaDataReq(Activity activity, String packageName, final ACGetSelfTagMetaDataReqCallback callback) {
        send("sendACGetSelfTagMetaDataReq", callback, data -> callback.onResponse(list(data, YueXiaACUserTagMetaDataModel::new)), "packageName", packageName);
    }

    public static void sendACGetAgentPromotePosterUrlReq(Activity activity, String uid, String token, final ACGetAgentPromotePosterUrlReqCallback callback) {
        // A URL sent as bare string data is used as is; otherwise image_url is read.
        send("sendACGetAgentPromotePosterUrlReq", callback, data -> callback.onResponse(str(data, "image_url")), "uid", uid, "token", token);
    }

    public static void sendACGetBroadcasterShareUrlReq(Activity activity, String uid, String token, final ACGetBroadcasterShareUrlReqCallback callback) {
        send("sendACGetBroadcasterShareUrlReq", callback, data -> callback.onResponse(str(data, "share_url")), "uid", uid, "token", token);
    }

    public static void sendACGetUserPrivateInfoReq(Activity activity, String uid, String token, final ACGetUserPrivateInfoReqCallback callback) {
        // The model is built from the data object, or from an empty one when data is not an
        // object.
        send("sendACGetUserPrivateInfoReq", callback, data -> callback.onResponse(new YueXiaACUserPrivateInfoModel(obj(data))), "uid", uid, "token", token);
    }

    public static void sendACGetBannerListReq(Activity activity, String packageName, String uid, final ACGetBannerListReqCallback callback) {
        send("sendACGetBannerListReq", callback, data -> callback.onResponse(list(data, YueXiaACBannerModel::new)), "packageName", packageName, "uid", uid);
    }

    public static void sendACGetFollowingBroadcastListReq(Activity activity, String uid, String uid2, final ACGetFollowingBroadcastListReqCallback callback) {
        // uid2 is sent beside uid under its own name.
        send("sendACGetFollowingBroadcastListReq", callback, data -> callback.onResponse(list(data, YueXiaACUserPublicInfoModel::new)), "uid", uid, "uid2", uid2);
    }

    /**
     * 分页：lastId 0 为第一页；应答的 last_id 为下一页游标，-1 表示没有更多。
     */
    public static void sendACGetBroadcastListReq(Activity activity, int listType, int pageSize, int lastId, String uid, int p6, int p7, final ACGetBroadcastListReqCallback callback) {
        // Both results read the same data. When data is a bare array, the list comes from it and
        // last_id defaults to -1; when data is an object, the list is data.list. For example, data
        // {"list":[20 items],"last_id":57} gives 20 models and cursor 57 for the next call. p6 and
        // p7 are sent under those names.
        send("sendACGetBroadcastListReq", callback, data -> callback.onResponse(list(data, YueXiaACUserPublicInfoModel::new), obj(data).optInt("last_id", -1)),
                "listType", listType, "pageSize", pageSize, "lastId", lastId, "uid", uid, "p6", p6, "p7", p7);
    }

    public static void sendACGetRankListReq(Activity activity, int count, int start, String rankType, final ACRankListReqCallback callback) {
        // count and start are posted as decimal text. total_count is 0 when missing.
        send("sendACGetRankListReq", callback, data -> callback.onResponse(list(data, YueXiaRankModel::new), obj(data).optInt("total_count")),
                "count", count, "start", start, "rankType", rankType);
    }

    public static void sendACSaveChatMessageReq(Activity activity, String uid, String token, String peerUid, String content, final ACSaveChatMessageReqCallback callback) {
        // Success ignores data.
        send("sendACSaveChatMessageReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "peerUid", peerUid, "content", content);
    }

    /* ---------------- 我的：资料、价格、时长、任务、认证 ---------------- */

    public static void sendACGetUserPublicInfoReq(Activity activity, String uid, final ACGetUserPublicInfoReqCallback callback) {
        // Sends uid without a token. The model is built from the data object.
        send("sendACGetUserPublicInfoReq", callback, data -> callback.onResponse(new YueXiaACUserPublicInfoModel(obj(data))), "uid", uid);
    }

    public static void sendACUpdateGenderReq(Activity activity, String uid, String token, int gender, final ACUpdateGenderReqCallback callback) {
        // If the reply omits gender, the requested value is echoed back, so sending 2 with empty
        // data still reports 2.
        send("sendACUpdateGenderReq", callback, data -> callback.onResponse(obj(data).optInt("gender", gender)), "uid", uid, "token", token, "gender", gender);
    }

    public static void sendACUploadAuthInfoReq(Activity activity, String uid, String token, String nickname, String key, String height, String weight, int signIndex, String city, String signature, int zero, String signatureTrimmed, String intro, String labels, String mobile, String birthday, String career, final ACUploadAuthInfoReqCallback callback) {
        // Every value is posted as text under its parameter name. signIndex and zero go as decimal
        // strings, and null strings go as "".
        send("sendACUploadAuthInfoReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "nickname", nickname, "key", key,
                "height", height, "weight", weight, "signIndex", signIndex, "city", city, "signature", signature, "zero", zero,
                "signatureTrimmed", signatureTrimmed, "intro", intro, "labels", labels, "mobile", mobile, "birthday", birthday, "career", career);
    }

    public static void sendACUpdateNicknameReq(Activity activity, String uid, String token, String nickname, final ACUpdateNicknameReqCallback callback) {
        // Reports the nickname from the reply, or "" if the reply lacks it; a bare string data
        // value is used directly.
        send("sendACUpdateNicknameReq", callback, data -> callback.onResponse(str(data, "nickname")), "uid", uid, "token", token, "nickname", nickname);
    }

    /**
     * type：3 头像，2 举报图片
     */
    public static void sendACGetQiniuUploadTokenReq(Activity activity, String uid, String token, int type, final ACGetQiniuUploadTokenReqCallback callback) {
        // type is sent as a decimal string. The token is a bare string data value or data.token.
        send("sendACGetQiniuUploadTokenReq", callback, data -> callback.onResponse(str(data, "token")), "uid", uid, "token", token, "type", type);
    }

    public static void sendACUploadAvatarReq(Activity activity, String uid, String token, String avatarKey, final ACUploadAvatarReqCallback callback) {
        // url is a bare string data value or data.url.
        send("sendACUploadAvatarReq", callback, data -> callback.onResponse(str(data, "url")), "uid", uid, "token", token, "avatarKey", avatarKey);
    }

    public static void sendACReportComplaintsReq(Activity activity, String uid, String token, String targetUid, String reportTitle, String content, String pictureKey, final ACReportComplaintsReqCallback callback) {
        // Success ignores data. A null pictureKey is sent as "".
        send("sendACReportComplaintsReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "targetUid", targetUid,
                "reportTitle", reportTitle, "content", content, "pictureKey", pictureKey);
    }

    /**
     * 应答 data 原样（JSON 文本）交给调用者，由其解析为 OccupationListBean
     */
    public static void sendACGetOccupationListReq(Activity activity, final ACGetOccupationListReqCallback callback) {
        // Sends only the action field. The callback gets data's text, so an array arrives as JSON
        // array text.
        send("sendACGetOccupationListReq", callback, data -> callback.onResponse(String.valueOf(data)));
    }

    public static void pricePage(Activity activity, String uid, String token, final StringCallback callback) {
        // The raw data text goes to the caller, which does its own parsing.
        send("pricePage", callback, data -> callback.onResponse(String.valueOf(data)), "uid", uid, "token", token);
    }

    /**
     * priceType："1" 视频，"2" 私信
     */
    public static void setPrice(Activity activity, String uid, String token, String priceType, String level, final StringCallback callback) {
        // level is posted as given. The reply's data text is passed on unparsed.
        send("setPrice", callback, data -> callback.onResponse(String.valueOf(data)), "uid", uid, "token", token, "priceType", priceType, "level", level);
    }

    public static void fillInInviteCode(Activity activity, String uid, String token, String inviteCode, final ACSetBroadcastModeReqCallback callback) {
        // Shares the broadcast-mode callback, whose onResponse takes no arguments.
        send("fillInInviteCode", callback, data -> callback.onResponse(), "uid", uid, "token", token, "inviteCode", inviteCode);
    }

    public static void sendACSetBroadcastModeReq(Activity activity, String uid, String token, boolean busy, final ACSetBroadcastModeReqCallback callback) {
        // String.valueOf sends busy as "true" or "false".
        send("sendACSetBroadcastModeReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "busy", busy);
    }

    public static void sendACKpiQueryReq(Activity activity, String uid, String token, final ACKpiQueryReqCallback callback) {
        send("sendACKpiQueryReq", callback, data -> {
            JSONObject o = obj(data);
            callback.onResponse(o.optInt("week_online_seconds"), o.optInt("week_call_seconds"), o.optInt("today_online_seconds"), o.optInt("today_call_seconds"));
        }, "uid", uid, "token", token);
    }

    /**
     * The raw data text is handed on, and the caller owns its parsing.
     */
    public static void newUserTask(Activity activity, String uid, String token, final StringCallback callback) {
        send("newUserTask", callback, data -> callback.onResponse(String.valueOf(data)), "uid", uid, "token", token);
    }

    /**
     * Same raw-text handling as newUserTask.
     */
    public static void myRecognition(Activity activity, String uid, String token, final StringCallback callback) {
        send("myRecognition", callback, data -> callback.onResponse(String.valueOf(data)), "uid", uid, "token", token);
    }

    public static void sendACGetSFZReq(Activity activity, String uid, String token, String idCardNo, String realName, final ACSetBroadcastModeReqCallback callback) {
        // The ID card number and real name are posted as form fields. Success ignores data and
        // reuses the broadcast-mode callback.
        send("sendACGetSFZReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "idCardNo", idCardNo, "realName", realName);
    }

    public static void getFaceId(Activity activity, String uid, String token, final StringCallback callback) {
        // The raw data text is passed to the caller unparsed.
        send("getFaceId", callback, data -> callback.onResponse(String.valueOf(data)), "uid", uid, "token", token);
    }

    public static void checkRealAuth(Activity activity, String uid, String token, String agreementNo, final ResultCallback callback) {
        // onOK means the server returned code 0 for this agreementNo. Any other code arrives
        // through onError.
        send("checkRealAuth", callback, data -> callback.onOK(), "uid", uid, "token", token, "agreementNo", agreementNo);
    }

    /* ---------------- 他人主页、视频通话、礼物、支付 ---------------- */

    public static void sendACGetUserHomepageReq(Activity activity, String uid, String targetUid, final ACGetUserHomepageReqCallback callback) {
        // Sends no token. The model is built from the data object.
        send("sendACGetUserHomepageReq", callback, data -> callback.onResponse(new YueXiaACUserHomepageInfoModel(obj(data))), "uid", uid, "targetUid", targetUid);
    }

    public static void sendACGetGiftListReq(Activity activity, String packageName, final ACGetGiftListReqCallback callback) {
        // Gifts follow the same rule as other list replies: a bare array, or data.list.
        send("sendACGetGiftListReq", callback, data -> callback.onResponse(list(data, YueXiaACGiftModel::new)), "packageName", packageName);
    }

    public static void sendACFollowReq(Activity activity, String uid, String token, String targetUid, final ACFollowReqCallback callback) {
        // Follow and unfollow differ only in the request name, and both ignore data.
        send("sendACFollowReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "targetUid", targetUid);
    }

    public static void sendACUnfollowReq(Activity activity, String uid, String token, String targetUid, final ACUnfollowReqCallback callback) {
        send("sendACUnfollowReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "targetUid", targetUid);
    }

    public static void sendACGetBroadcasterVideoListReq(Activity activity, String uid, String token, String targetUid, int pageSize, int lastId, final ACGetBroadcasterVideoListReqCallback callback) {
        // Same paging rule as sendACGetBroadcastListReq: the cursor is -1 when last_id is absent.
        send("sendACGetBroadcasterVideoListReq", callback, data -> callback.onResponse(list(data, YueXiaACVideoInfoModel::new), obj(data).optInt("last_id", -1)),
                "uid", uid, "token", token, "targetUid", targetUid, "pageSize", pageSize, "lastId", lastId);
    }

    public static void sendACInviteVipChatReq(Activity activity, String uid, String token, String calleeUid, boolean flag, final ACInviteVipChatReqCallback callback) {
        // flag is posted as "true" or "false". The live_id returned identifies the call for the
        // later VIP-chat requests.
        send("sendACInviteVipChatReq", callback, data -> callback.onResponse(str(data, "live_id")), "uid", uid, "token", token, "calleeUid", calleeUid, "flag", flag);
    }

    public static void sendACFetchAgoraTokenReq(Activity activity, String uid, String token, String liveId, final ACFetchAgoraTokenReqCallback callback) {
        // The token comes back as bare string data or as data.token.
        send("sendACFetchAgoraTokenReq", callback, data -> callback.onResponse(str(data, "token")), "uid", uid, "token", token, "liveId", liveId);
    }

    /**
     * status：1 已接通，2 被拒绝，3 已取消，6 余额不足，其它继续等待
     */
    public static void sendACGetVipChatInfoReq(Activity activity, String uid, String token, String liveId, final ACGetVipChatInfoReqCallback callback) {
        send("sendACGetVipChatInfoReq", callback, data -> {
            JSONObject o = obj(data);
            callback.onResponse(o.optInt("status"), o.optInt("timeout"), o.optInt("diamond"), o.optInt("commission"),
                    o.optString("consumer_uid"), o.optInt("price"), o.optInt("free_seconds"));
        }, "uid", uid, "token", token, "liveId", liveId);
    }

    public static void sendACAcceptVipChatReq(Activity activity, String uid, String token, String callerUid, String liveId, final ACAcceptVipChatReqCallback callback) {
        // Accept, cancel and decline each send the other party's uid, under callerUid or calleeUid
        // as named, together with liveId. All three ignore data.
        send("sendACAcceptVipChatReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "callerUid", callerUid, "liveId", liveId);
    }

    public static void sendACCancelVipChatReq(Activity activity, String uid, String token, String calleeUid, String liveId, final ACCancelVipChatReqCallback callback) {
        send("sendACCancelVipChatReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "calleeUid", calleeUid, "liveId", liveId);
    }

    public static void sendACDeclineVipChatReq(Activity activity, String uid, String token, String callerUid, String liveId, final ACDeclineVipChatReqCallback callback) {
        send("sendACDeclineVipChatReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "callerUid", callerUid, "liveId", liveId);
    }

    public static void sendACVipChatStartReq(Activity activity, String uid, String token, String liveId, final ACVipChatStartReqCallback callback) {
        // Success ignores data.
        send("sendACVipChatStartReq", callback, data -> callback.onResponse(), "uid", uid, "token", token, "liveId", liveId);
    }

    public static void sendACQuitVipChatReq(Activity activity, String uid, String token, String liveId, final ACQuitVipChatReqCallback callback) {
        // The summary fields default to 0 or "" when missing.
        send("sendACQuitVipChatReq", callback, data -> {
            JSONObject o = obj(data);
            callback.onResponse(o.optInt("broadcast_seconds"), o.optInt("costed_diamond"), o.optInt("experience"), o.optString("consumer_uid"));
        }, "uid", uid, "token", token, "liveId", liveId);
    }

    /**
     * 送礼物（礼物列表对话框）
     */
    public static void sendACSendGiftReq(Activity activity, String uid, String token, String receiverUid, int giftId, final ResultCallback callback) {
        // giftId is posted as decimal text, and success ignores data.
        send("sendACSendGiftReq", callback, data -> callback.onOK(), "uid", uid, "token", token, "receiverUid", receiverUid, "giftId", giftId);
    }

    /**
     * 注销账号（设置页的注销对话框）
     */
    public static void sendACCancelAccountReq(Activity activity, String uid, String token, final ResultCallback callback) {
        // onOK follows a code of 0. Any other code goes to onError.
        send("sendACCancelAccountReq", callback, data -> callback.onOK(), "uid", uid, "token", token);
    }

    public static void sendACPayWithAliReq(Activity activity, String uid, String token, String payId, int payType, int zero, final ACPayWithAliReqCallback callback) {
        // payType and zero go as decimal text.
        send("sendACPayWithAliReq", callback, data -> callback.onResponse(str(data, "order_info")),
                "uid", uid, "token", token, "payId", payId, "payType", payType, "zero", zero);
    }

    public static void sendACPayWithWeixinReq(Activity activity, String uid, String token, String orderId, int payType, int zero, final ACPayWithWeixinReqCallback callback) {
        // The model is built from the data object, or from an empty object when data is not one.
        send("sendACPayWithWeixinReq", callback, data -> callback.onResponse(new YueXiaACWeixinPayDataModel(obj(data))),
                "uid", uid, "token", token, "orderId", orderId, "payType", payType, "zero", zero);
    }

    /* ---- 我的页面里的对话框和页面（充值、绑定手机、视频、通话与礼物记录）---- */

    public interface ACGetRechargeListReqCallback extends BaseCallback {
        /**
         * Gets one model per element of data or data.list.
         */
        void onResponse(ArrayList<com.ralsatra.qingxin.proto.model.YueXiaACDiamondItemModel> list);
    }

    public static void sendACGetRechargeListReq(Activity activity, final ACGetRechargeListReqCallback callback) {
        // Sends only the action field.
        send("sendACGetRechargeListReq", callback, data -> callback.onResponse(list(data, com.ralsatra.qingxin.proto.model.YueXiaACDiamondItemModel::new)));
    }

    public static void sendACBindPhoneReq(Activity activity, String uid, String token, String phone, String smsCode, final ResultCallback callback) {
        // The phone number and SMS code are posted as given, and success ignores data.
        send("sendACBindPhoneReq", callback, data -> callback.onOK(), "uid", uid, "token", token, "phone", phone, "smsCode", smsCode);
    }

    public static void sendACUploadVideoReq(Activity activity, String uid, String token, String videoKey, final ResultCallback callback) {
        // videoKey is posted as given, and success ignores data.
        send("sendACUploadVideoReq", callback, data -> callback.onOK(), "uid", uid, "token", token, "videoKey", videoKey);
    }

    public static void sendACSetVideoPriceReq(Activity activity, String uid, String token, int videoId, String price, final ResultCallback callback) {
        // videoId goes as decimal text and price as given.
        send("sendACSetVideoPriceReq", callback, data -> callback.onOK(), "uid", uid, "token", token, "videoId", videoId, "price", price);
    }

    public static void sendACGetCallRecordListReq(Activity activity, String uid, String token, final ACGetFollowingBroadcastListReqCallback callback) {
        // Reuses the following-list callback. Models are built from data or data.list.
        send("sendACGetCallRecordListReq", callback, data -> callback.onResponse(list(data, YueXiaACUserPublicInfoModel::new)), "uid", uid, "token", token);
    }

    public static void sendACGetGiftContributionListReq(Activity activity, String uid, String token, final ACGetFollowingBroadcastListReqCallback callback) {
        // Same shape and callback as the call record list.
        send("sendACGetGiftContributionListReq", callback, data -> callback.onResponse(list(data, YueXiaACUserPublicInfoModel::new)), "uid", uid, "token", token);
    }

    /* ---------------- 发送与解析 ---------------- */

    private interface DataHandler {
        /**
         * May throw JSONException, which deliver turns into onError(ERR_DATA). Other exceptions
         * are not caught there.
         */
        void handle(Object data) throws JSONException;
    }

    /**
     * params：参数名与值交替；null 值发送为 ""。
     */
    private static void send(final String action, final BaseCallback callback, final DataHandler handler, Object... params) {
        // LinkedHashMap keeps the form fields in call order, with action first. A repeated name
        // keeps its first position but takes its last value.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("action", action);
        // The test i + 1 < length stops before a trailing unpaired name, so ("uid","u1","token")
        // posts only uid.
        for (int i = 0; i + 1 < params.length; i += 2) {
            // Names and values become text through String.valueOf, so true posts "true" and 12
            // posts "12".
            map.put(String.valueOf(params[i]), params[i + 1] == null ? "" : String.valueOf(params[i + 1]));
        }
        YueXiaBasicApi.post(map, new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                YueXiaTLog.error("%s 请求失败: %s", action, e);
                // Transport failures collapse to ERR_NETWORK with a fixed message, and the
                // exception itself is only logged.
                callback.onError(ERR_NETWORK, "网络连接失败，请稍后重试");
            }

            @Override
            public void onResponse(String response) {
                // Envelope parsing is left to deliver, so network failures and data failures stay
                // distinct.
                deliver(action, callback, handler, response);
            }
        }, YueXiaAppConfig.MAIN_URL + action);
    }

    private static void deliver(String action, BaseCallback callback, DataHandler handler, String response) {
        // These defaults stand for an unparsable reply. If the text is not JSON or has no numeric
        // code, code stays ERR_DATA and the fixed message is reported.
        int code = ERR_DATA;
        String msg = "服务器数据异常";
        Object data = null;
        try {
            JSONObject json = new JSONObject(response);
            // getInt throws when code is missing, which leaves msg and data at their defaults.
            // optString and opt do not throw, so once code is read both are always assigned.
            code = json.getInt("code");
            msg = json.optString("msg");
            // opt returns null when data is absent, and obj, str and list treat that like an empty
            // object.
            data = json.opt("data");
        } catch (JSONException e) {
            YueXiaTLog.error("%s 应答无法解析: %s", action, response);
        }
        // Only code 0 reaches the lambda. For example, {"code":1003,"msg":"x"} calls
        // onError(1003,"x").
        if (code != 0) {
            callback.onError(code, msg);
            return;
        }
        try {
            // The lambda both parses and calls the success callback, and list runs before that
            // call. A JSONException here therefore means no success call happened.
            handler.handle(data);
        } catch (JSONException e) {
            YueXiaTLog.error("%s 数据无法解析: %s", action, e);
            callback.onError(ERR_DATA, "服务器数据异常");
        }
    }

    private static JSONObject obj(Object data) {
        // Anything other than an object (null, an array, a string or JSON null) becomes a new
        // empty object. opt lookups then return their defaults instead of failing.
        return data instanceof JSONObject ? (JSONObject) data : new JSONObject();
    }

    /**
     * 单个字符串应答：data 本身是字符串，或 data 对象中的 key
     */
    private static String str(Object data, String key) {
        // For example, data "abc" gives "abc", data {"token":"t"} with key token gives "t", and
        // null gives "".
        return data instanceof String ? (String) data : obj(data).optString(key);
    }

    /**
     * 列表应答：data 本身是数组，或 data 对象中的 "list"
     */
    private static <T> ArrayList<T> list(Object data, Function<JSONObject, T> factory) throws JSONException {
        // Array data is used directly. Otherwise data.list is used, which optJSONArray gives as
        // null when it is missing or not an array.
        JSONArray array = data instanceof JSONArray ? (JSONArray) data : obj(data).optJSONArray("list");
        ArrayList<T> list = new ArrayList<>();
        // The null check in the loop condition turns a missing array into an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            // getJSONObject throws for an element that is not an object, so one bad element fails
            // the whole reply instead of being skipped.
            list.add(factory.apply(array.getJSONObject(i)));
        }
        return list;
    }
}
