/*
 * Holds settings supplied by the server for the client: a cash-out display flag, share, agreement,
 * privacy and download links, the chat server address, a chat fee, a broadcast price JSON string,
 * minimum and current build numbers, and a list of strings naming what should be refreshed. Fields
 * are read and written only through plain getters and setters, with no validation or parsing. Two
 * links have built-in defaults, while numbers default to 0 and the other fields to null until they
 * are set.
 */
package com.ralsatra.qingxin.proto.model;

import java.util.List;

@SuppressWarnings("unused")
public class YueXiaACServerConfigModel {

    private int showCashOut;

    public int getShowCashOut() {
        return showCashOut;
    }

    public void setShowCashOut(int showCashOut) {
        this.showCashOut = showCashOut;
    }

    /**
     * 分享到微信的URL地址
     */
    private String wechatShareUrl;

    public String getWechatShareUrl() {
        return wechatShareUrl;
    }

    public void setWechatShareUrl(String wechatShareUrl) {
        this.wechatShareUrl = wechatShareUrl;
    }

    /**
     *  聊天服务扣费
     */
    private int chargingChatFee;

    /**
     * 大喇叭价格 JSON
     */
    private String broadcastPriceJson;
    /**
     * 聊天服务器地址
     */
    private String chatServer;

    public String getChatServer() {
        return chatServer;
    }

    public void setChatServer(String chatServer) {
        this.chatServer = chatServer;
    }

    /**
     * 用户协议 URL 地址
     */
    private String agreementUrl = "https://admin.service.example/mp/agreement/yuexia/";

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public int getChargingChatFee() {
        return chargingChatFee;
    }

    public void setChargingChatFee(int chargingChatFee) {
        this.chargingChatFee = chargingChatFee;
    }

    public String getBroadcastPriceJson() {
        return broadcastPriceJson;
    }

    /**
     * The value is stored as raw text and nothing here parses it, so a malformed string only shows
     * up when whoever reads it tries to parse it.
     */
    public void setBroadcastPriceJson(String broadcastPriceJson) {
        this.broadcastPriceJson = broadcastPriceJson;
    }

    public int getMinBuildNo() {
        return minBuildNo;
    }

    /**
     * No check ties minBuildNo to currentBuildNo, so either can be set above the other, and both
     * stay 0 if never set.
     */
    public void setMinBuildNo(int minBuildNo) {
        this.minBuildNo = minBuildNo;
    }

    public int getCurrentBuildNo() {
        return currentBuildNo;
    }

    public void setCurrentBuildNo(int currentBuildNo) {
        this.currentBuildNo = currentBuildNo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * 最低版本与当前版本
     */
    private int minBuildNo,currentBuildNo;
    /**
     * 下载LINK
     */
    private  String downloadUrl;

    public String getPrivacyAgreementUrl() {
        return privacyAgreementUrl;
    }

    public void setPrivacyAgreementUrl(String privacyAgreementUrl) {
        this.privacyAgreementUrl = privacyAgreementUrl;
    }

    /**
     * 隐私URL地址
     */
    private String privacyAgreementUrl = "http://mdweb.service.example/"+"privacy?app=0&tune=0&type=1";



    /**
     * 需要刷新的对象列表
     */
    private List<String> NeedRefreshLists;
    public List<String> getNeedRefreshLists() {
        return NeedRefreshLists;
    }
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * through getNeedRefreshLists, and passing null makes that getter return null.
     */
    public void setNeedRefreshLists(List<String> largeLists) {
        this.NeedRefreshLists = largeLists;
    }
}
