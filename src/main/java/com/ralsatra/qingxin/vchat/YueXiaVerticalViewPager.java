/*
 * Turns ViewPager's horizontal paging into vertical paging: touch coordinates are swapped before
 * ViewPager sees them, and a page transformer moves each page from its horizontal slot to a
 * vertical one.
 */
package com.ralsatra.qingxin.vchat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 上下滑动翻页的 ViewPager：页面纵向切换，触摸的横纵坐标互换后交给 ViewPager
 */
public class YueXiaVerticalViewPager extends ViewPager {

    public YueXiaVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Cancels ViewPager's own horizontal offset; at position 1 the page moves by
                // -width in x and +height in y, so it sits right below the current page.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Maps y onto the width and x onto the height: on 1080x1920, (540, 960) stays (540, 960)
        // while (0, 1920) becomes (1080, 0).
        ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // A second swap restores the original coordinates, since an event that is not intercepted
        // still goes on to the child views.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
