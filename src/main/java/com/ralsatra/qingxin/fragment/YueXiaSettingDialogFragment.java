/*
 * Shows the account settings as a dialog fragment, binding its rows with ButterKnife in
 * onCreateView and releasing them in onDestroy. onCreateView fills the version label, wires the
 * title's back button to dismiss, and decides from the stored private info model whether the price
 * row is visible. Clicks on the bound rows all land in one onClick switch, which opens web pages,
 * clears the cache, starts the price activity or the bind-phone dialog, or runs logout or account
 * cancellation. Logout and cancellation end with the same local teardown through the shared app
 * context, then finish the host activity.
 */
package com.ralsatra.qingxin.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.interf.YueXiaINormalDialog;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.ui.dialog.YueXiaDialogHelper;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.vchat.YueXiaPriceActivity;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Settings dialog with a version label, policy links, cache clearing, logout, a price page, phone
 * binding and account cancellation. Every clickable row is routed through onClick.
 */
public class YueXiaSettingDialogFragment extends YueXiaBaseDialogFragment implements View.OnClickListener {
    /**
     * Holds the binding made in onCreateView so onDestroy can release it.
     */
    private Unbinder unbinder;
    /**
     * Host activity captured in onCreateView; the click handlers use it as context and finish it
     * on logout.
     */
    private Activity mContext;
    /**
     * One toast is reused for the cache and phone messages; its text is replaced before each show.
     */
    private Toast mToast;

    @BindView(R.id.tv_build_id)
    TextView tvBuildId;

    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.yue_xia_fragment_setting, container);
        // Binding has to come before tvBuildId and titleLayout are used below, since they are null
        // until then.
        unbinder = ButterKnife.bind(this, view);
        YueXiaTLog.debug("设置页面 on create view");
        mContext = getActivity();
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        tvBuildId.setText(YueXiaTDevice.getVersionName());
        titleLayout.setLeftBtnListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The price row shows only when real_auth_status is 1 and gender is 2 together. For
        // example, status 1 with gender 1 hides it, so the ll_price click case cannot be reached.
        if (YueXiaAppContext.getInstance().getPrivateInfoModel().getReal_auth_status() == 1 && YueXiaAppContext.getInstance().getPrivateInfoModel().getGender() == 2) {
            llPrice.setVisibility(View.VISIBLE);
        } else {
            llPrice.setVisibility(View.GONE);
        }

        return view;
    }


    @Override
    @OnClick({R.id.ll_privacy, R.id.ll_clear_cache, R.id.tv_logout, R.id.ll_agreement,R.id.ll_price,R.id.ll_safety,R.id.ll_zhuxiao})
    public void onClick(View v) {
        // The cases match the ids in the @OnClick list; a click from any other id matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.ll_privacy:
                YueXiaUIHelper.showWebView(mContext, YueXiaAppContext.getInstance().mPrivacyAgreementUrl, "隐私政策", true);
                break;
            case R.id.ll_agreement:
                YueXiaUIHelper.showWebView(mContext, YueXiaAppContext.getInstance().mAgreementUrl, "用户协议", true);
                break;
            case R.id.ll_clear_cache:
                YueXiaAppContext.getInstance().clearAppCache();
                // The toast is posted 1000 ms after clearAppCache returns and reports completion
                // whatever that call did.
                llClearCache.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mToast.setText("清理完成!");
                        mToast.show();
                    }
                }, 1000);
                break;
            case R.id.tv_logout:
                // Nothing is torn down until the user confirms; cancel only closes the
                // confirmation dialog.
                YueXiaDialogHelp.showDialog(mContext, getString(R.string.determineloginout), new YueXiaINormalDialog() {
                    @Override
                    public void cancelDialog(View v, Dialog dialog) {
                        dialog.dismiss();
                    }
                    @Override
                    public void determineDialog(View v, final Dialog dialog) {
                        // Local teardown runs once IM logout answers; a failed IM logout is logged
                        // and the user is logged out all the same.
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {//退出IM
                            @Override
                            public void onSuccess() {
                                // The chat server is closed and its field cleared so a later
                                // session starts without one; the null check lets teardown proceed
                                // when none was open.
                                if (null != YueXiaAppContext.getInstance().mChatServer) {//退出聊天通道
                                    YueXiaAppContext.getInstance().mChatServer.close();
                                    YueXiaAppContext.getInstance().mChatServer = null;
                                }
                                // Teardown order: open the login screen, stop push, clear the
                                // session and private info, then dismiss the confirmation and
                                // finish the host.
                                YueXiaUIHelper.showLoginSelectActivity(mContext);
                                //停止极光推送代码
                                JPushInterface.stopPush(mContext);
                                YueXiaAppContext.getInstance().logout();
                                YueXiaAppContext.getInstance().setPrivateInfo(null);
                                dialog.dismiss();
                                mContext.finish();
                            }

                            @Override
                            public void onError(int code, String desc) {
                                YueXiaTLog.error("IM退出失败");
                                onSuccess();
                            }
                        });
                    }
                });
                break;
            case R.id.ll_price:
                // Only reachable while llPrice is visible, per the check in onCreateView.
                startActivity(new Intent(getActivity(), YueXiaPriceActivity.class));
                break;
            case R.id.ll_safety:
                // An empty mobile opens the bind-phone dialog; otherwise the toast says one is
                // bound. The cast requires the host to be a FragmentActivity, whose support
                // fragment manager shows the dialog.
                if (YueXiaStringUtil.isEmpty(YueXiaAppContext.getInstance().getPrivateInfoModel().getMobile())) {
                    YueXiaDialogHelper.showBindPhoneDialogFragment(((FragmentActivity) mContext).getSupportFragmentManager());
                }else {
                    mToast.setText("已经绑定手机号！");
                    mToast.show();
                }
                break;
            case R.id.ll_zhuxiao :
                //注销账号
                YueXiaDialogHelp.cancelAccountDialog(getActivity(), new YueXiaApiProtoHelper.ResultCallback() {
                    @Override
                    public void onOK() {
                        Toast.makeText(getActivity(),"账号已注销",Toast.LENGTH_SHORT).show();
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {//退出IM
                            @Override
                            public void onSuccess() {
                                if (null != YueXiaAppContext.getInstance().mChatServer) {//退出聊天通道
                                    YueXiaAppContext.getInstance().mChatServer.close();
                                    YueXiaAppContext.getInstance().mChatServer = null;
                                }
                                YueXiaUIHelper.showLoginSelectActivity(mContext);
                                //停止极光推送代码
                                JPushInterface.stopPush(mContext);
                                YueXiaAppContext.getInstance().logout();
                                YueXiaAppContext.getInstance().setPrivateInfo(null);
                                mContext.finish();
                            }

                            @Override
                            public void onError(int code, String desc) {
                                YueXiaTLog.error("IM退出失败");
                                // the account is gone on the server: end the local session anyway
                                onSuccess();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed cancellation leaves the session untouched and only shows the
                        // message passed to onError.
                        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    private void loginOut() {
    }

    @Override
    public void onDestroy() {
        // Releases the bound views and listeners before the superclass teardown; unbinding a
        // second time would throw.
        unbinder.unbind();
        super.onDestroy();
    }
}
