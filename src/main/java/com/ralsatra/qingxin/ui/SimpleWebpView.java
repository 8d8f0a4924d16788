/*
 * Shows an image resource and starts or stops its animation when the drawable is Animatable,
 * recording the state in running. loadRes swaps the image, and autoPlay decides whether a newly
 * loaded resource starts by itself.
 */
package com.ralsatra.qingxin.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 播放动画 WebP 资源（网页加载动画），可开始、停止。
 */
public class SimpleWebpView extends AppCompatImageView {

    private boolean autoPlay;
    /**
     * Set by start and cleared by stop even when the drawable is not Animatable, so it records the
     * request rather than the drawable's state.
     */
    private boolean running;

    public SimpleWebpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadRes(int drawableResId) {
        stop();
        setImageResource(drawableResId);
        if (autoPlay) {
            start();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Turning autoPlay off does not stop a running animation; it only affects later loads.
        if (autoPlay && !running) {
            start();
        }
    }

    public void start() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        running = true;
    }

    public void stop() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
