/*
 * An ImageView that loads an avatar from a url with Glide, cropped to a circle, and shows a
 * default head image when there is no url.
 */
package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;

/**
 * 圆形头像：按地址加载，地址为空时显示默认头像
 */
public class YueXiaAvatarView extends AppCompatImageView {

    public YueXiaAvatarView(Context context) {
        super(context);
    }

    public YueXiaAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YueXiaAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAvatarUrl(String url) {
        // When YueXiaStringUtil.isEmpty accepts the url, no request is made and the default head
        // is set directly, without the circle crop.
        if (YueXiaStringUtil.isEmpty(url)) {
            setImageResource(R.drawable.yue_xia_default_head);
            return;
        }
        // The default head serves as both the placeholder while loading and the error image, so a
        // failed load still shows a head.
        Glide.with(getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.yue_xia_default_head)
                        .error(R.drawable.yue_xia_default_head))
                .into(this);
    }
}
