// Stand-in for HeaderViewPager (com.lzy.widget): a vertical LinearLayout whose first child is a header and whose
// rest fill the view's height; dragging up scrolls the header away first, dragging down brings it back once the
// current page's scrollable view is at its top; in between the page scrolls itself.
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

public class HeaderViewPager extends LinearLayout {
    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final HeaderScrollHelper mHelper = new HeaderScrollHelper();
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private VelocityTracker mVelocity;
    private OnScrollListener mListener;
    private int mMaxY;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    /**
     * No custom attributes are read from attrs, such as the library's top offset, so the header
     * always scrolls fully out of view.
     */
    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mMinFling = config.getScaledMinimumFlingVelocity();
        mMaxFling = config.getScaledMaximumFlingVelocity();
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer container) {
        mHelper.setCurrentScrollableContainer(container);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mMaxY = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
        // measured once more with the header's height added, so the content below it fills the view
        int height = MeasureSpec.getSize(heightMeasureSpec) + mMaxY;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, mMaxY));
        super.scrollTo(0, clamped);
        if (mListener != null) {
            mListener.onScroll(clamped, mMaxY);
        }
    }

    /** Whether a drag by dy (positive = finger moving up) belongs to the header. */
    private boolean headerTakes(float dy) {
        return (dy > 0 && getScrollY() < mMaxY) || (dy < 0 && getScrollY() > 0 && mHelper.isTop());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mDownY - ev.getY();
                if (Math.abs(dy) > mTouchSlop && headerTakes(dy)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocity == null) {
            mVelocity = VelocityTracker.obtain();
        }
        mVelocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - ev.getY();
                mLastY = ev.getY();
                if (headerTakes(dy)) {
                    scrollTo(0, getScrollY() + (int) dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                mVelocity.computeCurrentVelocity(1000, mMaxFling);
                int velocityY = (int) -mVelocity.getYVelocity();
                if (Math.abs(velocityY) > mMinFling) {
                    mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, mMaxY);
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mVelocity.recycle();
                mVelocity = null;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
