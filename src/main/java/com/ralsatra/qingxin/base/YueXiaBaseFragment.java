/*
 * Gives fragments empty initView and onClick hooks; a subclass loads its own layout and binds its
 * views.
 */
package com.ralsatra.qingxin.base;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：子类自己加载布局并绑定控件
 */
public class YueXiaBaseFragment extends Fragment implements View.OnClickListener {

    public YueXiaBaseFragment() {
    }

    public void initView(View view) {
    }

    @Override
    public void onClick(View v) {
    }
}
