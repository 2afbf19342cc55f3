/*
 * Reads app configuration: the built-in server address from string resources, and an analytics
 * switch from the "config" preferences that defaults to on.
 */
package com.galdevex.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdevex.android.R;

/**
 * 应用配置：服务器地址、统计开关和日志级别（键 "log_level"）。
 */
public class ConfigHelper {
    public final SharedPreferences preferences;
    private final Context context;

    private ConfigHelper(Context context) {
        // Keeps the application context, so a helper created from an activity does not hold that
        // activity.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("config", 0);
    }

    public static ConfigHelper getInstance(Context context) {
        // Builds a new helper on each call; every instance reads the same "config" preferences
        // file.
        return new ConfigHelper(context);
    }

    /**
     * 内置的服务器地址
     */
    public String getBaseUrl() {
        return context.getString(R.string.base_url);
    }

    /**
     * 友盟统计开关
     */
    public boolean isAnalyticsEnabled() {
        return preferences.getBoolean("analytics_enabled", true);
    }

    /**
     * Both aliases return the same single switch, so turning analytics off disables both.
     */
    public boolean isUmengEnabled() {
        return isAnalyticsEnabled();
    }

    public boolean isTrackingEnabled() {
        return isAnalyticsEnabled();
    }
}
