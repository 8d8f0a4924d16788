/*
 * A horizontal row holding a 0 to 100 SeekBar that takes all spare width, with a white number
 * label on its right. The label does not follow the bar by itself: callers register their own
 * listener through setOnSeekBarChangeListener and call updateTextview with the progress to refresh
 * it.
 */
package com.quararen.beautyui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 美颜滑杆：SeekBar（0~100）加右侧的数值。
 * Java 类，Kotlin 调用方既用 getSeekBar() 也用 .seekBar。
 */
public class IndicatorSeekBar extends LinearLayout {

    private final SeekBar mSeekBar;
    private final TextView mTextView;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(100);
        // Zero width with weight 1 makes the bar fill whatever space the label leaves.
        addView(mSeekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setMinEms(2);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts at 0 to match the new bar's initial progress.
        updateTextview(0);
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        mSeekBar.setOnSeekBarChangeListener(l);
    }

    public void updateTextview(int progress) {
        mTextView.setText(String.valueOf(progress));
    }
}
