/*
 * Shows the logged-in user's call time and online ("standby") time for today and for the current
 * week. onCreate binds the views, wires the back button and sends one KPI query with the login uid
 * and token. There is no refresh on resume, so the figures are those fetched when the activity was
 * created. The response carries four second counts, each turned into text by YueXiaTimeFormater.
 * Both date labels show the device time at the moment the response arrives, and a failed query
 * only shows a short toast with the error message.
 */
package com.ralsatra.qingxin.vchat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaTimeFormater;

public class YueXiaMyTimeActivity extends YueXiaFullScreenModeActivity {

    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;
    @BindView(R.id.tv_call_date)
    TextView tvCallDate;
    @BindView(R.id.tv_call_current)
    TextView tvCallToday;
    @BindView(R.id.tv_call_total)
    TextView tvCallWeek;
    @BindView(R.id.tv_standby_date)
    TextView tvStandbyDate;
    @BindView(R.id.tv_standby_current)
    TextView tvStandbyToday;
    @BindView(R.id.tv_standby_total)
    TextView tvStandbyWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_my_time);
        ButterKnife.bind(this);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs once, after binding, so the callback below can write straight into the bound views.
        initData();
    }

    private void initData() {
        YueXiaApiProtoHelper.sendACKpiQueryReq(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACKpiQueryReqCallback() {
            @Override
            public void onError(int code, String msg) {
                Toast.makeText(YueXiaMyTimeActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(int weekOnlineSeconds, int weekCallSeconds, int todayOnlineSeconds, int todayCallSeconds) {
                // Logs the four raw second counts before any formatting, which helps when a
                // displayed duration looks wrong.
                YueXiaTLog.debug("weekOnlineSeconds:%s, weekCallSeconds:%s, todayOnlineSeconds:%s, todayCallSeconds:%s", weekOnlineSeconds,
                        weekCallSeconds, todayOnlineSeconds, todayCallSeconds);
                // The date comes from the device clock when the response arrives, not from the
                // server, and both labels get the same formatting.
                tvCallDate.setText(YueXiaTimeFormater.timeToStrLong(System.currentTimeMillis()));
                tvStandbyDate.setText(YueXiaTimeFormater.timeToStrLong(System.currentTimeMillis()));

                tvCallToday.setText(YueXiaTimeFormater.secondToStrLong(todayCallSeconds));
                // Weekly figures carry the prefix "本周累计时长：" (accumulated this week); today's
                // figures are shown without a label.
                tvCallWeek.setText("本周累计时长：" + YueXiaTimeFormater.secondToStrLong(weekCallSeconds));

                // The online second counts fill the standby views, pairing today with today and
                // the week with the week.
                tvStandbyToday.setText(YueXiaTimeFormater.secondToStrLong(todayOnlineSeconds));
                tvStandbyWeek.setText("本周累计时长：" + YueXiaTimeFormater.secondToStrLong(weekOnlineSeconds));
            }
        });
    }
}
