/*
 * Builds a horizontal row in code: a title TextView that takes all spare width through weight 1,
 * then a content TextView sized to its text at the right end. The title comes from the
 * android:text attribute on the layout tag, read straight from the AttributeSet. After
 * construction, setContentText is the only way to change the content.
 */
package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * “我的”页的一行：左边标题（布局里的 android:text），右边内容文字
 */
public class YueXiaXMyInfoItemLayout extends LinearLayout {
    private final TextView mContent;

    public YueXiaXMyInfoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        // getAttributeResourceValue gives 0 for a literal string or a missing attribute, so those
        // cases fall through to getAttributeValue; a null attrs leaves the title empty.
        int textRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
        title.setText(textRes != 0 ? context.getString(textRes)
                : attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        title.setTextColor(Color.parseColor("#333333"));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mContent = new TextView(context);
        mContent.setTextColor(Color.parseColor("#9B9EAB"));
        addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContentText(String text) {
        mContent.setText(text);
    }
}
