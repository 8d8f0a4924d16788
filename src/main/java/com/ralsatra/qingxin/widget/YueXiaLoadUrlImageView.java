/*
 * Loads an image into itself with Glide from either a local file path or a remote address.
 */
package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 加载网络地址或本地文件路径的图片
 */
public class YueXiaLoadUrlImageView extends AppCompatImageView {

    public YueXiaLoadUrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoadUrl(String urlOrLocalPath) {
        // null leaves the current image unchanged.
        if (urlOrLocalPath == null) {
            return;
        }
        File file = new File(urlOrLocalPath);
        // A path naming an existing file loads that File; anything else, such as an http address,
        // goes to Glide as a string.
        Glide.with(getContext()).load(file.exists() ? file : urlOrLocalPath).into(this);
    }
}
