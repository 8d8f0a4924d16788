/*
 * Base class for full-screen activities. It registers the activity with YueXiaAppManager, makes
 * the status bar translucent and sets up the action bar before the layout is set. It then binds
 * views with ButterKnife and calls init, initView and initData in that order. On destroy it
 * releases the bindings and unregisters the activity.
 */
package com.ralsatra.qingxin.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsatra.qingxin.YueXiaAppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 全屏 Activity 基类：设置布局、绑定控件，再依次 init / initView / initData
 */
public abstract class YueXiaBaseFullModeActivity extends AppCompatActivity implements View.OnClickListener {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YueXiaAppManager.getAppManager().addActivity(this);
        // The translucent status flag is added before the content is set, so the layout can draw
        // under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // hasActionBar defaults to false, so the bar is hidden unless a subclass overrides it.
            // When it is shown, the up arrow appears only if hasBackButton also returns true.
            if (hasActionBar()) {
                actionBar.setDisplayHomeAsUpEnabled(hasBackButton());
            } else {
                actionBar.hide();
            }
        }
        // With a layout id of 0 nothing is set, and ButterKnife then binds against whatever
        // content the activity already has.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        init(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        YueXiaAppManager.getAppManager().removeActivity(this);
    }

    protected abstract int getLayoutId();

    protected void init(Bundle savedInstanceState) {
    }

    protected boolean hasActionBar() {
        return false;
    }

    protected boolean hasBackButton() {
        return false;
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }
}
