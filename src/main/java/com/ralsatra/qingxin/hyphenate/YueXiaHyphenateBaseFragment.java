/*
 * Base for IM fragments: the subclass names its layout, the base inflates it, and init runs once
 * the view exists.
 */
package com.ralsatra.qingxin.hyphenate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * IM 页面的基类：onCreateView 加载 getLayoutRes()，子类绑定视图后，在 onViewCreated 中调用 init()。
 */
public abstract class YueXiaHyphenateBaseFragment extends Fragment {

    protected abstract int getLayoutRes();

    protected void init() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after super.onViewCreated, so the view tree is in place when subclass setup
        // reads it.
        init();
    }
}
