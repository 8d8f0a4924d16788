/*
 * Shows an authentication intro screen with a back button that closes it, a description, and a
 * button that opens the edit-auth-info screen through YueXiaUIHelper. The description is replaced
 * by the user's auth comment from the app-wide private info model. That happens only when the
 * model exists and the comment is non-empty; otherwise the text from the layout remains.
 */
package com.ralsatra.qingxin.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class YueXiaAuthActivity extends YueXiaFullScreenModeActivity {

    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;
    @BindView(R.id.btn_to_auth)
    Button btnToAuth;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_auth);
        // Must come before the description is set and before initEvent, because both use the bound
        // fields.
        ButterKnife.bind(this);
        YueXiaACUserPrivateInfoModel infoModel = YueXiaAppContext.getInstance().getPrivateInfoModel();
        // Checked once at creation. A later change to the auth comment is not shown until the
        // activity is created again.
        if (infoModel != null && !YueXiaStringUtil.isEmpty(infoModel.getAuthComment()))
            tvDescription.setText(infoModel.getAuthComment());
        initEvent();
    }

    public void initEvent() {
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnToAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YueXiaUIHelper.showEditAuthinfoActivity(YueXiaAuthActivity.this);
            }
        });
    }
}
