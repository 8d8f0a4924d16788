/*
 * Sends HTTP requests through the OkHttpUtils builders: GET and form POST with string parameter
 * maps, and a multipart POST that carries one file plus the map's entries as form fields. Each
 * static method copies every map entry into its builder in the map's insertion order, then builds
 * the call and executes it with the given StringCallback, which receives the response. Only post
 * sets a connect timeout and adds the app's identity and login headers.
 */
package com.ralsatra.qingxin.api.remote;

import com.ralsatra.qingxin.YueXiaAppConfig;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.utils.ChannelUtil;
import com.ralsatra.qingxin.utils.Utility;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 封装网络请求params的包装类
 */
public class YueXiaBasicApi {
    /**
     * Map given to the constructor; none of the methods shown here reads it.
     */
    private LinkedHashMap<String, Object> mMap;
    public YueXiaBasicApi(LinkedHashMap<String, Object> map) {
        this.mMap = map;
    }

    /**
     * Sends the request to YueXiaAppConfig.MAIN_URL.
     */
    public static void doGet(LinkedHashMap<String, String> map, StringCallback callback) {
        doGet(map, callback, YueXiaAppConfig.MAIN_URL);
    }

    /**
     * A null or empty map sends the bare url; otherwise each entry becomes a query parameter,
     * added in LinkedHashMap insertion order.
     */
    public static void doGet(LinkedHashMap<String, String> map, StringCallback callback, String url) {
        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        if (map != null && !map.isEmpty()) {
            Set<String> keys = map.keySet();
            if (keys != null && !keys.isEmpty()) {
                for (String key : keys) {
                    getBuilder.addParams(key, map.get(key));
                }
                getBuilder.build().execute(callback);
                getBuilder.build().cancel();
            } else {
                getBuilder.build().execute(callback);
            }
        } else {
            getBuilder.build().execute(callback);
        }

    }

    public static void post(LinkedHashMap<String, String> map, StringCallback callback, String url) {

        // The timeout is set on the OkHttpUtils instance returned by getInstance(), so it is not
        // limited to this one builder.
        OkHttpUtils.getInstance().setConnectTimeout(5000, TimeUnit.MILLISECONDS);

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        // The headers and the url are set for every post, with or without parameters. versionCode
        // is an int, and appending "" turns it into the header string, e.g. 23 becomes "23".
        postFormBuilder.addHeader("v", YueXiaAppContext.getInstance().getPackageInfo().versionCode + "");
        postFormBuilder.addHeader("apiv", "14");
        postFormBuilder.addHeader("app", "1");
        postFormBuilder.addHeader("tune", ChannelUtil.getChannel(YueXiaAppContext.context()));
        postFormBuilder.addHeader("device", Utility.getPhoneBrand());
        postFormBuilder.addHeader("uuid", YueXiaAppContext.getInstance().deviceId);
        postFormBuilder.addHeader("os", Utility.getBuildVersion());
        // The lid and authorizecode headers carry the uid and token that the app context currently
        // holds.
        postFormBuilder.addHeader("lid", YueXiaAppContext.getInstance().getLoginUid());
        postFormBuilder.addHeader("authorizecode", YueXiaAppContext.getInstance().getToken());
        postFormBuilder.url(url);
        if (map != null && !map.isEmpty()) {
            Set<String> keys = map.keySet();
            if (keys != null && !keys.isEmpty()) {


                for (String key :
                        keys) {
                    postFormBuilder.addParams(key, map.get(key));
                }

                postFormBuilder
                        .build()
                        .execute(callback);
                postFormBuilder.build().cancel();
            } else  {
                postFormBuilder.build().execute(callback);
            }
        } else  {
            postFormBuilder.build().execute(callback);
        }

    }

    /**
     * The map carries "file" (a File), "type" (passed as the file name argument) and "url" (the
     * target).
     */
    public static void postFile(LinkedHashMap<String, Object> map, StringCallback callback) {

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.addFile("file", String.valueOf(map.get("type")), (File) map.get("file"));
        if (map != null && !map.isEmpty()) {
            Set<String> keys = map.keySet();
            if (keys != null && !keys.isEmpty()) {


                for (String key :
                        keys) {
                    // Every entry is also sent as a form field, including "file", "type" and
                    // "url"; String.valueOf on the File gives its path string, e.g.
                    // "/sdcard/a.jpg".
                    postFormBuilder.addParams(key, String.valueOf(map.get(key)));
                }

                // The url is set only on this branch, where the map has entries.
                postFormBuilder
                        .url(String.valueOf(map.get("url")))
                        .build()
                        .execute(callback);
                postFormBuilder.build().cancel();
            } else  {
                postFormBuilder.build().execute(callback);
            }
        } else  {
            postFormBuilder.build().execute(callback);
        }

    }

}
