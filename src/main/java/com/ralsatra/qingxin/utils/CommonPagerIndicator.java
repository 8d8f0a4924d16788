/*
 * Draws one Drawable as the selected-tab indicator for a MagicIndicator navigator. The navigator
 * supplies each tab's position data. On every scroll callback, the drawable's left and right edges
 * are interpolated between the current tab and the next one. onDraw then places the drawable at
 * the bottom of the view, raised by mYOffset. The setters only store their values; changes show on
 * the next scroll and draw.
 */
package com.ralsatra.qingxin.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 用一张图片作为选中标签下方的指示器，随 ViewPager 滑动
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    /** 图片宽度随标题宽度 */
    public static final int MODE_MATCH_EDGE = 0;
    /** 图片宽度随标题文字宽度 */
    public static final int MODE_WRAP_CONTENT = 1;
    /** 图片宽度固定为 drawableWidth */
    public static final int MODE_EXACTLY = 2;

    /**
     * Holds one of the MODE_ constants; the default of 0 is MODE_MATCH_EDGE.
     */
    private int mMode;
    private Drawable mIndicatorDrawable;
    private float mDrawableWidth;
    private float mDrawableHeight;
    private float mYOffset;
    private List<PositionData> mPositionDataList;
    /**
     * Current horizontal edges in pixels. Both are 0 until the first onPageScrolled, so nothing
     * visible is drawn before then.
     */
    private float mLeft;
    private float mRight;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicatorDrawable == null || mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Indexes are clamped, so the last tab, which has no next tab, interpolates with itself
        // and stays put.
        PositionData current = mPositionDataList.get(Math.min(position, mPositionDataList.size() - 1));
        PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
        float currentLeft = left(current), currentRight = right(current);
        float nextLeft = left(next), nextRight = right(next);
        // Example: the current tab spans 0 to 100, the next spans 100 to 260, and the offset is
        // 0.25. The edges become 25 and 140.
        mLeft = currentLeft + (nextLeft - currentLeft) * positionOffset;
        mRight = currentRight + (nextRight - currentRight) * positionOffset;
        invalidate();
    }

    private float left(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            // Centers a fixed-width drawable within the tab. A 100 px tab at left 200 with a 40 px
            // drawable gives edges at 230 and 270.
            return data.mLeft + (data.width() - mDrawableWidth) / 2;
        }
        // Any mode value other than the three constants behaves like MODE_MATCH_EDGE.
        return mMode == MODE_WRAP_CONTENT ? data.mContentLeft : data.mLeft;
    }

    private float right(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            return data.mLeft + (data.width() + mDrawableWidth) / 2;
        }
        return mMode == MODE_WRAP_CONTENT ? data.mContentRight : data.mRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndicatorDrawable == null) {
            return;
        }
        // The drawable's bottom sits mYOffset above the view's bottom, and its top sits
        // mDrawableHeight above that. Float values are truncated to whole pixels.
        int bottom = (int) (getHeight() - mYOffset);
        mIndicatorDrawable.setBounds((int) mLeft, (int) (bottom - mDrawableHeight), (int) mRight, bottom);
        mIndicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is stored as given and read again on each scroll.
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setDrawableWidth(float drawableWidth) {
        mDrawableWidth = drawableWidth;
    }

    public void setDrawableHeight(float drawableHeight) {
        mDrawableHeight = drawableHeight;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
    }
}
