/*
 * Lets the user enter a price for one video and submits it to the server. The video id comes from
 * the VIDEO_ID intent extra. commit validates the input and disables the button while the request
 * is in flight. On success the activity finishes with RESULT_OK; on error the button becomes
 * usable again.
 */
package com.ralsatra.qingxin.vchat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;

import butterknife.ButterKnife;

/**
 * 设置一个视频（VIDEO_ID）的观看价格，提交成功后带 RESULT_OK 返回
 */
public class YueXiaSetVideoPriceActivity extends YueXiaFullScreenModeActivity {

    YueXiaXTemplateTitle titleLayout;
    EditText etPrice;
    Button btnCommit;

    private int mVideoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_set_video_price);
        ButterKnife.bind(this);
        // 0 is used when the extra is missing, and it is sent to the server as is.
        mVideoId = getIntent().getIntExtra("VIDEO_ID", 0);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        String price = etPrice.getText().toString().trim();
        // -1 is the fallback value, so any input that does not convert to 0 or more is refused;
        // "0" passes and "-5" is refused.
        if (YueXiaStringUtil.toInt(price, -1) < 0) {
            Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to block double submits. Only the error path turns it back on, because success
        // finishes the activity.
        btnCommit.setEnabled(false);
        // The trimmed text itself, not the parsed number, is sent, so "007" reaches the server as
        // typed.
        YueXiaApiProtoHelper.sendACSetVideoPriceReq(this, YueXiaAppContext.getInstance().getLoginUid(),
                YueXiaAppContext.getInstance().getToken(), mVideoId, price, new YueXiaApiProtoHelper.ResultCallback() {
                    @Override
                    public void onOK() {
                        Toast.makeText(YueXiaSetVideoPriceActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        btnCommit.setEnabled(true);
                        Toast.makeText(YueXiaSetVideoPriceActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
