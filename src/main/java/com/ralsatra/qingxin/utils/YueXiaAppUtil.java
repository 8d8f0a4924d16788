/*
 * Singleton that checks a set of runtime permissions, requests only the missing ones, and reports
 * pass or forbid to one stored callback. The hosting activity must forward its
 * onRequestPermissionsResult to this instance. The callback is cleared before it is called, so
 * each request is answered at most once. Calling checkPermissions again before the first result
 * arrives replaces the pending callback.
 */
package com.ralsatra.qingxin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：申请缺少的权限并回调结果；可打开系统设置页
 */
public class YueXiaAppUtil {

    /**
     * Marks results as belonging to this helper; results with any other code are ignored.
     */
    private static final int PERMISSIONS_REQUEST = 100;
    private static YueXiaAppUtil instance;
    private IPermissionsResult mPermissionsResult;

    public static synchronized YueXiaAppUtil getInstance() {
        if (instance == null) {
            instance = new YueXiaAppUtil();
        }
        return instance;
    }

    public void checkPermissions(Activity activity, String[] permissions, IPermissionsResult result) {
        mPermissionsResult = result;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, the callback runs at once and no system dialog appears.
        if (missing.isEmpty()) {
            mPermissionsResult = null;
            result.passPermissons();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSIONS_REQUEST);
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST || mPermissionsResult == null) {
            return;
        }
        IPermissionsResult result = mPermissionsResult;
        mPermissionsResult = null;
        // A single denied permission makes the whole request fail. An empty array, which Android
        // delivers when the request is interrupted, skips the loop and reports pass.
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                result.forbitPermissons();
                return;
            }
        }
        result.passPermissons();
    }

    public void showSystemPermissionsSettingDialog(final Activity activity, String message, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings, where the user can
                        // grant permissions that the request dialog no longer offers.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
