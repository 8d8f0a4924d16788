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
 * 我的关注：关注的用户列表，下拉刷新，无数据时显示空视图，点一行打开其资料页
 */
public class YueXiaAttentionDialogFragment extends YueXiaBaseDialogFragment {

    ListView mAttentionView;
    SwipeRefreshLayout mRefreshLayout;
    LinearLayout mLlAttentionNoDataView;
    YueXiaXTemplateTitle mTemplateTitle;

    private Unbinder unbinder;
    private final ArrayList<YueXiaACUserReleationInfoModel> mUsers = new ArrayList<>();
    private YueXiaUserBaseInfoAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yue_xia_fragment_vchat_attention_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        mTemplateTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAdapter = new YueXiaUserBaseInfoAdapter(mUsers, getActivity());
        mAttentionView.setAdapter(mAdapter);
        mAttentionView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                YueXiaDialogHelper.showVchatOtherInfoDialogFragment(getChildFragmentManager(), mUsers.get(position).getUser().getUid());
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        requestData();
        return view;
    }

    private void requestData() {
        mRefreshLayout.setRefreshing(true);
        YueXiaApiProtoHelper.sendACGetFollowingBroadcastListReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getLoginUid(), new YueXiaApiProtoHelper.ACGetFollowingBroadcastListReqCallback() {
                    @Override
                    public void onResponse(ArrayList<YueXiaACUserPublicInfoModel> list) {
                        if (unbinder == null) {
                            return;
                        }
                        mRefreshLayout.setRefreshing(false);
                        mUsers.clear();
                        for (YueXiaACUserPublicInfoModel user : list) {
                            YueXiaACUserReleationInfoModel model = new YueXiaACUserReleationInfoModel(new JSONObject());
                            model.setUser(user);
                            mUsers.add(model);
                        }
                        mAdapter.notifyDataSetChanged();
                        mLlAttentionNoDataView.setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        YueXiaTLog.error("YueXiaAttentionDialogFragment: %s", msg);
                        if (unbinder == null) {
                            return;
                        }
                        mRefreshLayout.setRefreshing(false);
                        mLlAttentionNoDataView.setVisibility(mUsers.isEmpty() ? View.VISIBLE : View.GONE);
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }
}
