/*
 * Adds no behaviour to GridLayoutManager. Its only constructor passes the span count, orientation
 * and reverse flag through unchanged.
 */
package com.ralsatra.qingxin.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在滚动布局里的 RecyclerView 用的 GridLayoutManager（它本就自动测量，高度不受限时排出全部行）
 */
public class YueXiaFullyGridLayoutManager extends GridLayoutManager {

    public YueXiaFullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
