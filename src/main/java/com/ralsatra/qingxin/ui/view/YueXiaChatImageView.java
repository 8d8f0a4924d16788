/*
 * A chat image-bubble view that takes all of its behavior from its parent class and adds only the
 * constructor used when inflating from layout XML.
 */
package com.ralsatra.qingxin.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsatra.qingxin.widget.YueXiaLoadUrlImageView;

/**
 * 私聊里的图片气泡，按网络地址（或本地路径）加载图片。
 */
public class YueXiaChatImageView extends YueXiaLoadUrlImageView {

    public YueXiaChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
