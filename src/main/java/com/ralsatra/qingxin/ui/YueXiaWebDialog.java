/*
 * Shows a web page in a full, transparent dialog that cannot be cancelled, by hosting a
 * WebFragment in the child fragment manager with the URL passed through newInstance. The dialog
 * registers on the default EventBus in onCreate and unregisters in onDestroy. A "close.web.dialog"
 * message dismisses it. Create it through newInstance so its arguments exist before the view is
 * built.
 */
package com.ralsatra.qingxin.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.base.WebTransportModel;
import com.ralsatra.qingxin.vchat.YueXiaMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YueXiaWebDialog extends DialogFragment {

    /**
     * Read from the arguments each time initView runs.
     */
    private String mUrl;

    private WebFragment webFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The look comes from the TranslucentNoTitle theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TranslucentNoTitle);
        // Paired with the unregister in onDestroy. EventBus requires at least one @Subscribe
        // method on a registered object, and event supplies it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.yue_xia_dialog_webview, container, false);
        //设置Dialog背景为透明
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
        //返回键不可取消
        setCancelable(false);
        return root;
    }

    private void initView() {
        // A recreated dialog gets its web fragment back from the child manager: that one is given
        // the page, and no second one is added.
        Fragment restored = getChildFragmentManager().findFragmentByTag("WebDialogFragment");
        webFragment = restored != null ? (WebFragment) restored : new WebFragment();
        // Requires the arguments set by newInstance; an instance made with the bare constructor
        // has none.
        mUrl = getArguments().getString("web_url");
        WebTransportModel webTransportModel = new WebTransportModel();
        webTransportModel.setUrl(mUrl);
        webTransportModel.setTitle("");
        webTransportModel.setTrans(false);
        webFragment.setWebTransportModel(webTransportModel);
        if (restored != null) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("");
        // The tag matches the one searched for above, which is how a recreated dialog finds its
        // existing fragment.
        transaction.add(R.id.webFragment, webFragment, "WebDialogFragment").show(webFragment);
        // Allowing state loss lets the add go through even if the state was already saved, but
        // such an add can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Stores the URL under "web_url", the key initView reads.
     */
    public static YueXiaWebDialog newInstance(String url) {
        YueXiaWebDialog fragment = new YueXiaWebDialog();
        Bundle args = new Bundle();
        args.putString("web_url",url);
        fragment.setArguments(args);
        return fragment;
    }

    public YueXiaWebDialog() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object model) {
        if (model instanceof YueXiaMessageEvent) {
            String action = ((YueXiaMessageEvent) model).getMessage();

            switch (action) {
                case "close.web.dialog":
                    // The event may come while the app is in the background, after the state was saved.
                    dismissAllowingStateLoss();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
