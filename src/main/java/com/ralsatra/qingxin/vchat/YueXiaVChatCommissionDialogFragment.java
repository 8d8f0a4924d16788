/*
 * Shows the user's withdrawable commission, taken from the income figure in the private-info
 * reply, and opens web pages for inviting and for income. The info request is sent once from
 * onCreateView. Its reply writes the amount only if the text view is still bound. One onClick
 * serves all three clickable views: the invite button opens the invite page, and every other view
 * opens the income page.
 */
package com.ralsatra.qingxin.vchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * 推广佣金：可提现佣金（服务器的收益），立即推广打开邀请页，推广明细和提现打开收益页
 */
public class YueXiaVChatCommissionDialogFragment extends YueXiaBaseDialogFragment implements View.OnClickListener {

    YueXiaXTemplateTitle titleLayout;
    Button btnGeneralize;
    TextView tvGeneralizeDetail;
    TextView tvWithdraw;
    TextView tvWithdrawNum;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yue_xia_fragment_vchat_commission_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnGeneralize.setOnClickListener(this);
        tvGeneralizeDetail.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);
        // The reply fills only the amount and is not saved to the app context.
        YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
                    @Override
                    public void onResponse(YueXiaACUserPrivateInfoModel model) {
                        // Unbinding nulls the bound fields, so a null text view means the view was
                        // destroyed before the reply came.
                        if (tvWithdrawNum != null) {
                            tvWithdrawNum.setText(String.valueOf(model.getIncome()));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        YueXiaTLog.error(msg);
                    }
                });
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_generalize) {
            YueXiaUIHelper.showWebView(getActivity(), URLConfig.INVITE_HOME, "邀请", false);
        } else {
            YueXiaUIHelper.showWebView(getActivity(), URLConfig.CASH_INCOME, "收益", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; the bound fields become null, which the info callback checks.
        unbinder.unbind();
    }
}
