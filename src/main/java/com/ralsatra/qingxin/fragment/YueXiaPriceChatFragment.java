/*
 * Shows the user's chat price level, current price and a list of price options, and lets the user
 * pick a new price. onCreateView inflates the layout once, initView finds the views, initData
 * connects the list to an adapter, and getData fetches the price page from the server. Each
 * successful fetch refreshes the list and labels and attaches the edit handler. That handler opens
 * a selection dialog, and choosing an option sends it to the server and fetches the page again.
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

public class YueXiaPriceChatFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private YueXiaPriceAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private View mRootView;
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
        // The inflated view is kept in mRootView and returned on later calls, so views are looked up
        // and data is fetched only on the first call.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.yue_xia_price_fragment_chat, null, false);
            initView(mRootView);
            initData();
        }
        return mRootView;
    }

    public void initView(View view) {
        mRecyclerView = view.findViewById(R.id.rcvPrice);
        tvLevel = view.findViewById(R.id.tvLevel);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvEdit = view.findViewById(R.id.tvEdit);
    }

    /**
     * Must run after initView, because it uses mRecyclerView; it ends by starting the first fetch.
     */
    public void initData() {
        mAdapter = new YueXiaPriceAdapter(getContext(), 2);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        YueXiaApiProtoHelper.pricePage(getActivity(), YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.StringCallback() {
            @Override
            public void onResponse(String response) {
                // The same config list feeds both the adapter and the dialog, so a position picked
                // in the dialog indexes this list.
                AllPriceBean allPriceBean = JSON.parseObject(response, AllPriceBean.class);
                mAdapter.setList(allPriceBean.getChat_price_config());
                mAdapter.notifyDataSetChanged();

                tvLevel.setText("LV." + allPriceBean.getLevel());
                tvPrice.setText("" + allPriceBean.getChat_price());

                // A new listener replaces the old one after each successful fetch, so a click
                // always uses the latest allPriceBean.
                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YueXiaDialogHelp.showPriceDialog(getContext(), new YueXiaIBottomDialog() {
                            @Override
                            public void determineDialog(Dialog dialog, Object... args) {
                                // The dialog must pass the chosen index first, as an Integer
                                // within the size of the config list.
                                int position = (int) args[0];
                                PriceBean priceBean = allPriceBean.getChat_price_config().get(position);
                                // The chosen option's level, not its position, is sent as text;
                                // for example, picking position 0 whose level is 3 sends "3".
                                YueXiaApiProtoHelper.setPrice(getActivity(), YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), "2", priceBean.getLevel() + "", new YueXiaApiProtoHelper.StringCallback() {
                                    @Override
                                    public void onResponse(String response) {
                                        // Fetching again shows the server's new level, price and
                                        // list.
                                        getData();
                                    }

                                    @Override
                                    public void onError(int error, String msg) {
                                        YueXiaAppContext.showToastAppMsg(getActivity(), msg);
                                    }
                                });
                                // The dialog closes right away without waiting for the price
                                // request to finish; a failure is shown in a message bar.
                                dialog.dismiss();
                            }

                            @Override
                            public void cancelDialog(Dialog dialog) {

                            }
                        }, allPriceBean.getChat_price_config(), 1);
                    }
                });
            }

            @Override
            public void onError(int error, String msg) {
                // A failed fetch leaves the earlier labels, list and handler in place; before the
                // first successful fetch, tvEdit has no click handler.
                YueXiaAppContext.showToastAppMsg(getActivity(), msg);
            }
        });
    }
}
