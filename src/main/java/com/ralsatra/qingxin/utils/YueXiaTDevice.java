/*
 * Static device helpers that use either the base application context or a context passed in. They
 * cover package version, screen size and density, notification state and settings, notification
 * sound and vibration, update prompts that open a download link, connectivity, and asset fonts.
 * updateVersion shows a dialog only when given an Activity; with any other context it shows a
 * toast and opens the link at once. Both paths open the link through openUrl.
 */
package com.ralsatra.qingxin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatra.qingxin.base.YueXiaBaseApplication;

/**
 * 设备工具：版本、屏幕、dp 转换、通知、声音震动、升级、网络、字体
 */
public class YueXiaTDevice {

    /**
     * If the package lookup fails, an empty PackageInfo comes back, so the version code reads 0
     * and the version name reads null instead of throwing.
     */
    private static PackageInfo getPackageInfo() {
        Context context = YueXiaBaseApplication.context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    private static DisplayMetrics getDisplayMetrics() {
        return YueXiaBaseApplication.context().getResources().getDisplayMetrics();
    }

    public static float getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * Multiplies by the display density; for example 10 dp at density 3.0 gives 30 pixels.
     */
    public static float dpToPixel(float dp) {
        return dp * getDisplayMetrics().density;
    }

    public static boolean isNotificationEnabled(Context ctx) {
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing notification service counts as notifications being enabled.
        return nm == null || nm.areNotificationsEnabled();
    }

    public static void goToNotifySettings(Context ctx) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, ctx.getPackageName());
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void playSound(Context ctx) {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(ctx, uri);
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public static void vibrate(Context ctx, long[] pattern, boolean repeat) {
        Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // A repeat index of -1 plays the pattern once. Index 1 loops from the second entry, so
            // the leading delay in the first entry is played only at the start.
            vibrator.vibrate(pattern, repeat ? 1 : -1);
        }
    }

    /**
     * 升级提示：确定后用浏览器下载安装包；force 为 true 时不能取消
     */
    public static void updateVersion(final Context ctx, final String downloadUrl, boolean force) {
        // A dialog needs an Activity, so any other context gets a long toast and the download link
        // opens right away with no confirmation.
        if (!(ctx instanceof Activity)) {
            Toast.makeText(ctx, "发现新版本，请更新", Toast.LENGTH_LONG).show();
            openUrl(ctx, downloadUrl);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                .setTitle("发现新版本")
                .setMessage(force ? "当前版本已停用，请更新后使用" : "是否立即更新？")
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openUrl(ctx, downloadUrl);
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private static void openUrl(Context ctx, String url) {
        // A null or empty link does nothing.
        if (YueXiaStringUtil.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Failures such as no app able to view the link are logged instead of crashing.
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            YueXiaTLog.error("update version: %s", e.getMessage());
        }
    }

    public static boolean hasInternet() {
        ConnectivityManager cm = (ConnectivityManager) YueXiaBaseApplication.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void setTextTypeface(TextView view, String assetFontPath) {
        // A missing or unreadable font file is logged, and the view keeps its current typeface.
        try {
            view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), assetFontPath));
        } catch (Exception e) {
            YueXiaTLog.error("typeface %s: %s", assetFontPath, e.getMessage());
        }
    }
}
