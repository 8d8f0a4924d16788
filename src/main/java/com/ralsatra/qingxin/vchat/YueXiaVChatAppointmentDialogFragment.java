/*
 * Shows a pull-to-refresh list of users from a server request, with an empty view when there are
 * none, and opens a user's profile dialog when a row is tapped. Views, layout and request are
 * reached through overridable methods, so a subclass can reuse the same flow with another layout
 * and request. requestData wraps each returned public-info model in a relation model for the
 * adapter. Both callbacks check unbinder to skip UI work once the view is gone.
 */
package com.ralsatra.qingxin.vchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaUserBaseInfoAdapter;
import com.ralsatra.qingxin.fragment.YueXiaBaseDialogFragment;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserReleationInfoModel;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
import com.ralsatra.qingxin.utils.YueXiaTLog;

import org.json.JSONObject;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 我的来电：与我通过视频的用户列表，下拉刷新，无数据时显示空视图，点一行打开其资料页
 */
public class YueXiaVChatAppointmentDialogFragment extends YueXiaBaseDialogFragment {

    ListView mListView;
    SwipeRefreshLayout mRefreshLayout;
    LinearLayout llDefault;
    YueXiaXTemplateTitle titleLayout;

    private Unbinder unbinder;
    /**
     * Cleared and refilled in place by requestData, and read by the row click handler to find the
     * tapped user.
     */
    private final ArrayList<YueXiaACUserReleationInfoModel> mUsers = new ArrayList<>();
    private YueXiaUserBaseInfoAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        titleLayout().setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAdapter = new YueXiaUserBaseInfoAdapter(mUsers, getActivity());
        listView().setAdapter(mAdapter);
        listView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position maps straight into mUsers. The profile dialog is shown through the
                // child fragment manager, so it belongs to this dialog.
                YueXiaDialogHelper.showVchatOtherInfoDialogFragment(getChildFragmentManager(), mUsers.get(position).getUser().getUid());
            }
        });
        refreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // Loads once on creation; after that, requestData runs only on pull-to-refresh.
        requestData();
        return view;
    }

    /** 本页的视图（子类的绑定字段名不同时覆盖这几个方法） */
    protected ListView listView() {
        return mListView;
    }

    protected SwipeRefreshLayout refreshLayout() {
        return mRefreshLayout;
    }

    protected View defaultView() {
        return llDefault;
    }

    protected YueXiaXTemplateTitle titleLayout() {
        return titleLayout;
    }

    protected int getLayoutId() {
        return R.layout.yue_xia_fragment_vchat_appointment_dialog;
    }

    /** 请求本页的用户列表 */
    protected void sendListReq(YueXiaApiProtoHelper.ACGetFollowingBroadcastListReqCallback callback) {
        // The default source is the call record list. The callback type is shared with other
        // user-list requests, and the gift contribution subclass overrides this method to change
        // the source.
        YueXiaApiProtoHelper.sendACGetCallRecordListReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), callback);
    }

    private void requestData() {
        // Shows the spinner before the request; each callback stops it unless the view is already
        // gone.
        refreshLayout().setRefreshing(true);
        sendListReq(new YueXiaApiProtoHelper.ACGetFollowingBroadcastListReqCallback() {
            @Override
            public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> list) {
                // unbinder is nulled in onDestroyView, so a late reply leaves released views
                // alone.
                if (unbinder == null) {
                    return;
                }
                refreshLayout().setRefreshing(false);
                // Old rows are dropped only on success; on error the previous list stays on
                // screen.
                mUsers.clear();
                for (YueXiaACUserPublicInfoModel user : list) {
                    // Each relation model starts from an empty JSON object and then gets the user
                    // set on it, because the reply carries only public info.
                    YueXiaACUserReleationInfoModel model = new YueXiaACUserReleationInfoModel(new JSONObject());
                    model.setUser(user);
                    mUsers.add(model);
                }
                mAdapter.notifyDataSetChanged();
                // The empty view is visible for zero rows and hidden otherwise.
                defaultView().setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                // Logged before the view check, so failures are recorded even after the dialog has
                // closed.
                YueXiaTLog.error("%s: %s", getClass().getSimpleName(), msg);
                if (unbinder == null) {
                    return;
                }
                refreshLayout().setRefreshing(false);
                // The empty view follows whatever list survived; for example, it stays hidden if
                // an earlier load filled the list.
                defaultView().setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Nulling marks the view as destroyed for the pending callbacks in requestData.
        unbinder = null;
    }
}
