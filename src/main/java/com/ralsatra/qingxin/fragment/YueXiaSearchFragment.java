/*
 * Looks up one user by a numeric id typed into the search box and lists the result. Pressing the
 * keyboard's search or done key runs search, which clears the old result, checks the input and
 * sends an asynchronous public-info request. A successful response adds one row; a tap on that row
 * opens the user's info dialog by uid. Both callbacks check the views for null, because
 * ButterKnife's unbind in onDestroyView sets them to null.
 */
package com.ralsatra.qingxin.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.YueXiaUserBaseInfoAdapter;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserReleationInfoModel;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
import com.ralsatra.qingxin.utils.YueXiaTLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索用户：输入用户 ID 后按搜索键查询，结果列在下方，点一行打开该用户资料。
 */
public class YueXiaSearchFragment extends Fragment {

    @BindView(R.id.et_search_input)
    EditText mSearchKey;
    @BindView(R.id.lv_search)
    ListView mLvSearch;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.txv_msg)
    TextView mtxvMsg;

    private Unbinder unbinder;
    /**
     * Holds at most one entry, since each search clears it and a response adds a single item.
     */
    private final List<YueXiaACUserReleationInfoModel> mUsers = new ArrayList<>();
    private YueXiaUserBaseInfoAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yue_xia_fragment_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        mAdapter = new YueXiaUserBaseInfoAdapter(mUsers, getActivity());
        mLvSearch.setAdapter(mAdapter);
        mLvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Opens the info dialog for the tapped row's uid inside this fragment's child
                // fragment manager.
                YueXiaDialogHelper.showVchatOtherInfoDialogFragment(getChildFragmentManager(),
                        mUsers.get(position).getUser().getUid());
            }
        });
        mSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both search and done start a search; returning true consumes the action, and
                // other actions go to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search(mSearchKey.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    private void search(String key) {
        // Old results are cleared first, so they disappear even when the new input turns out to be
        // invalid.
        mUsers.clear();
        mAdapter.notifyDataSetChanged();
        // For example, "123" is sent, while "", "12a" or "-5" shows the "enter a valid user id"
        // message instead.
        if (TextUtils.isEmpty(key) || !TextUtils.isDigitsOnly(key)) {
            showMsg("请输入正确的用户ID");
            return;
        }
        // Any earlier message is hidden before the request so it does not sit alongside a new
        // result.
        mtxvMsg.setVisibility(View.GONE);
        YueXiaApiProtoHelper.sendACGetUserPublicInfoReq(getActivity(), key, new YueXiaApiProtoHelper.ACGetUserPublicInfoReqCallback() {
            @Override
            public void onError(int errorCode, String errMessage) {
                YueXiaTLog.error(errMessage);
                showMsg("没有找到该用户");
            }

            @Override
            public void onResponse(YueXiaACUserPublicInfoModel model) {
                // The list is null after unbind, so a response that arrives after the view is gone
                // is dropped.
                if (mLvSearch == null) {
                    return;
                }
                // The public model is wrapped in a relation model built with null, because the
                // adapter works with that type.
                YueXiaACUserReleationInfoModel item = new YueXiaACUserReleationInfoModel(null);
                item.setUser(model);
                mUsers.add(item);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showMsg(String msg) {
        // The message view is null after unbind, which can happen before a late error callback
        // runs.
        if (mtxvMsg == null) {
            return;
        }
        mtxvMsg.setVisibility(View.VISIBLE);
        mtxvMsg.setText(msg);
    }

    void onClick(View v) {
        // Closes the host activity only when the view's id is the cancel button's id.
        if (v.getId() == R.id.tv_search_cancel) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
