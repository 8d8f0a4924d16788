/*
 * Shows the logged-in user's two reward tasks, each with a description, a coin amount and a
 * claim-state button. Every onResume requests the task list with the login uid and token. The
 * callback fills the views only when at least two entries arrive, and then only the first two.
 * Status 1 gives the green "go claim" look and a tap that opens a follow-up screen: the auth
 * activity for the first task and the info-detail screen for the second. Any other status gives
 * the grey "claimed" look and a tap that only shows a toast.
 */
package com.ralsatra.qingxin.vchat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.bean.MyTaskBean;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;

public class YueXiaMyTaskActivity extends YueXiaFullScreenModeActivity {

    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvContent1)
    TextView tvContent1;
    @BindView(R.id.tvState1)
    TextView tvState1;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvContent2)
    TextView tvContent2;
    @BindView(R.id.tvState2)
    TextView tvState2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_task_activity);
        // Binding has to follow setContentView so the ids resolve against the inflated layout;
        // until then the @BindView fields are null.
        ButterKnife.bind(this);

        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refetches the claim states each time the screen
        // comes back to the front, for example after the auth or info screen opened below is
        // closed.
        loadTasks();
    }

    private void loadTasks() {
        YueXiaApiProtoHelper.newUserTask(this, YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.StringCallback() {
            @Override
            public void onError(int code, String msg) {

                // A failed request only shows the server message; the task views keep whatever
                // they showed before.
                YueXiaAppContext.showToastAppMsg(YueXiaMyTaskActivity.this, msg);

            }

            @Override
            public void onResponse(String response) {

                MyTaskBean data = JSON.parseObject(response, MyTaskBean.class);
                // With fewer than two entries nothing is updated and the layout's defaults stay;
                // entries after the second are ignored.
                if (data.getList().size() >= 2) {
                    tvTitle1.setText(data.getList().get(0).getDesc());
                    //RichConent
                    String contents = "可领取<font color='#F76718'>  " + data.getList().get(0).getCoin() + " </font>赠币";
                    // Html.fromHtml turns the font tag into a color span, so only the coin amount
                    // is orange; a coin value of 50 reads "可领取  50 赠币" with just the 50
                    // highlighted.
                    Spanned spanned = Html.fromHtml(contents);
                    tvContent1.setText(spanned);
                    // Status 1 is the only value treated as claimable; 0, 2 or anything else all
                    // render as already claimed.
                    if (data.getList().get(0).getStatus() == 1) {
                        tvState1.setText("去领取");
                        tvState1.setTextColor(Color.parseColor("#ff222423"));
                        tvState1.setBackgroundResource(R.drawable.rect_green_30);
                    } else {
                        tvState1.setText("已领取");
                        tvState1.setTextColor(Color.parseColor("#9B9EAB"));
                        tvState1.setBackgroundResource(R.drawable.rect_grey_20);
                    }
                    // The listener checks the status on the same parsed data used for rendering,
                    // so the action always matches the label shown; a new listener replaces the
                    // old one on each reload.
                    tvState1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (data.getList().get(0).getStatus() == 1) {

                                Intent intent = new Intent(YueXiaMyTaskActivity.this, YueXiaMyAuthActivity.class);
                                startActivity(intent);

                            } else {

                                YueXiaAppContext.showToastAppMsg(YueXiaMyTaskActivity.this, "已领取");

                            }

                        }
                    });

                    // The second entry is rendered exactly like the first, with its own coin
                    // amount and status.
                    tvTitle2.setText(data.getList().get(1).getDesc());
                    //RichConent
                    String contents2 = "可领取<font color='#F76718'>  " + data.getList().get(1).getCoin() + " </font>赠币";
                    Spanned spanned2 = Html.fromHtml(contents2);
                    tvContent2.setText(spanned2);
                    if (data.getList().get(1).getStatus() == 1) {
                        tvState2.setText("去领取");
                        tvState2.setTextColor(Color.parseColor("#ff222423"));
                        tvState2.setBackgroundResource(R.drawable.rect_green_30);
                    } else {
                        tvState2.setText("已领取");
                        tvState2.setTextColor(Color.parseColor("#9B9EAB"));
                        tvState2.setBackgroundResource(R.drawable.rect_grey_20);
                    }
                    // Differs from the first button only in where a claimable tap leads.
                    tvState2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (data.getList().get(1).getStatus() == 1) {

                                YueXiaUIHelper.showMyInfoDetailActivity(YueXiaMyTaskActivity.this);

                            } else {

                                YueXiaAppContext.showToastAppMsg(YueXiaMyTaskActivity.this, "已领取");

                            }

                        }
                    });

                }


            }
        });
    }
}
