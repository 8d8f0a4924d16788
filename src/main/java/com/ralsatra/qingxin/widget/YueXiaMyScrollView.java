/*
 * Vertical scroll container that takes the touch stream from its children once the finger has
 * moved vertically past the system touch slop, while taps and small moves still reach the
 * children.
 */
package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class YueXiaMyScrollView extends ScrollView {
    //按下时候的坐标
    private int downX;
    private int downY;
    /**
     * Scaled pixel distance a move must exceed to count as a scroll, read from ViewConfiguration
     * in every constructor.
     */
    private int mTouchSlop;

    public YueXiaMyScrollView(Context context) {
        super(context);
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public YueXiaMyScrollView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public YueXiaMyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) e.getRawY();
                // Only vertical travel from the down point counts: with a slop of 16, a 20-pixel
                // vertical move intercepts, while a horizontal move of any size does not.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    //ScrollView 滑动的时候拦截子view的touch事件
                    return true;
                }
        }
        return super.onInterceptTouchEvent(e);
    }


}
