/*
 * Runs the standard setup for ordinary activities. It registers the activity with
 * YueXiaAppManager, sets the layout, binds views with ButterKnife, then calls the subclass hooks
 * in a fixed order. On destroy it releases the views bound by ButterKnife and unregisters the
 * activity.
 */
package com.ralsatra.qingxin.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsatra.qingxin.YueXiaAppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类：设置布局、绑定控件，再依次 init / initActionBar / initView / initData
 */
public abstract class YueXiaBaseActivity extends AppCompatActivity implements View.OnClickListener {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YueXiaAppManager.getAppManager().addActivity(this);
        // A layout id of 0 skips setContentView, so the subclass must set its own content, at the
        // latest in init.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Binding runs after setContentView so that it can find the views; init, initView and
        // initData can then use the bound fields.
        unbinder = ButterKnife.bind(this);
        init(savedInstanceState);
        // The action bar is shown by default; a subclass that returns false from hasActionBar gets
        // the bar hidden instead of set up.
        if (hasActionBar()) {
            initActionBar(getSupportActionBar());
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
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
        return true;
    }

    protected void initActionBar(ActionBar actionBar) {
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }
}
