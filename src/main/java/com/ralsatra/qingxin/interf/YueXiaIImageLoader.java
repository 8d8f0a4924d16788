/*
 * Contract for loading an image into an ImageView, either by URL or by resource ID. The variants
 * differ by image kind and shape. One takes a corner radius, and one takes a listener for loading
 * events.
 */
package com.ralsatra.qingxin.interf;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载接口
 */
public interface YueXiaIImageLoader {
    void loadImageUserHeadBig(Context context, String url, ImageView view);

    void loadImageUserHead(Context context, String url, ImageView view);

    void loadImageHighDefinite(Context context, String url, ImageView view);

    void loadImageHighDefinite(Context context, String url, ImageView view, ImageLoadingListener listener);

    void loadImage_glide(Context context, String url, ImageView view);

    void loadImage_circle(Context context, String url, ImageView view);

    void loadImage_round(Context context, String url, ImageView view, int radius);

    void loadSourceImage_glide(Context context, int resId, ImageView view);
}
