/*
 * Broadcast receiver that reacts to date changes, time changes and one custom time-set action by
 * logging and calling a single static listener. register builds one shared receiver on demand and
 * registers it on the application context. unregister removes it. setListener must be called
 * before any matching broadcast arrives, because onReceive calls the listener without a null
 * check.
 */
package com.quariro.datetimestate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quariro.ErrorLogger;

/**
 * 时间广播类
 */
public class DateTimeStateReceiver extends BroadcastReceiver {

    private static final String TIME_SET_ACTION = "yf.android.intent.action.datetimeset";

    private static BroadcastReceiver receiver = null;
    private static DateTimeStateListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Whichever instance receives a broadcast becomes the shared one that later register and
        // unregister calls use.
        receiver = this;
        // Actions are compared case-insensitively against the three registered actions.
        if (intent.getAction().equalsIgnoreCase(Intent.ACTION_DATE_CHANGED)
                || intent.getAction().equalsIgnoreCase(Intent.ACTION_TIME_CHANGED)
                || intent.getAction().equalsIgnoreCase(TIME_SET_ACTION)) {
            //日期时间改变
            ErrorLogger.debug("时间日期改变.");
            listener.onDateTimeChanged();
        }
    }

    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);//日期改变
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);//时间改变
        intentFilter.addAction(TIME_SET_ACTION);//系统日期时间改变

        Context appContext = context.getApplicationContext();
        // Reused across calls and never cleared by unregister, so registering again after
        // unregistering uses the same instance.
        if (receiver == null) {
            receiver = new DateTimeStateReceiver();
        }
        appContext.registerReceiver(receiver, intentFilter);
    }

    public static void unregister(Context context) {
        if (receiver != null) {
            try {
                // Unregistering a receiver that is not registered throws. That case is caught and
                // only its message is logged.
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                ErrorLogger.error(e.getMessage());
            }
        }
    }

    public static void setListener(DateTimeStateListener listener) {
        // Replaces any earlier listener, so only the last one set is notified.
        DateTimeStateReceiver.listener = listener;
    }
}
