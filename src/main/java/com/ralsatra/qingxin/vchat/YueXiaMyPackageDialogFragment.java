/*
 * Shows the logged-in user's coin balance and income in a dialog, and opens web pages for
 * recharging and for the income detail. onCreateView inflates and binds the layout and makes the
 * title's left button dismiss the dialog. onResume then asks the server for the user's private
 * info, stores it in the app context and fills both text views. unbinder also serves as a flag: it
 * is set while the view exists and cleared in onDestroyView, so a reply that arrives after the
 * view is gone only updates the app context.
 */
package com.ralsatra.qingxin.vchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.fragment.YueXiaBaseDialogFragment;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 我的钱包：金币余额、收益，充值入口和收支明细入口
 */
public class YueXiaMyPackageDialogFragment extends YueXiaBaseDialogFragment {

    YueXiaXTemplateTitle titleLayout;
    TextView tvDiamond;
    TextView tvTicket;
    LinearLayout llRecharge;
    LinearLayout llInOutDetail;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yue_xia_fragment_vchat_my_package_dialog, container, false);
        // Fills the view fields from the inflated layout; the returned Unbinder is kept so
        // onDestroyView can release them and the reply callback can tell whether the views still
        // exist.
        unbinder = ButterKnife.bind(this, view);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * 每次回到前台都重新取余额和收益（充值页返回后可看到新余额）
     */
    @Override
    public void onResume() {
        super.onResume();
        YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
                    @Override
                    public void onResponse(YueXiaACUserPrivateInfoModel model) {
                        // The reply is stored before the view check, so the shared private info is
                        // updated even when this dialog's views are already released.
                        YueXiaAppContext.getInstance().setPrivateInfo(model);
                        // Non-null only between binding in onCreateView and onDestroyView, so this
                        // keeps a late reply from writing to released text views.
                        if (unbinder != null) {
                            tvDiamond.setText(String.valueOf(model.getDiamond()));
                            tvTicket.setText(String.valueOf(model.getIncome()));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        YueXiaTLog.error(msg);
                    }
                });
    }

    /**
     * Routes taps by view id: the recharge row opens the recharge page and the in/out detail row
     * opens the income page, both in a web view with false as the last argument; any other id does
     * nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_recharge:
                YueXiaUIHelper.showWebView(getActivity(), URLConfig.RECHARGE, "充值", false);
                break;
            case R.id.ll_in_out_detail:
                YueXiaUIHelper.showWebView(getActivity(), URLConfig.CASH_INCOME, "收益", false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, then nulls the Unbinder so a reply to the request sent in
        // onResume sees that the view is gone.
        unbinder.unbind();
        unbinder = null;
    }
}
