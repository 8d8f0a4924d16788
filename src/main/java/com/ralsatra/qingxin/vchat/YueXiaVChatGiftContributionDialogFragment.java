/*
 * Reuses the call-list dialog's whole flow, including refresh, empty view and row taps, and swaps
 * only the layout and the list request.
 */
package com.ralsatra.qingxin.vchat;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;

/**
 * 礼物贡献：给我送过礼物的用户列表，下拉刷新，无数据时显示空视图，点一行打开其资料页
 * （与“我的来电”同一个列表页，只是布局和请求不同）
 */
public class YueXiaVChatGiftContributionDialogFragment extends YueXiaVChatAppointmentDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.yue_xia_fragment_vchat_gift_contribution_dialog;
    }

    @Override
    protected void sendListReq(YueXiaApiProtoHelper.ACGetFollowingBroadcastListReqCallback callback) {
        YueXiaApiProtoHelper.sendACGetGiftContributionListReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), callback);
    }
}
