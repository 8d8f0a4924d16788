/*
 * Shows a dialog with recharge packages, a recharge image that opens the recharge web page, and a
 * customer-service link. onCreateView wires the listeners, then asks the server for the package
 * list asynchronously. The response fills two lists in the same order: mItems holds the models and
 * mAdapter holds the display text. Tapping a row looks up mItems by the row position and offers
 * Alipay or WeChat payment for that package. The unbinder doubles as an "is the view alive" flag:
 * it is set to null in onDestroyView, and a late server response then does nothing.
 */
package com.ralsatra.qingxin.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qizhou.customerservicemodule.CustomerserviceManager;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.URLConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.payment.YueXiaAliPay;
import com.ralsatra.qingxin.payment.YueXiaWChatPay;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.proto.model.YueXiaACDiamondItemModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPrivateInfoModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.ChannelUtil;
import com.ralsatra.qingxin.utils.Utility;
import com.ralsatra.qingxin.utils.YueXiaImageLoaderUtil;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 我的金币 / 充值对话框：充值项目列表，选中后选择支付宝或微信支付；充值图片打开充值页，底部联系客服
 */
public class YueXiaDiamondDialogFragment extends DialogFragment {

    YueXiaXTemplateTitle mTemplateTitle;
    TextView mContactCustomerService;
    ListView mPayListView;
    ImageView ivRecharge;

    private Unbinder unbinder;
    /**
     * Parallel to the adapter rows: row n in the list shows mItems.get(n). Both are rebuilt
     * together in onResponse to keep this true.
     */
    private final ArrayList<YueXiaACDiamondItemModel> mItems = new ArrayList<>();
    /**
     * Holds only the formatted row strings; it starts empty and is filled when the package list
     * arrives.
     */
    private ArrayAdapter<String> mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yue_xia_fragment_diamond_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        mTemplateTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        YueXiaACUserPrivateInfoModel privateInfo = YueXiaAppContext.getInstance().getPrivateInfoModel();
        // The server-supplied image is loaded only when the private info exists and has a
        // non-empty URL; otherwise the image view keeps whatever the layout gave it.
        if (privateInfo != null && !YueXiaStringUtil.isEmpty(privateInfo.getFloatingWindowImageUrl())) {
            YueXiaImageLoaderUtil.getInstance(getActivity()).loadImage_glide(getActivity(), privateInfo.getFloatingWindowImageUrl(), ivRecharge);
        }
        ivRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YueXiaUIHelper.showWebView(getActivity(), URLConfig.RECHARGE, "充值", false);
            }
        });
        mContactCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YueXiaACUserPublicInfoModel user = YueXiaAppContext.getInstance().getAcPublicUser();
                // The public user is filled in elsewhere; until it is, tapping the link only shows
                // a "loading, please wait" toast.
                if (user == null) {
                    Toast.makeText(getActivity(), "正在加载数据，请稍后...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the user's uid, name and avatar, an empty string, a service label, the
                // phone brand joined with the build version, and a text that ends with the install
                // channel.
                CustomerserviceManager.getInstance().startSobotSDK(getContext().getApplicationContext(), user.getUid(),
                        user.getName(), user.getAvatarUrl(), "", "官方客服",
                        Utility.getPhoneBrand() + Utility.getBuildVersion(), "平台 觅塔渠道 " + ChannelUtil.getChannel(getContext()));
            }
        });
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        mPayListView.setAdapter(mAdapter);
        mPayListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The row position is valid in mItems because that list and the adapter are filled
                // in the same loop order.
                choosePayWay(mItems.get(position));
            }
        });
        YueXiaApiProtoHelper.sendACGetRechargeListReq(getActivity(), new YueXiaApiProtoHelper.ACGetRechargeListReqCallback() {
            @Override
            public void onResponse(ArrayList<YueXiaACDiamondItemModel> list) {
                // unbinder is null once the view has been destroyed, so a response that arrives
                // late is dropped instead of touching released views.
                if (unbinder == null) {
                    return;
                }
                // The list is replaced, not appended to, so the rows match the latest response
                // only.
                mItems.clear();
                mItems.addAll(list);
                mAdapter.clear();
                for (YueXiaACDiamondItemModel item : list) {
                    // For value 60, gifts 6 and price 6, the row reads "60+6金币    ￥6".
                    mAdapter.add(String.format("%s+%s金币    ￥%s", item.getValue(), item.getGifts(), item.getPrice()));
                }
            }

            @Override
            public void onError(int code, String msg) {
                // getActivity is null once the fragment is detached, and then the error is
                // silently ignored.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    private void choosePayWay(final YueXiaACDiamondItemModel item) {
        new AlertDialog.Builder(getActivity())
                .setTitle(String.format("充值%s+%s金币", item.getValue(), item.getGifts()))
                .setItems(new String[]{"支付宝支付", "微信支付"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choice 0 is Alipay and calls initPay with 1; any other choice is WeChat
                        // and calls initPay with 2. Both pass the package id as well.
                        if (which == 0) {
                            new YueXiaAliPay(getActivity()).initPay(item.getId(), 1);
                        } else {
                            new YueXiaWChatPay(getActivity()).initPay(item.getId(), 2);
                        }
                    }
                }).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared so the pending recharge-list callback can tell that the view is gone.
        unbinder = null;
    }
}
