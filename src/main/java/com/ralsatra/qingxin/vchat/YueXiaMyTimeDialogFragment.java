package com.ralsatra.qingxin.vchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.fragment.YueXiaBaseDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 我的时长对话框：标题栏，返回键关闭
 */
public class YueXiaMyTimeDialogFragment extends YueXiaBaseDialogFragment {

    YueXiaXTemplateTitle titleLayout;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yue_xia_fragment_vchat_my_time_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleLayout.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
