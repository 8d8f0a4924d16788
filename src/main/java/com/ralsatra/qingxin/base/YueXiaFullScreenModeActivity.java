/*
 * Immersive base activity. It only registers the activity with YueXiaAppManager, makes the status
 * bar translucent and hides any action bar, then unregisters on destroy. The subclass must set its
 * own layout and bind its own views.
 */
package com.ralsatra.qingxin.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsatra.qingxin.YueXiaAppManager;

/**
 * 沉浸式全屏 Activity 基类，布局和控件绑定由子类自己完成
 */
public class YueXiaFullScreenModeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching removeActivity in onDestroy keeps the manager's list to live activities.
        YueXiaAppManager.getAppManager().addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YueXiaAppManager.getAppManager().removeActivity(this);
    }
}
