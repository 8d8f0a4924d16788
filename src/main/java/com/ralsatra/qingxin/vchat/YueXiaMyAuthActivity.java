/*
 * Shows two verification statuses and opens the matching flow when a row is tapped. The statuses
 * are refreshed in onResume, so coming back from either flow updates them. The real-person status
 * is read from the cached private info, and the real-name status from a network request whose JSON
 * reply is parsed into a bean.
 */
package com.ralsatra.qingxin.vchat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.bean.MyAuthBean;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

/**
 * 我的认证：显示实名认证和真人认证的状态，点进去分别做实名（身份证 + 刷脸）和真人认证
 */
public class YueXiaMyAuthActivity extends YueXiaFullScreenModeActivity implements View.OnClickListener {

    private TextView tvRealNameStatus;
    private TextView tvRealPersonStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_my_auth);
        tvRealNameStatus = findViewById(R.id.tv_real_name_status);
        tvRealPersonStatus = findViewById(R.id.tv_real_person_status);
        ((YueXiaXTemplateTitle) findViewById(R.id.title_layout)).setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both rows share this activity's onClick, which tells them apart by view id.
        findViewById(R.id.ll_real_name).setOnClickListener(this);
        findViewById(R.id.ll_real_person).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        YueXiaACUserPrivateInfoModel info = YueXiaAppContext.getInstance().getPrivateInfoModel();
        // Status 1 reads as verified. Any other value, or no cached info at all, reads as not yet
        // verified.
        tvRealPersonStatus.setText(info != null && info.getReal_auth_status() == 1 ? "已认证" : "去认证");
        // Sent again on every resume; the real-name status keeps its previous text until the reply
        // arrives, and an error only shows a toast.
        YueXiaApiProtoHelper.myRecognition(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.StringCallback() {
            @Override
            public void onResponse(String response) {
                MyAuthBean bean = JSON.parseObject(response, MyAuthBean.class);
                tvRealNameStatus.setText(bean.getAuth_status() == 1 ? "已认证" : "去认证");
            }

            @Override
            public void onError(int code, String msg) {
                YueXiaAppContext.showToastAppMsg(YueXiaMyAuthActivity.this, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any id other than the real-name row, including the real-person row, opens the
        // real-person flow.
        if (v.getId() == R.id.ll_real_name) {
            YueXiaUIHelper.showSfzActivity(this);
        } else {
            YueXiaUIHelper.showAuthActivity(this);
        }
    }
}
