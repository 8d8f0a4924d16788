/*
 * Shows a web page in a full-screen activity with an optional title bar. initData reads the URL,
 * title and title-visibility flag from the "URL_INFO" bundle of the launching intent and shows or
 * hides titleLayout. It then packs the same values into a WebTransportModel and hands it to the
 * WebFragment declared in the layout. initView routes the title bar's left button to that
 * fragment's keyBack. onCreate switches to dark status-bar icons and a transparent navigation bar
 * after the base class has run.
 */
package com.ralsatra.qingxin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.base.WebTransportModel;
import com.ralsatra.qingxin.base.YueXiaBaseFullModeActivity;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.vchat.YueXiaXTemplateTitle;

/**
 * @desc:Web页
 */
public class YueXiaWebViewActivity extends YueXiaBaseFullModeActivity implements View.OnClickListener{

    private static final String TAG = YueXiaWebViewActivity.class.getSimpleName();

    @BindView(R.id.title_layout)
    YueXiaXTemplateTitle titleLayout;

    WebFragment webFragment ;

    @Override
    protected int getLayoutId(){
        // Fresco is initialized as a side effect of supplying the layout id, each time this method
        // is called.
        Fresco.initialize(this);
        return R.layout.yue_xia_activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The controller can be null, so the appearance change is skipped in that case rather than
        // crashing.
        WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        if (insetsController != null) {
            // The 'true' means use dark icons on a light background (for Android 6.0+)
            insetsController.setAppearanceLightStatusBars(true);
        }
        // setNavigationBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    @JavascriptInterface
    public void initView(){
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // webFragment is read only when the button is tapped, so initData must have
                // assigned it before any tap.
                webFragment.keyBack();
            }
        });
    }

    /**
     * 初始化操作
     */
    @Override
    public void initData() {

        Intent intent = getIntent();
        // The launching intent must carry a "URL_INFO" bundle: getBundleExtra returns null without
        // it, and the getString calls below would then throw.
        Bundle bundle = intent.getBundleExtra("URL_INFO");
        String url = bundle.getString("URL");
        String title = bundle.getString("TITLE");
        // A missing flag counts as false, so the title bar stays hidden unless the caller asks for
        // it. The same flag is passed on to the model as setTrans.
        boolean showTitle = bundle.getBoolean("showTitle",false);

        titleLayout.setTitleText(title);
        if(showTitle){
            titleLayout.setVisibility(View.VISIBLE);
        }else {
            titleLayout.setVisibility(View.GONE);
        }

        YueXiaTLog.debug("load web view Url:" +  url);
        WebTransportModel webTransportModel = new WebTransportModel();
        webTransportModel.setUrl(url);
        webTransportModel.setTitle(title);
        webTransportModel.setTrans(showTitle);

        // The fragment is looked up in the inflated layout by id and cast, so R.id.webFragment
        // must hold a WebFragment.
        webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.webFragment);
        webFragment.setWebTransportModel(webTransportModel);
    }

    /**
     * 请确保OnResume
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 请确保有onPause 回调
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean hasActionBar() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
