/*
 * Shows a permission prompt whose body text contains two red, non-underlined tappable ranges that
 * open the user agreement and privacy policy pages. Cancel and Confirm each notify an optional
 * OnClickConfirmListener and then dismiss the dialog. Confirm first runs permissionStateCheck,
 * which is public and has an empty body here. Back presses cannot close the dialog because
 * onCreateView disables cancel.
 */
package com.ralsatra.qingxin.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUtils;

/**
 * 权限默认弹窗
 */
public class PermissionTipDialog extends DialogFragment implements View.OnClickListener {

    private TextView btnCancel;
    private TextView btnConfirm;
    /**
     * Optional; the button handlers check for null, so the dialog still dismisses when no listener
     * is registered.
     */
    private OnClickConfirmListener onClickConfirmListener;
    private TextView tvUserInfo;

    public static PermissionTipDialog newInstance(){
        return new PermissionTipDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TranslucentNoTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission_tip, container, false);
        initView(view);
        setCancelable(false);
        return view;
    }

    private void initView(View view){
        btnCancel = view.findViewById(R.id.btnCancel);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        tvUserInfo = view.findViewById(R.id.tvUserInfo);
        setListener();
        // Runs after the views are found, because it writes into tvUserInfo.
        setClickState();
    }

    private void setListener() {
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    private void setClickState () {

        // Spans are placed at fixed character offsets of R.string.login_toast_info: 34 to 40 and
        // 41 to 47, with exclusive ends, so each covers six characters. The string must be at
        // least 47 characters long, otherwise setSpan throws IndexOutOfBoundsException. The
        // offsets must move if the text changes.
        SpannableString spannableString = new SpannableString(getString(R.string.login_toast_info));
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calling super first keeps the default link styling. The color and underline are
                // then overridden.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // When isFastClick reports true the tap is dropped, so repeated taps do not open
                // several web views.
                if (YueXiaUtils.isFastClick()) {
                    return;
                }
                YueXiaUIHelper.showWebView(PermissionTipDialog.this.getContext(), YueXiaAppContext.getInstance().mAgreementUrl, "用户协议");
            }
        }, 34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (YueXiaUtils.isFastClick()) {
                    return;
                }
                YueXiaUIHelper.showWebView(PermissionTipDialog.this.getContext(), YueXiaAppContext.getInstance().mPrivacyAgreementUrl, "隐私政策");
            }
        }, 41, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserInfo.setText(spannableString);
        // This sets the color of the plain text only; the two spans keep their red from
        // updateDrawState.
        tvUserInfo.setTextColor(Color.parseColor("#757575"));
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvUserInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btnCancel:
                if(onClickConfirmListener != null){
                    onClickConfirmListener.onCancel();
                }
                PermissionTipDialog.this.dismiss();
                break;
            case R.id.btnConfirm:
                // The check runs before onConfirm, so a subclass overriding it acts before the
                // listener is told.
                permissionStateCheck();
                if(onClickConfirmListener != null){
                    onClickConfirmListener.onConfirm();
                }
                PermissionTipDialog.this.dismiss();
                break;
        }
    }


    /**
     * Public and non-final, so a subclass can add behavior that runs on Confirm ahead of the
     * listener.
     */
    public void permissionStateCheck(){

    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    /**
     * Each method is called at most once per button tap, always before the dialog is dismissed.
     */
    public interface OnClickConfirmListener{
        void onCancel();

        void onConfirm();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
