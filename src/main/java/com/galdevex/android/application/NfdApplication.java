/*
 * Application subclass with static helpers for values that other code needs without an activity at
 * hand. These are the application context, the channel from manifest meta-data, device and version
 * strings, and whether a custom server address is set. launchActivity opens a screen from outside
 * the UI and goes through the app's launcher entry when no activity is open. The version name is
 * loaded once and then kept in a static field.
 */
package com.galdevex.android.application;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.galdevex.android.data.SessionManager;
import com.quariro.util.AppManager;

/**
 * 应用程序类
 */
public class NfdApplication extends BaseApplication {
    /**
     * Null until ensureVersionLoaded fills it; from then on, later calls reuse that first value.
     */
    private static String versionName;

    public static Context getInstance() {
        return appContext;
    }

    /**
     * 渠道号，取自清单的 UMENG_CHANNEL
     */
    public static String getChannel() {
        try {
            // GET_META_DATA is needed here; without it metaData stays null and no channel is
            // found.
            ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no channel
        }
        // The empty string stands for "no channel", whether the entry is missing or the package
        // lookup failed.
        return "";
    }

    /**
     * 设备与系统版本，如 "Pixel Android 14"
     */
    public static String getSourceVersion() {
        return Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * 应用版本名称
     */
    public static String getUseVersion() {
        ensureVersionLoaded();
        return versionName;
    }

    public static void ensureVersionLoaded() {
        // Loads only while the field is still null, so getVersionName runs on the first call and
        // its result is reused afterwards.
        if (versionName == null) versionName = getVersionName();
    }

    /**
     * 使用自定义服务器地址（SessionManager.getCustomBaseUrl 非空时）
     */
    public static boolean isCustomBaseUrlEnabled() {
        return !TextUtils.isEmpty(SessionManager.getInstance().getCustomBaseUrl());
    }

    /**
     * 启动时是否显示调试输入框
     */
    public static boolean shouldShowInputDialog() {
        return false;
    }

    /**
     * 从通知等非界面处打开一个界面。程序未运行时先经欢迎页启动，由首页按 name 打开该界面。
     */
    public static void launchActivity(Class<?> cls, String name) {
        Intent intent;
        // With no activity open, this starts the package's launcher intent. The screen name
        // travels in a bundle stored under "launchBundle", with the name under the key "activity".
        if (AppManager.getInstance().isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("activity", name);
            intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
            intent.putExtra("launchBundle", bundle);
        } else {
            intent = new Intent(appContext, cls);
        }
        // The start comes from the application context, which has no task of its own to join, so
        // the new-task flag is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
