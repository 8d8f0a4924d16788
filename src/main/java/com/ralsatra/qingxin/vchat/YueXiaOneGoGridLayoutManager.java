/*
 * Grid layout manager for RecyclerView that catches an IndexOutOfBoundsException raised during
 * horizontal scrolling instead of letting it crash the app. When one happens it logs, prints the
 * stack trace and reports zero pixels scrolled. It also turns off predictive item animations; the
 * constructors only pass through to GridLayoutManager.
 */
package com.ralsatra.qingxin.vchat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.qingxin.utils.YueXiaTLog;

public class YueXiaOneGoGridLayoutManager extends GridLayoutManager {
	public YueXiaOneGoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public YueXiaOneGoGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
	}

	public YueXiaOneGoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
		super(context, spanCount, orientation, reverseLayout);
	}

	@Override
	public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
		// Stays 0 if the superclass throws, telling RecyclerView that none of dx was consumed on
		// that pass.
		int ret = 0;
		try {
			ret = super.scrollHorizontallyBy(dx, recycler, state);
		} catch (IndexOutOfBoundsException e) {
			YueXiaTLog.info("hello", "scrollHorizontallyBy, IndexOutOfBoundsException");
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public boolean supportsPredictiveItemAnimations() {
		// Returning false makes RecyclerView skip the pre-layout pass it runs for predictive
		// animations; item changes still animate, just without that pass.
		return false;
	}


}
