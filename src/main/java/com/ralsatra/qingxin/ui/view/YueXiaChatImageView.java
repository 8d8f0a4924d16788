package com.ralsatra.qingxin.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * 私聊里的图片气泡，按网络地址加载图片。
 */
public class YueXiaChatImageView extends AppCompatImageView {

    public YueXiaChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this).load(url).into(this);
    }
}
