/*
 * Hosts a single page in a WebView that is built in code and added to a layout, with a loading
 * animation shown until the page reaches full progress. The caller hands in a WebTransportModel
 * through setWebTransportModel before the views are created. onActivityCreated then builds the
 * view, starts the load and configures the WebView. Page scripts reach the app through the
 * AppInterface bridge, which answers only while the current page (recorded by the WebViewClient in
 * mPageUrl) lies under the app's main URL. Navigation to payment, mail or phone schemes is handed
 * to other apps, and a flag set there makes onResume reload the page with an isRefresh parameter.
 */
package com.ralsatra.qingxin.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.base.ShareInvite;
import com.ralsatra.qingxin.base.WebTransportModel;
import com.ralsatra.qingxin.base.YueXiaBaseFragment;
import com.ralsatra.qingxin.utils.ChannelUtil;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.vchat.YueXiaMessageEvent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebFragment extends YueXiaBaseFragment {

    /**
     * The object registered with the page under the JavaScript name "appInterface" in setView;
     * created in initV, so setView must run after initV.
     */
    private AppInterface appInterface;

    private RelativeLayout rlClose;
    private LinearLayout layout;
    /**
     * Set in onActivityCreated. onClickCopy and keyBack reach the activity only through it, so
     * they need that step to have run first.
     */
    private WeakReference<Activity> activityWeakReference;

    private Map<String, String> map;

    private CompatWebView mWebView;

    /** The page the WebView now shows (onPageStarted); the bridge answers only the app's own pages. */
    private volatile String mPageUrl;

    /** A page of the app's own server (YueXiaAppConfig.MAIN_URL), not one it was sent on to. */
    private boolean isAppPage() {
        // Read once into a local because bridge calls arrive on a WebView background thread while
        // onPageStarted writes the field on the main thread.
        String page = mPageUrl;
        return page != null && page.startsWith(YueXiaAppConfig.MAIN_URL);
    }

    class AppInterface {
        private AppInterface() {
        }

        @JavascriptInterface
        public String userInfo() {
            Log.d("JavascriptInterface", "userInfo");
            if (!isAppPage()) {
                return null;
            }
            // Builds the login identity, including the session token, as a JSON object of strings
            // for the page. A page outside the app's server gets null above instead.
            Map map = new HashMap<String, String>();
            map.put("uid", YueXiaAppContext.getInstance().getLoginUid());
            map.put("avatar", YueXiaAppContext.getInstance().getLoginUser().getAvatar());
            map.put("nickname", YueXiaAppContext.getInstance().getLoginUser().getUser_nicename());
            map.put("token", YueXiaAppContext.getInstance().getToken());
            map.put("auid", "0");
            map.put("v", YueXiaAppContext.getInstance().getPackageInfo().versionCode + "");
            map.put("apiv", "1");
            map.put("bury_type", "0");
            map.put("device_id", "");
            map.put("room_id", "");
            map.put("app", "1");
            map.put("isTourist", "");
            map.put("isAppStore", "0");
            // The install channel is read from the hosting activity, so this call needs the
            // fragment to still be attached.
            map.put("tune", ChannelUtil.getChannel(getActivity()));
            return JSON.toJSONString(map);
        }

        @JavascriptInterface
        public void closePay() {
            Log.d("closePay", "closePay");
            if (!isAppPage()) {
                return;
            }
            closeView();
        }

        @JavascriptInterface
        public void openNewWechatPay(String path, String userName) {
            if (!isAppPage()) {
                return;
            }

            // Bridge methods run off the main thread, so the install check and its toast are
            // posted to the WebView's thread.
            mWebView.post(new Runnable() {
                @Override
                public void run() {

                    if (!YueXiaAppContext.isAppInstalled(getContext(), "com.tencent.mm")) {
                        Toast.makeText(YueXiaAppContext.getInstance(), "您还没有安装微信客户端", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            Log.e("openNewWechatPay1--> ", path);
            // Opens a WeChat mini program: userName picks the program and path the page inside it,
            // in the release build.
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 小程序原始id
            Log.e("openNewWechatPay--> ", userName);
            req.path = path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }

        @JavascriptInterface
        public void shareJsBtn(String json) {
            if (!isAppPage()) {
                return;
            }
            // The JSON from the page is mapped onto ShareInvite. Type 0 means a picture share; any
            // other type shares a link card with only an image URL.
            final ShareInvite shareInvite = JSON.parseObject(json, ShareInvite.class);
            if (shareInvite.getType() == 0) {

                try {
                    // submit().get() blocks until the picture is downloaded. That is workable only
                    // because bridge calls run on a background thread. A failed download throws
                    // into the catch below, so nothing is shown.
                    FutureTarget<Bitmap> futureTarget =
                            Glide.with(getActivity())
                                    .asBitmap()
                                    .load(shareInvite.getPicture())
                                    .submit();
                    final Bitmap bitmap = futureTarget.get();
                    // OnekeyShare.show needs the UI thread, so the bitmap is handed over through
                    // runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final OnekeyShare oks = new OnekeyShare();
                            oks.setPlatform(Wechat.NAME);
                            oks.setImageData(bitmap);
                            // title标题，微信、QQ和QQ空间等平台使用
                            oks.setTitle(shareInvite.getTitle());
                            // titleUrl QQ和QQ空间跳转链接
                            oks.setTitleUrl(shareInvite.getLink());
                            // text是分享文本，所有平台都需要这个字段
                            oks.setText(shareInvite.getContent());
                            oks.setImageUrl(shareInvite.getAvatar());
                            oks.setUrl(shareInvite.getLink());//网友点进链接后，可以看到分享的详情
                            // The callbacks are empty, so the page learns nothing about whether
                            // the share finished, failed or was cancelled.
                            oks.setCallback(new PlatformActionListener() {
                                @Override
                                public void onCancel(Platform platform, int action) {
                                    //不用处理

                                }

                                @Override
                                public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

                                }

                                @Override
                                public void onError(Platform platform, int action, Throwable throwable) {

                                }
                            });
                            oks.show(getActivity());
                        }
                    });
                } catch (Exception e) {
                    YueXiaTLog.error("share picture not loaded: %s", e);
                }

            } else {
                // The same WeChat friends share without downloaded image data; the avatar URL is
                // the only image.
                final OnekeyShare oks = new OnekeyShare();
                oks.setPlatform(Wechat.NAME);
                // title标题，微信、QQ和QQ空间等平台使用
                oks.setTitle(shareInvite.getTitle());
                // titleUrl QQ和QQ空间跳转链接
                oks.setTitleUrl(shareInvite.getLink());
                // text是分享文本，所有平台都需要这个字段
                oks.setText(shareInvite.getContent());
                oks.setImageUrl(shareInvite.getAvatar());
                oks.setUrl(shareInvite.getLink());//网友点进链接后，可以看到分享的详情
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onCancel(Platform platform, int action) {
                        //不用处理

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {

                    }
                });
                oks.show(getActivity());
            }
        }

        @JavascriptInterface
        public void invite(String json) {
            // Named to match the global invite(str) function that onPageFinished injects into
            // every page. That function forwards here, and shareJsBtn applies the page check.
            shareJsBtn(json);
        }

        @JavascriptInterface
        public void shareToPyq(String json) {
            if (!isAppPage()) {
                return;
            }
            // Mirrors shareJsBtn step for step, but targets WeChat Moments instead of a friend
            // chat.
            final ShareInvite shareInvite = JSON.parseObject(json, ShareInvite.class);
            if (shareInvite.getType() == 0) {
                try {
                    FutureTarget<Bitmap> futureTarget =
                            Glide.with(getActivity())
                                    .asBitmap()
                                    .load(shareInvite.getPicture())
                                    .submit();
                    final Bitmap bitmap = futureTarget.get();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final OnekeyShare oks = new OnekeyShare();
                            oks.setPlatform(WechatMoments.NAME);
                            oks.setImageData(bitmap);
                            // title标题，微信、QQ和QQ空间等平台使用
                            oks.setTitle(shareInvite.getTitle());
                            // titleUrl QQ和QQ空间跳转链接
                            oks.setTitleUrl(shareInvite.getLink());
                            // text是分享文本，所有平台都需要这个字段
                            oks.setText(shareInvite.getContent());
                            oks.setImageUrl(shareInvite.getAvatar());
                            oks.setUrl(shareInvite.getLink());//网友点进链接后，可以看到分享的详情
                            oks.setCallback(new PlatformActionListener() {
                                @Override
                                public void onCancel(Platform platform, int action) {
                                    //不用处理

                                }

                                @Override
                                public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

                                }

                                @Override
                                public void onError(Platform platform, int action, Throwable throwable) {

                                }
                            });
                            oks.show(getActivity());
                        }
                    });
                } catch (Exception e) {
                    YueXiaTLog.error("share picture not loaded: %s", e);
                }

            } else {
                final OnekeyShare oks = new OnekeyShare();
                oks.setPlatform(WechatMoments.NAME);
                // title标题，微信、QQ和QQ空间等平台使用
                oks.setTitle(shareInvite.getTitle());
                // titleUrl QQ和QQ空间跳转链接
                oks.setTitleUrl(shareInvite.getLink());
                // text是分享文本，所有平台都需要这个字段
                oks.setText(shareInvite.getContent());
                oks.setImageUrl(shareInvite.getAvatar());
                oks.setUrl(shareInvite.getLink());//网友点进链接后，可以看到分享的详情
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onCancel(Platform platform, int action) {
                        //不用处理

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {

                    }
                });
                oks.show(getActivity());
            }
        }
    }

    /**
     * The loading overlay and its animated image; they are shown in initV and hidden once
     * onProgressChanged reports 100.
     */
    LinearLayout llLoading;
    SimpleWebpView loadWebp;

    private String url = null;

    /**
     * Substrings copied from the app context in initV. If the fragment's starting URL contains one
     * of them, returning from an external app reloads the page.
     */
    List<String> urlsList = new ArrayList<>();


    private View rootView;

    private WebTransportModel mWebTransportModel;

    /**
     * Must be called before the fragment's views are created. setView calls url.startsWith and
     * loadUrl reads the model's title, so a missing model or URL fails there.
     */
    public void setWebTransportModel(WebTransportModel mWebTransportModel) {
        this.mWebTransportModel = mWebTransportModel;
        Log.d("setWeb pre --> ", mWebTransportModel.url);
        url = this.mWebTransportModel.url;
        Log.d("setWeb result --> ", url);
        map = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept across view recreation. It is inflated without a parent, and
        // onActivityCreated skips rebuilding the WebView when one already exists.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_web, null, false);
        }

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Wires the layout views, builds the WebView and starts loading. setView adds the settings and
     * clients afterwards, so the two must run in this order.
     */
    private void initV(View v) {
        llLoading = v.findViewById(R.id.llLoading);
        loadWebp = v.findViewById(R.id.loadWebp);

        appInterface = new AppInterface();

        layout = v.findViewById(R.id.llRoot);
        // The page area stays invisible until onProgressChanged reports 100, so the user sees only
        // the loading animation and close button meanwhile.
        layout.setVisibility(View.INVISIBLE);
        rlClose = v.findViewById(R.id.rlClose);
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeView();
            }
        });
        llLoading.setVisibility(View.VISIBLE);
        loadWebp.setVisibility(View.VISIBLE);
        loadWebp.loadRes(R.drawable.h5_loding);
        loadWebp.setAutoPlay(true);
        layout.setVisibility(View.INVISIBLE);


        // Built from the application context, so the WebView holds no reference to the activity.
        mWebView = new CompatWebView(getContext().getApplicationContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(params);

        layout.addView(mWebView);

        loadUrl();

        // Cleared first so a repeated call does not pile up duplicate entries.
        urlsList.clear();
        if (YueXiaAppContext.getInstance().needRefreshLists != null) {
            urlsList.addAll(YueXiaAppContext.getInstance().needRefreshLists);
        }
    }


    private void setView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Two suffixes are appended, the second in step 452 with no separator. A base agent "X"
        // ends up as "X;qiyulivemeng_android".
        String ua = mWebView.getSettings().getUserAgentString();
        mWebView.getSettings().setUserAgentString(ua + ";qiyu");

        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.getSettings().setJavaScriptEnabled(true); // 设置支持Javascript

        mWebView.getSettings().setDefaultTextEncodingName("UTF-8"); // 设置网页编码
        // 让JS可以调用Android的方法
        mWebView.addJavascriptInterface(appInterface, "appInterface");
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // File access through file URLs is turned off, while JavaScript, DOM storage, the database
        // and the app cache are turned on for the page.
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        if (url.startsWith("file://")) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // Clears the WebView's cache, including disk files, each time a fragment is set up, so
        // pages start without previously cached resources.
        mWebView.clearCache(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        String path = this.getContext().getCacheDir().getAbsolutePath() + File.separator + "web_cacha";
        Log.i("cachePath", path);
        mWebView.getSettings().setAppCachePath(path);

        mWebView.getSettings().setSupportZoom(true);

        mWebView.setDownloadListener(new MyWebViewDownLoadListener());

        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示小方块

        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        // Both branches clear the WebView background. A transparent model also clears the root
        // layout, so whatever lies behind the fragment shows through.
        if (mWebTransportModel != null && mWebTransportModel.isTrans()) {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
            layout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
        }


        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + "livemeng_android");

        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(new WebChromeClient() {

            // For Android 5.0+
            @Override

            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult delivers the picked files. Returning
                // true commits the app to calling it later.
                uploadMessage = filePathCallback;
                boolean supportVideo = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String[] types = fileChooserParams.getAcceptTypes();
                    for (String s : types) {
                        if (s.contains("video")) {
                            supportVideo = true;
                            break;
                        }
                    }
                }

                getLocalPicture(REQUEST_FILE_PICKER, supportVideo);

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // At full progress the close button, loading overlay and animation are hidden and
                // the page area is shown. At lower progress the animation is restarted only if it
                // has stopped.
                if (newProgress == 100) {
                    rlClose.setVisibility(View.GONE);
                }

                if (newProgress == 100) {
                    loadWebp.stop();
                    llLoading.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                    llLoading.setVisibility(View.GONE);
                    loadWebp.setVisibility(View.GONE);

                } else {
                    if (!loadWebp.isRunning()) {
                        loadWebp.start();
                        llLoading.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(title)) {

                }
                super.onReceivedTitle(view, title);
            }
        });


    }

    public void getLocalPicture(int requestCode, boolean supportVideo) {
        // Open file chooser...
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (supportVideo) {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "image/*"});
            } else {
                intent.setType("image/*");
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (supportVideo) {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "image/*"});
            } else {
                intent.setType("image/*");
            }
        }

        startActivityForResult(intent, requestCode);
    }

    /**
     * Downloads are not saved by the app. The URL is handed to whatever activity views it, usually
     * a browser.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {


        public MyWebViewDownLoadListener() {
            super();
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Set by onShowFileChooser and answered in onActivityResult.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private final int REQUEST_FILE_PICKER = 30001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Results are handled only for the picker request and only while a chooser callback waits.
        if (requestCode == REQUEST_FILE_PICKER && uploadMessage != null) {
            Uri result[] = null;
            if (requestCode == REQUEST_FILE_PICKER && resultCode == Activity.RESULT_OK
                    && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};//选择了第一个
                }

            }

            // The value passed back comes from the platform's parseResult. It gives null when the
            // picker was cancelled, which tells the page that nothing was chosen.
            Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
            uploadMessage.onReceiveValue(results);
        }
    }

    public WebFragment() {
        super();
    }

    public void loadUrl() {
        // With no URL set, nothing loads and the toolbar is left as it is.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Log.d("loadUrl---> ", url);

        mWebView.loadUrl(url);

        // A model with an empty title asks the host to hide its toolbar.
        if (TextUtils.isEmpty(mWebTransportModel.title) && mToolbarCallBack != null) {
            mToolbarCallBack.showHide(false);
        }

    }

    boolean isFirst = true;

    /**
     * Tracks the current page for the bridge check, injects the invite helper and decides which
     * navigations leave the WebView.
     */
    WebViewClient client = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded as soon as each page starts, so a redirect away from the app's server
            // revokes bridge access before the new page's scripts run.
            mPageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onDestroy sets the field to null, so a late callback after teardown must not touch
            // it.
            if (mWebView == null) {
                return;
            }
            // Defines a global invite(str) in the page that forwards to the bridge, so pages can
            // call invite directly; it is injected again after each page finishes.
            mWebView.loadUrl("javascript:" + "function invite(str) {window.appInterface.invite(str)}");

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            if (url == null) {
                return false;
            }

            // The host's callback gets the first say; returning true there consumes the
            // navigation.
            if (mOverrideUrlCallBack != null && mOverrideUrlCallBack.shouldOverrideUrlLoading(webView, url)) {
                return true;
            }

            try {
                if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto:") //邮件
                        || url.startsWith("tel:")//电话
                        ) {

                    // These schemes open in an external app. startActivity throws when no app
                    // handles the scheme, which lands in the catch below.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                    // When the fragment's starting URL contains one of the listed substrings, the
                    // page is marked for reload on return. onResume then reloads it with the
                    // isRefresh parameter.
                    for (String str : urlsList) {
                        if (mWebTransportModel.url.contains(str)) {
                            isRefresh = true;
                            break;
                        }
                    }

                    return true;
                } else if (url.startsWith("tbopen://")) {

                    // A tbopen link only shows a toast, and then falls through to return false, so
                    // the WebView handles it itself.
                    YueXiaAppContext.showToastAppMsg(getActivity(), "网络异常请重新连接");
                }
            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                YueXiaAppContext.showToastAppMsg(getActivity(), "您还没有安装支付宝或者微信客户端");
                return false;
            }

            return false;
        }
    };


    @Override
    public void onDestroy() {
        try {
            // The WebView is detached from its clients and parent and emptied before destroy. Each
            // step is guarded by the null check, and the field is cleared so later callbacks see
            // null.
            if (mWebView != null) {
                mWebView.setWebViewClient(null);
                mWebView.setDownloadListener(null);
                mWebView.setWebChromeClient(null);
                ViewParent parent = mWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mWebView.stopLoading();
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.clearHistory();
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
            if (layout != null) {
                layout.removeAllViews();
            }
            // super.onDestroy runs inside the try, so it is skipped if any teardown step throws.
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onClickCopy(String text) {

        // Needs activityWeakReference to be set and the activity to be alive.
        ClipboardManager cp = (ClipboardManager) this.activityWeakReference.get().getSystemService(Context.CLIPBOARD_SERVICE);
        cp.setText(text);
    }

    /**
     * Copies the text to the clipboard and then launches WeChat's main screen through an explicit
     * component, as a new task.
     */
    private void openWechat(String text) {

        onClickCopy(text);

        Intent intent = new Intent();

        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

        intent.setAction(Intent.ACTION_MAIN);

        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setComponent(cmp);

        startActivityForResult(intent, 0);
    }


    public boolean keyBack() {
        // Steps back through history until the current URL contains the starting URL. For a start
        // URL "p", "p?x=1" counts as home. In that case, or with no history, the activity finishes
        // instead. It returns true either way, so the key is always consumed.
        if (mWebView.canGoBack() && !mWebView.getUrl().contains(mWebTransportModel.url)) {
            mWebView.goBack();
            return true;
        } else {
            this.activityWeakReference.get().finish();
            return true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Refreshed each time the activity is created, since the fragment may outlive an earlier
        // activity.
        this.activityWeakReference = new WeakReference<>(getActivity());
        // The kept root view already holds the WebView when the view is created again.
        if (mWebView == null) {
            initV(rootView);
            setView();
        }
    }

    /**
     * Set in shouldOverrideUrlLoading when an external app is opened, then consumed once in
     * onResume.
     */
    boolean isRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            // Adds the parameter only once. For example, "p?x=1" becomes "p?x=1&isRefresh=1" and
            // "p" becomes "p?isRefresh=1", while a URL already containing "isRefresh" is reloaded
            // unchanged.
            if (!url.contains("isRefresh")) {
                if (url.contains("?")) {
                    url = url + "&isRefresh=1";
                } else {
                    url = url + "?isRefresh=1";
                }
            }
            loadUrl();
            isRefresh = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setToolbarCallBack(ToolbarCallBack toolbarCallBack) {
        this.mToolbarCallBack = toolbarCallBack;
    }

    private ToolbarCallBack mToolbarCallBack;

    /**
     * Lets the host show or hide its toolbar; loadUrl calls it with false when the model has no
     * title.
     */
    public interface ToolbarCallBack {

        void showHide(boolean isVisible);
    }

    public void closeView() {

        // A payment toast page posts an EventBus event so its host can close the dialog. Any other
        // page finishes the whole activity.
        if (url.contains("/appPayToast")) {
            EventBus.getDefault().post(new YueXiaMessageEvent("close.web.dialog"));
        } else {
            getActivity().finish();
        }
    }

    private OverrideUrlCallBack mOverrideUrlCallBack;

    public void setOverrideUrlCallBack(OverrideUrlCallBack callBack) {
        this.mOverrideUrlCallBack = callBack;
    }

    /**
     * Return true to take over a navigation before the built-in scheme handling in the client
     * runs.
     */
    public interface OverrideUrlCallBack {
        boolean shouldOverrideUrlLoading(WebView webView, String url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
