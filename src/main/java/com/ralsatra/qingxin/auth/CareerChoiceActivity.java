/*
 * Lets the user pick an occupation from a two-level list and returns the chosen text to the
 * caller. onCreate binds the views and creates both lists with empty adapters, then requests the
 * occupation list from the server. The JSON reply is parsed into the shared data field and fills
 * the first list. Tapping a first-level row fills the second list with that category's entries
 * from data. Tapping a second-level row ends the activity with that row's text as the result. The
 * first-level click handler reads data, so it depends on the server response having arrived.
 */
package com.ralsatra.qingxin.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaBaseRecyclerMutilAdapter;
import com.ralsatra.qingxin.adapter.YueXiaCareerFirstAdapter;
import com.ralsatra.qingxin.adapter.YueXiaCareerSecondAdapter;
import com.ralsatra.qingxin.base.YueXiaFullScreenModeActivity;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.OccupationListBean;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

public class CareerChoiceActivity extends YueXiaFullScreenModeActivity {

    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;
    @BindView(R.id.firstRecycler)
    RecyclerView firstRecycler;
    @BindView(R.id.secondRecycler)
    RecyclerView secondRecycler;

    private YueXiaCareerFirstAdapter firstAdapter;
    private YueXiaCareerSecondAdapter secondAdapter;
    /**
     * Parsed server reply, set only in onResponse and read by the first list's click handler,
     * which uses the click position as an index into getJobs().
     */
    private OccupationListBean data;

    /**
     * Passed to setResult as the result code, not only used as a request code, so a caller
     * checking resultCode must compare it against this value, 222.
     */
    public static final int CAREER_CHOICE_REQUEST = 222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_xia_activity_career_choice);
        // Must run after setContentView and before initView, because initView dereferences the
        // bound title and recycler fields.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        firstRecycler.setLayoutManager(new LinearLayoutManager(this));
        firstAdapter = new YueXiaCareerFirstAdapter(this);
        firstAdapter.setOnItemClickListener(new YueXiaBaseRecyclerMutilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row position in the first list equals its index in data.getJobs(), because
                // that same list was handed to firstAdapter in onResponse.
                secondAdapter.setList(data.getJobs().get(position).getList());
            }
        });
        firstRecycler.setAdapter(firstAdapter);

        secondRecycler.setLayoutManager(new LinearLayoutManager(this));
        secondAdapter = new YueXiaCareerSecondAdapter(this);
        secondAdapter.setOnItemClickListener(new YueXiaBaseRecyclerMutilAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked item view is cast to TextView, so the second adapter's row root must
                // be a TextView; its displayed text becomes the CAREER_CHOICE_TEXT extra.
                TextView tvText = (TextView) view;
                Intent intent = new Intent();
                intent.putExtra("CAREER_CHOICE_TEXT", tvText.getText().toString());
                setResult(CAREER_CHOICE_REQUEST, intent);
                finish();
            }
        });
        secondRecycler.setAdapter(secondAdapter);
    }

    private void getData() {
        YueXiaApiProtoHelper.sendACGetOccupationListReq(this, new YueXiaApiProtoHelper.ACGetOccupationListReqCallback() {
            @Override
            public void onError(int errno, String msg) {
                // On error the user only sees a toast; both lists stay empty and the activity
                // stays open.
                YueXiaAppContext.showToastAppMsg(CareerChoiceActivity.this, msg);
            }

            @Override
            public void onResponse(String json) {
                data = JSON.parseObject(json, OccupationListBean.class);
                firstAdapter.setList(data.getJobs());
            }
        });
    }
}
