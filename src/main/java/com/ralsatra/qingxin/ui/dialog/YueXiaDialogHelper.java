/*
 * Static entry points that each build a fresh dialog fragment, fill its arguments where needed,
 * and show it on the given FragmentManager through one shared helper. The caller must pass a
 * FragmentManager that can still commit, because DialogFragment.show performs a fragment
 * transaction.
 */
package com.ralsatra.qingxin.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralsatra.qingxin.fragment.YueXiaSettingDialogFragment;
import com.ralsatra.qingxin.vchat.YueXiaAttentionDialogFragment;
import com.ralsatra.qingxin.vchat.YueXiaVChatAppointmentDialogFragment;
import com.ralsatra.qingxin.vchat.YueXiaVChatBindPhoneDialogFragment;
import com.ralsatra.qingxin.vchat.YueXiaVChatGiftContributionDialogFragment;
import com.ralsatra.qingxin.vchat.YueXiaVChatOtherInfoDialogFragment;

/**
 * 打开应用的各个对话框页面
 */
public class YueXiaDialogHelper {

    /**
     * The fragment's simple class name becomes its tag, so each dialog type has its own tag and
     * can be found later with findFragmentByTag. Showing the same type twice adds two fragments
     * under that one tag.
     */
    private static void show(DialogFragment fragment, FragmentManager fm) {
        fragment.show(fm, fragment.getClass().getSimpleName());
    }

    /**
     * 其他用户的资料页
     */
    public static void showVchatOtherInfoDialogFragment(FragmentManager fm, String uid) {
        YueXiaVChatOtherInfoDialogFragment fragment = new YueXiaVChatOtherInfoDialogFragment();
        Bundle bundle = new Bundle();
        // The uid travels under the argument key "UID", and the receiving fragment must read that
        // same key.
        bundle.putString("UID", uid);
        fragment.setArguments(bundle);
        show(fragment, fm);
    }

    /**
     * 我的关注
     */
    public static void showAttentionDialogFragment(FragmentManager fm) {
        show(new YueXiaAttentionDialogFragment(), fm);
    }

    /**
     * 我的收藏
     */
    public static void showMyCollectionDialogFragment(FragmentManager fm) {
        show(new YueXiaVChatGiftContributionDialogFragment(), fm);
    }

    /**
     * 我的来电
     */
    public static void showMyCallDialogFragment(FragmentManager fm) {
        show(new YueXiaVChatAppointmentDialogFragment(), fm);
    }

    /**
     * 设置
     */
    public static void showSettingDialogFragment(FragmentManager fm) {
        show(new YueXiaSettingDialogFragment(), fm);
    }

    /**
     * 绑定手机
     */
    public static void showBindPhoneDialogFragment(FragmentManager fm) {
        show(new YueXiaVChatBindPhoneDialogFragment(), fm);
    }
}
