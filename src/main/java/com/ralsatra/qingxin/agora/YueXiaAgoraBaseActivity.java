/*
 * Base activity for call screens that reaches the shared worker thread held by YueXiaAppContext,
 * and through it the event registry and the RtcEngine. Permission results go to YueXiaAppUtil
 * after the platform handling.
 */
package com.ralsatra.qingxin.agora;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.utils.YueXiaAppUtil;

import io.agora.rtc.RtcEngine;

/**
 * 视频通话页基类：提供声网工作线程、事件注册表和 RtcEngine，销毁时调用 deInitUIandEvent
 */
public abstract class YueXiaAgoraBaseActivity extends AppCompatActivity {

    protected abstract void initUIandEvent();

    protected abstract void deInitUIandEvent();

    /**
     * 摄像头、麦克风权限的申请结果交给 YueXiaAppUtil（进入通话页、接听时申请）
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        YueXiaAppUtil.getInstance().onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so subclasses can still unregister handlers while the
        // activity is intact.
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
        // Null until the worker has created the engine, and again after it exits.
        return worker().getRtcEngine();
    }
}
