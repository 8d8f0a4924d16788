package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.jzvd.JzvdStd;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.utils.YueXiaTLog;

/**
 * Loops its video: on completion the same source is set up again and restarted, and the bottom
 * progress bar stays hidden while playing or paused.
 */
public class YueXiaXVideoPlayer extends JzvdStd {
    private Context context;
    public FrameLayout surface_container;

    public YueXiaXVideoPlayer(Context context) {
        super(context);
        this.context = context;
    }

    public YueXiaXVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public YueXiaXVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context = context;

    }


    @Override
    public void init(Context context) {
        super.init(context);
        // Looked up after super.init, which has to run first so the layout holding this view
        // exists.
        surface_container = findViewById(R.id.surface_container);
        surface_container.setEnabled(false);
    }

    public void startOrPause() {
        // With no media engine there is nothing to toggle, so the call does nothing.
        if (mediaInterface == null) {
            return;
        }
        // The engine call and the stored state change together, so isPlay sees the new state on
        // the next toggle.
        if (isPlay()) {
            mediaInterface.pause();
            setState(STATE_PAUSE);
        } else {
            mediaInterface.start();
            setState(STATE_PLAYING);
        }
    }

    //当视频播放完成后调用
    @Override
    public void onAutoCompletion() {
        thumbImageView.setVisibility(View.GONE);
        // Full screen keeps that mode when set up again; any other mode runs the parent's
        // completion handling and goes back to the normal screen. The current URL must be a
        // String; it is already the proxied one, so it is set up as it is, not proxied again.
        if (screen == SCREEN_FULLSCREEN) {//全屏模式下
            onStateAutoComplete();         //执行标准状态正常播放完完成，重新播放
            super.setUp((String) jzDataSource.getCurrentUrl(), jzDataSource.title, SCREEN_FULLSCREEN);
        } else {
            super.onAutoCompletion();
            super.setUp((String) jzDataSource.getCurrentUrl(), jzDataSource.title, SCREEN_NORMAL);
        }
        YueXiaTLog.debug("循环播放");
        // Starting after setUp is what makes playback loop.
        startVideo();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        // remote sources are routed through the local caching proxy
        if (url.startsWith("http")) {
            super.setUp(YueXiaAppContext.getInstance().getProxy(context).getProxyUrl(url), title, screen);
        } else {
            super.setUp(url, title, screen);
        }
    }

    /**
     * startOrPause pauses when the state is one of these codes and starts otherwise.
     */
    private boolean isPlay() {
        return state == STATE_PREPARING || state == STATE_PLAYING || state == STATE_IDLE;
    }
}
