/*
 * A read-only, small-style rating bar fixed at five stars in half-star steps.
 */
package com.ralsatra.qingxin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 主播星级（只读，五颗星，可显示半星）
 */
public class YueXiaMyRatingBar extends RatingBar {

    public YueXiaMyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.5f);
        setIsIndicator(true);
    }

    public void setStar(double star) {
        // The double is narrowed to float and rounded to the nearest half star: 3.7 shows as 3.5,
        // and 3.8 shows as 4.
        setRating((float) star);
    }
}
