/*
 * Re-asks the user to accept the terms in a dialog that back presses and outside taps cannot
 * close. The close icon only dismisses it. Agree passes the dialog to the registered
 * UserAgreePermission and then dismisses it. The agreement and privacy texts open their URLs from
 * YueXiaAppContext in a web view and leave the dialog open.
 */
package com.ralsatra.qingxin.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

public class PermissionAgainDialog extends DialogFragment implements View.OnClickListener {

    TextView tvPrivacy;
    TextView tvAgreement;
    TextView tvAgree;
    ImageView ivClose;

    /**
     * Must be set, directly or through setUserAgreePermissions, before the agree button is tapped,
     * because onClick calls it without a null check.
     */
    public UserAgreePermission userAgreePermission;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TranslucentCustom);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission_again, container, false);
        initView(view);
        // With cancel disabled, the only ways out are ivClose and tvAgree.
        setCancelable(false);
        return view;
    }



    private void initView(View view) {

        tvPrivacy = view.findViewById(R.id.tvPrivacy);
        tvAgreement = view.findViewById(R.id.tvAgreement);
        tvAgree = view.findViewById(R.id.tvAgree);
        ivClose = view.findViewById(R.id.ivClose);

        setListener();

    }

    private void setListener() {

        tvPrivacy.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        ivClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvAgree:
                // The callback runs before dismiss, so it receives a dialog that is still showing.
                userAgreePermission.agree(this);
                dismiss();
                break;
            case R.id.tvAgreement:
                YueXiaUIHelper.showWebView(getContext(), YueXiaAppContext.getInstance().mAgreementUrl, "用户协议");
                break;
            case R.id.tvPrivacy:
                YueXiaUIHelper.showWebView(getContext(), YueXiaAppContext.getInstance().mPrivacyAgreementUrl, "隐私政策");
                break;
        }
    }

    public void setUserAgreePermissions(UserAgreePermission userAgreePermission){

        this.userAgreePermission = userAgreePermission;
    }

    /**
     * agree is called once per tap on tvAgree, with the dialog that was tapped.
     */
    public interface UserAgreePermission {

        void agree(PermissionAgainDialog dialog);
    }
}
