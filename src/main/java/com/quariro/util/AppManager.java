/*
 * Keeps one shared registry of activities and services, reached through getInstance, so that
 * exitApp can end them all at once. Each list is null until first filled, and every method treats
 * null as empty. Activities are added without duplicates and stay listed until removeActivity is
 * called for them.
 */
package com.quariro.util;

import android.app.Activity;
import android.app.Service;

import java.util.ArrayList;

/**
 * 应用程序管理类：用于管理Activity、Service，以及应用程序退出处理（结束全部Activity、Service）
 */
public class AppManager {
    private ArrayList<Activity> activities;
    private ArrayList<Service> services;

    public static AppManager getInstance() {
        return AppManagerHolder.INSTANCE;
    }

    /**
     * 添加一个Activity
     */
    public void addActivity(Activity activity) {
        if (activities == null) {
            activities = new ArrayList<Activity>();
        }
        // Skips an instance already listed, so repeated adds leave a single entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 移除一个Activity
     */
    public Boolean removeActivity(Activity activity) {
        // Stays false when no activity was ever added or this one was not listed.
        Boolean result = false;
        if (activities != null) {
            result = activities.remove(activity);
        }
        return result;
    }

    /**
     * 是否没有活动的 Activity
     */
    public boolean isEmpty() {
        return activities == null || activities.isEmpty();
    }

    public void finishAllActivities() {
        if (activities != null) {
            // finish() only asks each activity to close; the list itself is not cleared here.
            for (Activity activity : activities) {
                activity.finish();
            }
        }
    }

    public void stopAllServices() {
        if (services != null) {
            for (Service service : services) {
                service.stopSelf();
            }
        }
    }

    /**
     * 结束所有活动，结束所有服务
     */
    public void exitApp() {
        finishAllActivities();
        stopAllServices();
    }
}
