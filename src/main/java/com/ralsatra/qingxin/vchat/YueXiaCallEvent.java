/*
 * Wraps one user's public info model in an event object; the setter lets the held model be
 * replaced after creation.
 */
package com.ralsatra.qingxin.vchat;

import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;

public class YueXiaCallEvent {

    private YueXiaACUserPublicInfoModel model;

    public YueXiaCallEvent(YueXiaACUserPublicInfoModel model) {
        this.model = model;
    }

    public YueXiaACUserPublicInfoModel getModel() {
        return model;
    }

    public void setModel(YueXiaACUserPublicInfoModel model) {
        this.model = model;
    }
}
