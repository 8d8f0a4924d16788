/*
 * Turns receipt of JPush messages on and off with one image button, and keeps the chosen state in
 * shared preferences under KEY_PUSH_OPEN. The saved value sets the button image when the view is
 * created. Each tap flips the saved value, calls the push SDK to match, saves the new value, and
 * redraws the image.
 */
package com.ralsatra.qingxin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.base.YueXiaBaseFragment;
import com.ralsatra.qingxin.utils.YueXiaSharedPreUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.jpush.android.api.JPushInterface;

/**
 * 推送管理：开关接收推送消息，开关状态保存在本地
 */
public class YueXiaPushManageFragment extends YueXiaBaseFragment {

    /**
     * When the key has never been saved, every read uses the default true, so push counts as on.
     */
    private static final String KEY_PUSH_OPEN = "push_open";

    ImageButton mBtnStartOrClosePush;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yue_xia_fragment_push_manage, container, false);
        unbinder = ButterKnife.bind(this, view);
        updateSwitch(YueXiaSharedPreUtil.getBoolean(getActivity(), KEY_PUSH_OPEN, true));
        // The fragment itself is the click listener; its onClick below overrides the base class's
        // handler.
        mBtnStartOrClosePush.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The new state comes from the saved value, not from the button image. For example, a
        // saved true gives open false, which stops push and saves false.
        boolean open = !YueXiaSharedPreUtil.getBoolean(getActivity(), KEY_PUSH_OPEN, true);
        if (open) {
            // The application context is passed so the SDK does not keep a reference to the
            // activity.
            JPushInterface.resumePush(getActivity().getApplicationContext());
        } else {
            JPushInterface.stopPush(getActivity().getApplicationContext());
        }
        // The value is saved after the SDK call and before the button image is updated.
        YueXiaSharedPreUtil.put(getActivity(), KEY_PUSH_OPEN, open);
        updateSwitch(open);
    }

    private void updateSwitch(boolean open) {
        mBtnStartOrClosePush.setImageResource(open ? R.drawable.yue_xia_global_switch_on : R.drawable.yue_xia_global_switch_off);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
