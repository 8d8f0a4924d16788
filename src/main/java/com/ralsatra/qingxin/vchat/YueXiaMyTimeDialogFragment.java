/*
 * Fetches the logged-in user's call and online durations for today and for this week, and shows
 * them in a dialog. The request is sent once from onCreateView, right after binding. Its reply
 * writes six text views: two with the current date and four with durations formatted from seconds.
 * A reply that arrives after the view is destroyed is dropped by checking getView().
 */
package com.ralsatra.qingxin.vchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.fragment.YueXiaBaseDialogFragment;
import com.ralsatra.qingxin.proto.YueXiaApiProtoHelper;
import com.ralsatra.qingxin.utils.YueXiaTimeFormater;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 我的时长对话框：今日和本周的通话、在线时长（与 YueXiaMyTimeActivity 同一布局和请求），返回键关闭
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
        // Sent only when the view is created, so the figures are not refreshed while the dialog
        // stays open.
        YueXiaApiProtoHelper.sendACKpiQueryReq(getActivity(), YueXiaAppContext.getInstance().getLoginUid(), YueXiaAppContext.getInstance().getToken(), new YueXiaApiProtoHelper.ACKpiQueryReqCallback() {
            @Override
            public void onError(int code, String msg) {
                // Uses the application-wide context, so the toast does not depend on this dialog
                // still being attached.
                Toast.makeText(YueXiaAppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(int weekOnlineSeconds, int weekCallSeconds, int todayOnlineSeconds, int todayCallSeconds) {
                // getView() is null once the view is destroyed; returning here keeps setText from
                // dereferencing a missing view.
                if (getView() == null) {
                    return;
                }
                // A single formatted current time labels both the call section and the online
                // section.
                String date = YueXiaTimeFormater.timeToStrLong(System.currentTimeMillis());
                setText(R.id.tv_call_date, date);
                setText(R.id.tv_standby_date, date);
                setText(R.id.tv_call_current, YueXiaTimeFormater.secondToStrLong(todayCallSeconds));
                setText(R.id.tv_call_total, "本周累计时长：" + YueXiaTimeFormater.secondToStrLong(weekCallSeconds));
                setText(R.id.tv_standby_current, YueXiaTimeFormater.secondToStrLong(todayOnlineSeconds));
                setText(R.id.tv_standby_total, "本周累计时长：" + YueXiaTimeFormater.secondToStrLong(weekOnlineSeconds));
            }
        });
        return view;
    }

    /**
     * Finds a text view by id in the fragment's current view; the caller must make sure getView()
     * is not null first, as onResponse does.
     */
    private void setText(int id, String text) {
        ((TextView) getView().findViewById(id)).setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }
}
