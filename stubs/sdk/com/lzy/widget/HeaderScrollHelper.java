// Stand-in for HeaderViewPager's HeaderScrollHelper (com.lzy.widget): knows the page's scrollable view and
// whether it is scrolled to its top.
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {
    /** A page under the header; its scrollable view takes the scrolling once the header is gone. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mContainer = container;
    }

    /** True when the current page's scrollable view can't scroll further up (or there is none). */
    public boolean isTop() {
        View view = mContainer == null ? null : mContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
