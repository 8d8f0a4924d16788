package com.ralsatra.qingxin.agora;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsatra.qingxin.YueXiaAppContext;

import io.agora.rtc.RtcEngine;

/**
 * 视频通话页基类：提供声网工作线程、事件注册表和 RtcEngine，销毁时调用 deInitUIandEvent
 */
public abstract class YueXiaAgoraBaseActivity extends AppCompatActivity {

    protected abstract void initUIandEvent();

    protected abstract void deInitUIandEvent();

    @Override
    protected void onDestroy() {
        deInitUIandEvent();
        super.onDestroy();
    }

    protected YueXiaWorkerThread worker() {
        return YueXiaAppContext.getInstance().getWorkerThread();
    }

    protected YueXiaWorkerThread.YueXiaEngineEventHandler event() {
        return worker().eventHandler();
    }

    protected RtcEngine rtcEngine() {
        return worker().getRtcEngine();
    }
}
