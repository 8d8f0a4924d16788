/*
 * Maps a numeric status to a label and a text colour: 1 and 2 have their own pair, and any other
 * value, including negative or unknown codes, gets the offline pair. statusTag replaces only the
 * label; the colour always follows the status.
 */
package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 在线状态标签：0 离线，1 在线，2 忙碌；服务端给了状态文字时显示该文字。
 */
public class YueXiaStatusTextView extends AppCompatTextView {

    public YueXiaStatusTextView(Context context) {
        super(context);
    }

    public YueXiaStatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(int status, String statusTag) {
        String text;
        int color;
        switch (status) {
            case 1:
                text = "在线";
                color = Color.parseColor("#33E89A");
                break;
            case 2:
                text = "忙碌";
                color = Color.parseColor("#F76718");
                break;
            default:
                text = "离线";
                color = Color.parseColor("#9B9EAB");
                break;
        }
        // A null or empty tag falls back to the built-in label, so setStatus(7, null) shows 离线.
        setText(TextUtils.isEmpty(statusTag) ? text : statusTag);
        setTextColor(color);
    }
}
