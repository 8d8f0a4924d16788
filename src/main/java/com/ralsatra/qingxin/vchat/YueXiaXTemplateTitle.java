/*
 * Builds a title bar in code: a back-arrow ImageView pinned to the left and a single-line TextView
 * centred in the whole bar, with its text read from android:text in the layout attributes.
 */
package com.ralsatra.qingxin.vchat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 页面标题栏：左侧返回按钮 + 居中标题（标题可在布局里用 android:text 给出）
 */
public class YueXiaXTemplateTitle extends RelativeLayout {

    /**
     * The standard Android attribute namespace, used to read android:text without declaring a
     * styleable.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private ImageView mLeftBtn;
    private TextView mTitle;

    public YueXiaXTemplateTitle(Context context) {
        // Bars built in code get no attributes, so the title starts empty until setTitleText is
        // called.
        this(context, null);
    }

    public YueXiaXTemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels for the current screen; at density 2.0 this is 96px, used both as the
        // bar's minimum height and as the square size of the back button.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);

        mLeftBtn = new ImageView(context);
        mLeftBtn.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mLeftBtn.setColorFilter(Color.parseColor("#323232"));
        mLeftBtn.setScaleType(ImageView.ScaleType.CENTER);
        mLeftBtn.setContentDescription("返回");
        LayoutParams lp = new LayoutParams(height, height);
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(mLeftBtn, lp);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setTextColor(Color.parseColor("#323232"));
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine(true);
        LayoutParams tp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the parent rather than placed beside the button, so the title stays centred
        // on the bar whatever width the button takes.
        tp.addRule(CENTER_IN_PARENT);
        addView(mTitle, tp);

        if (attrs != null) {
            // A resource reference comes back as a non-zero id; a literal string gives 0 and is
            // read as raw text instead, and an absent attribute makes getAttributeValue return
            // null.
            int textRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            if (textRes != 0) {
                mTitle.setText(textRes);
            } else {
                mTitle.setText(attrs.getAttributeValue(ANDROID_NS, "text"));
            }
        }
    }

    /**
     * The back button does nothing until a listener is set here.
     */
    public void setLeftBtnListener(OnClickListener l) {
        mLeftBtn.setOnClickListener(l);
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }
}
