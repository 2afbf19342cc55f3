/*
 * Starts the app by storing itself as a static context, setting up error logging and a crash
 * handler, then registering network, storage and date/time broadcast receivers, each with a
 * listener built from this application. onTerminate unregisters the same three receivers. The
 * static getters read appContext, so they only work after onCreate has run; before that they throw
 * a NullPointerException. fileLogEnabled is read once in onCreate, so a subclass must set it to
 * true before onCreate runs, for example in its constructor or a field initializer.
 */
package com.galdevex.android.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.galdevex.android.data.ConfigHelper;
import com.quariro.ErrorLogger;
import com.quariro.FileLogger;
import com.quariro.datetimestate.DateTimeStateListener;
import com.quariro.datetimestate.DateTimeStateReceiver;
import com.quariro.error.CrashHandler;
import com.quariro.netstate.NetworkStateListener;
import com.quariro.netstate.NetworkStateReceiver;
import com.quariro.sdstate.SDStateReceiver;
import com.quariro.sdstate.StorageStateListener;
import com.quariro.util.StorageUtils;

import java.io.File;

public abstract class BaseApplication extends Application {
    protected static Context appContext;//全局context
    protected static String packageName;//包名
    protected static NetworkStateListener networkListener;//全局网络监听器
    protected static StorageStateListener sdCardListener;//SD卡状态监听器
    protected static DateTimeStateListener dateTimeListener;//日期时间状态监听器
    /**
     * 用于判断是否开启文件日志，请在子类中重写该成员为true
     */
    protected boolean fileLogEnabled = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the file-log path and all receiver registrations below use this
        // context.
        appContext = this;
        ErrorLogger.tagPrefix = "nfd_";
        if (fileLogEnabled) {
            // Needs ErrorLogger.tagPrefix assigned above; log file names then start with "nfd_".
            FileLogger.setLogPath(StorageUtils.getFilesPath(appContext, "log") + File.separator + ErrorLogger.tagPrefix);
            ErrorLogger.setFileLogger(new FileLogger());
        }

        ConfigHelper configHelper = ConfigHelper.getInstance(this);
        // A missing key yields the empty default, which falls through to level 1 below.
        String logLevel = configHelper.preferences.getString("log_level", "");
        // The level is matched case-insensitively: "debug" gives 0, "Error" gives 3, and anything
        // else, including "" or "warn", gives 1.
        ErrorLogger.setLevel(logLevel.toUpperCase().equals("DEBUG") ? 0 :
                logLevel.toUpperCase().equals("ERROR") ? 3 : 1);
        packageName = getPackageName();

        CrashHandler.getInstance().init(this);// 应用程序终止化处理

        // Each listener is kept in a static field and handed to its receiver before register, so
        // the first broadcast already finds a listener.
        NetworkStateReceiver.setListener(networkListener = new AppNetworkStateListener(this));
        NetworkStateReceiver.register(appContext);

        SDStateReceiver.setStateListener(sdCardListener = new AppStorageStateListener(this));
        SDStateReceiver.register(appContext);

        DateTimeStateReceiver.setListener(dateTimeListener = new AppDateTimeStateListener(this));
        DateTimeStateReceiver.register(appContext);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Unregisters all three receivers registered in onCreate, through the same application
        // context.
        NetworkStateReceiver.unregister(appContext);
        SDStateReceiver.unregister(appContext);
        DateTimeStateReceiver.unregister(appContext);
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * 返回App版本号
     */
    public static int getVersionCode() {
        int v = 0;
        try {
            // Returns 0 if the package cannot be found.
            v = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * 返回App版本名称
     */
    public static String getVersionName() {
        String v = "";
        try {
            // Returns the empty string if the package cannot be found.
            v = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return v;
    }
}
