/*
 * Binds a phone number to the logged-in account in two steps: request an SMS code, then submit it
 * with the number. Both buttons share one onClick, which first checks the number's length and then
 * branches on the send-code button's id. After a code is sent, the countDown runnable ticks once
 * per second on the send button, showing the seconds left and re-enabling the button at zero.
 * unbinder marks whether the views still exist, so the countdown stops once the view is destroyed.
 */
package com.ralsatra.qingxin.vchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.fragment.YueXiaBaseDialogFragment;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 绑定手机：输入手机号获取验证码（60 秒后可重发），填写验证码后绑定
 */
public class YueXiaVChatBindPhoneDialogFragment extends YueXiaBaseDialogFragment implements View.OnClickListener {

    YueXiaXTemplateTitle titleLayout;
    EditText etPhoneNum;
    EditText etAuthCode;
    Button btnBind;
    Button btnSendCode;

    private Unbinder unbinder;
    /**
     * Seconds left before another code may be requested; set to 60 when a code is sent and
     * decremented by countDown.
     */
    private int waitTime = 0;

    /**
     * Each run decrements first and then reposts itself while time remains. Starting from 60, the
     * label goes 59s, 58s and so on down to 1s, and the run after 1s resets the label and enables
     * the button, about 60 seconds after sending.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // Ends the chain after onDestroyView; without this check the next tick would touch
            // released views.
            if (unbinder == null) {
                return;
            }
            waitTime--;
            if (waitTime > 0) {
                btnSendCode.setText(waitTime + "s");
                btnSendCode.postDelayed(this, 1000);
            } else {
                btnSendCode.setText("获取验证码");
                btnSendCode.setEnabled(true);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yue_xia_fragment_vchat_bind_phone_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSendCode.setOnClickListener(this);
        btnBind.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        final String phone = etPhoneNum.getText().toString().trim();
        // Only the length is checked: exactly 11 characters after trimming, both for sending a
        // code and for binding.
        if (phone.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        if (v.getId() == R.id.btn_send_code) {
            // Disabled during the request so a code is not requested twice; it is re-enabled on
            // error, or by countDown after success.
            btnSendCode.setEnabled(false);
            // The app's package name is sent along with the phone number.
            YueXiaApiProtoHelper.sendACGetSmsCodeReq(getActivity(), phone, getActivity().getPackageName(), new YueXiaApiProtoHelper.ACGetSmsCodeReqCallback() {
                @Override
                public void onResponse() {
                    toast(getString(R.string.codehasbeensend));
                    // The label shows 60s at once; countDown then posts itself every second.
                    waitTime = 60;
                    btnSendCode.setText(waitTime + "s");
                    btnSendCode.postDelayed(countDown, 1000);
                }

                @Override
                public void onError(int code, String msg) {
                    toast(msg);
                    btnSendCode.setEnabled(true);
                }
            });
            // The send-code branch ends here; any other clicked view falls through to binding.
            return;
        }
        String code = etAuthCode.getText().toString().trim();
        // An empty code is refused locally, before any request is made.
        if (YueXiaStringUtil.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        YueXiaApiProtoHelper.sendACBindPhoneReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), phone, code, new YueXiaApiProtoHelper.ResultCallback() {
                    @Override
                    public void onOK() {
                        toast("绑定成功");
                        // 取回带手机号的私人信息，设置页据此提示"已经绑定手机号！"
                        YueXiaApiProtoHelper.sendACGetUserPrivateInfoReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                                YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACGetUserPrivateInfoReqCallback() {
                                    @Override
                                    public void onResponse(YueXiaACUserPrivateInfoModel model) {
                                        YueXiaAppContext.getInstance().setPrivateInfo(model);
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                    }
                                });
                        // Dismisses right after starting the info request, without waiting for it;
                        // the info reply only updates the app context.
                        dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Skips the toast when the fragment is no longer attached, since server callbacks can arrive
     * after dismissal.
     */
    private void toast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }
}
