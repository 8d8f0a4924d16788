/*
 * Bundles a gift with its sender and receiver public-info models into one mutable event object.
 * The constructor takes all three at once and each setter replaces one of them; nothing checks for
 * null, so any of the three can be absent. Getters return the stored references as they are, so
 * every holder of the same event sees changes made through the setters.
 */
package com.ralsatra.qingxin.vchat;

import com.ralsatra.qingxin.proto.model.YueXiaACGiftModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;

public class YueXiaShowGiftMessageEvent {
    private YueXiaACGiftModel giftModel;
    private YueXiaACUserPublicInfoModel senderModel;
    private YueXiaACUserPublicInfoModel receiverModel;

    public YueXiaShowGiftMessageEvent(YueXiaACGiftModel giftModel,YueXiaACUserPublicInfoModel senderModel, YueXiaACUserPublicInfoModel receiverModel) {
        this.giftModel = giftModel;
        this.senderModel = senderModel;
        this.receiverModel = receiverModel;
    }

    public YueXiaACGiftModel getGiftModel() {
        return giftModel;
    }

    public void setGiftModel(YueXiaACGiftModel giftModel) {
        this.giftModel = giftModel;
    }

    public YueXiaACUserPublicInfoModel getSenderModel() {
        return senderModel;
    }

    public void setSenderModel(YueXiaACUserPublicInfoModel senderModel) {
        this.senderModel = senderModel;
    }

    public YueXiaACUserPublicInfoModel getReceiverModel() {
        return receiverModel;
    }

    public void setReceiverModel(YueXiaACUserPublicInfoModel receiverModel) {
        this.receiverModel = receiverModel;
    }
}
