/*
 * A FrameLayout that shows scrolling banner messages. Each addDanMuHorn call inflates one row,
 * fills in the sender and content, and slides the row linearly over eight seconds from the right
 * edge until it is fully past the left edge. The row is then removed. Several rows can be in
 * flight at once, each with its own animator.
 */
package com.ralsatra.qingxin.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsatra.qingxin.R;

/**
 * 主页的弹幕条：addDanMuHorn 加入一条从右向左滚过的消息（发送者 + 内容），滚完即移除。
 */
public class YueXiaDanMuView extends FrameLayout {

    private static final long DURATION = 8000;

    public YueXiaDanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDanMuHorn(String sender, String content) {
        final View item = LayoutInflater.from(getContext()).inflate(R.layout.yue_xia_item_dan_mu, this, false);
        ((TextView) item.findViewById(R.id.tv_dan_mu_name)).setText(sender);
        ((TextView) item.findViewById(R.id.tv_dan_mu_content)).setText(content);
        addView(item);
        // Measuring before layout gives the row's natural width, which the slide needs for its end
        // position.
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // For example, a 1080 px wide view and a 300 px row move from x=1080 to x=-300, covering
        // 1380 px in 8000 ms. Before this view is laid out, getWidth() is 0 and the row starts at
        // the left edge.
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X,
                getWidth(), -item.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(item);
            }
        });
        animator.start();
    }
}
