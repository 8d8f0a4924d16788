/*
 * Flow layout for user tags. setLabels rebuilds one rounded, colored TextView for each tag model.
 * onMeasure wraps the children into rows within the available width to size the group, and
 * onLayout repeats the same wrapping to place them. Both passes use the same gap between items and
 * between rows, so the two methods must be changed together.
 */
package com.ralsatra.qingxin.vchat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsatra.qingxin.proto.model.YueXiaACUserTagMetaDataModel;

import java.util.List;

/**
 * 自动换行的标签组：每个标签显示名称，背景为标签颜色
 */
public class YueXiaLabelGroup extends ViewGroup {

    /**
     * Gap in pixels (6 dp), used both between labels on a row and between rows.
     */
    private final int mSpacing;

    public YueXiaLabelGroup(Context context) {
        this(context, null);
    }

    public YueXiaLabelGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = dp(6);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Clears the old labels first. A null list leaves the group empty, and entries that are not
     * tag models are skipped.
     */
    public void setLabels(List labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (Object item : labels) {
            if (!(item instanceof YueXiaACUserTagMetaDataModel)) {
                continue;
            }
            YueXiaACUserTagMetaDataModel tag = (YueXiaACUserTagMetaDataModel) item;
            TextView label = new TextView(getContext());
            label.setText(tag.getName());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(Color.WHITE);
            label.setPadding(dp(8), dp(2), dp(8), dp(2));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(10));
            int color = Color.GRAY;
            // A null or invalid color string leaves the background gray.
            try {
                color = Color.parseColor(tag.getColor());
            } catch (Exception ignored) {
            }
            bg.setColor(color);
            label.setBackground(bg);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit, so every label stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test puts a label wider than the row on a row of its own instead of
            // leaving a blank row before it.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + mSpacing;
                x = 0;
                lineHeight = 0;
            }
            // x carries a trailing gap, which the width line removes. For example, with max width
            // 200, three labels of width 80 and a gap of 12, x goes 92 then 184. Since 184 + 80 >
            // 200, the third label wraps, giving a width of 172 and two rows.
            x += w + mSpacing;
            width = Math.max(width, x - mSpacing);
            lineHeight = Math.max(lineHeight, h);
        }
        // Adds the last row, since the wrap step only counts rows that are already finished.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in the group's own coordinates, inside the padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same wrap test as onMeasure, shifted by the left padding, so the rows here match the
            // measured size.
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += lineHeight + mSpacing;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
