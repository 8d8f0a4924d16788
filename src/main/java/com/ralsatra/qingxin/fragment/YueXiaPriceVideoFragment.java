/*
 * Shows the user's call price, level and a list of price options fetched from the server, and lets
 * the user pick a new price from a dialog. onCreateView inflates the layout once, then calls
 * initView to find the views and initData to attach the adapter and request the price page. Each
 * successful response fills the list and labels and installs the edit click handler. That handler
 * opens a price dialog; confirming sends setPrice, and a successful reply runs getData again, so
 * the screen is redrawn from the server's state.
 */
package com.ralsatra.qingxin.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.YueXiaPriceAdapter;
import com.ralsatra.qingxin.bean.AllPriceBean;
import com.ralsatra.qingxin.bean.PriceBean;
import com.ralsatra.qingxin.interf.YueXiaIBottomDialog;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.YueXiaDialogHelp;

public class YueXiaPriceVideoFragment extends Fragment {
    /**
     * Cached root view; a non-null value means the views, adapter and first request already exist.
     */
    private View mRootView;
    private RecyclerView mRecyclerView;
    private YueXiaPriceAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private TextView tvLevel;
    private TextView tvPrice;
    private TextView tvEdit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in mRootView, so views are looked up and the price request is sent
        // only on first creation; later calls return the same view.
        if (mRootView == null) {
            // Inflated without a parent, so the layout's root parameters are not resolved against
            // container and the view is not attached here.
            mRootView = inflater.inflate(R.layout.yue_xia_price_fragment_video, null, false);
            initView(mRootView);
            initData();
        }
        return mRootView;
    }

    /**
     * Must run before initData, which uses mRecyclerView and relies on the text views being set
     * when the response arrives.
     */
    public void initView(View view) {
        mRecyclerView = view.findViewById(R.id.rcvPrice);
        tvLevel = view.findViewById(R.id.tvLevel);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvEdit = view.findViewById(R.id.tvEdit);
    }

    public void initData() {
        mAdapter = new YueXiaPriceAdapter(getContext(), 1);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Sent only after the adapter is attached, because the response handler writes straight
        // into mAdapter.
        getData();
    }

    /**
     * Requests the price page with the logged-in uid and token; the success path parses the JSON
     * into AllPriceBean and updates the list, level, price and edit button together.
     */
    private void getData() {
        YueXiaApiProtoHelper.pricePage(getActivity(), YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance()
                .getToken(), new YueXiaApiProtoHelper.StringCallback() {
            @Override
            public void onResponse(String response) {
                AllPriceBean allPriceBean = JSON.parseObject(response, AllPriceBean.class);
                mAdapter.setList(allPriceBean.getCall_price_config());
                mAdapter.notifyDataSetChanged();

                // Level is shown with an "LV." prefix, for example level 3 becomes "LV.3"; the
                // price is turned into text by string concatenation.
                tvLevel.setText("LV." + allPriceBean.getLevel());
                tvPrice.setText(allPriceBean.getCall_price() + "");
                // The listener is set again on every successful load, replacing the previous one,
                // so it always captures the latest allPriceBean; until a first response arrives
                // this code sets no listener on tvEdit.
                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog gets the same option list that fills the adapter, with 0 as
                        // its last argument.
                        YueXiaDialogHelp.showPriceDialog(getContext(), new YueXiaIBottomDialog() {
                            @Override
                            public void determineDialog(Dialog dialog, Object... args) {
                                // args[0] is read as an index into call_price_config, so pos 2
                                // picks the third PriceBean and its level is sent as text, such as
                                // "2" for level 2.
                                int pos = (int) args[0];
                                PriceBean priceBean = allPriceBean.getCall_price_config().get(pos);
                                YueXiaApiProtoHelper.setPrice(getActivity(), YueXiaAppContext.getInstance().getLoginUid(),
                                        YueXiaAppContext.getInstance().getToken(), "1",
                                        priceBean.getLevel() + "", new YueXiaApiProtoHelper.StringCallback() {
                                            @Override
                                            public void onResponse(String response) {
                                                // On success the whole page is fetched again, so the
                                                // list, level and price labels show the stored price
                                                // rather than a local guess.
                                                getData();
                                            }

                                            @Override
                                            public void onError(int ecode, String error) {
                                                YueXiaAppContext.showToastAppMsg(getActivity(), error);
                                            }
                                        });
                                // The dialog closes as soon as the request is sent, without
                                // waiting for its result; a failure is shown in a message bar.
                                dialog.dismiss();
                            }

                            @Override
                            public void cancelDialog(Dialog dialog) {

                            }
                        }, allPriceBean.getCall_price_config(), 0);

                    }
                });

            }

            @Override
            public void onError(int ecode, String error) {
                // Any error message from the page request is shown as a toast; the list and labels
                // keep their previous content.
                YueXiaAppContext.showToastAppMsg(getActivity(), error);
            }
        });
    }
}
