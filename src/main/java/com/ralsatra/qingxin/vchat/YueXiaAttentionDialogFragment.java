/*
 * Supplies the followed-users version of a shared list screen. The base class asks it for its list
 * view, empty view, title bar and layout, and calls sendListReq to load the rows.
 */
package com.ralsatra.qingxin.vchat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;

/**
 * 我的关注：关注的用户列表，下拉刷新，无数据时显示空视图，点一行打开其资料页
 * （与“我的来电”同一个列表页，只是布局、视图字段和请求不同）
 */
public class YueXiaAttentionDialogFragment extends YueXiaVChatAppointmentDialogFragment {

    /**
     * Handed to the base class through the accessors below; nothing in this class assigns them.
     */
    ListView mAttentionView;
    LinearLayout mLlAttentionNoDataView;
    YueXiaXTemplateTitle mTemplateTitle;

    @Override
    protected ListView listView() {
        return mAttentionView;
    }

    @Override
    protected View defaultView() {
        return mLlAttentionNoDataView;
    }

    @Override
    protected YueXiaXTemplateTitle titleLayout() {
        return mTemplateTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yue_xia_fragment_vchat_attention_dialog;
    }

    @Override
    protected void sendListReq(YueXiaApiProtoHelper.ACGetFollowingBroadcastListReqCallback callback) {
        // The logged-in user's uid is passed for both uid arguments, and the callback from the
        // base class receives the reply.
        YueXiaApiProtoHelper.sendACGetFollowingBroadcastListReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getLoginUid(), callback);
    }
}
