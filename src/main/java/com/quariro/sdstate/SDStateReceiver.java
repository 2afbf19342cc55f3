/*
 * Listens for storage mount and removal broadcasts and reports each to one static listener as a
 * mounted flag. The flag is true only for a mount and false for unmount, removal and bad removal.
 * register builds the filter and registers one shared receiver on the application context.
 * unregister removes it and logs, rather than throws, if it was not registered.
 */
package com.quariro.sdstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quariro.ErrorLogger;

/**
 * SD卡状态广播类
 */
public class SDStateReceiver extends BroadcastReceiver {

    private static BroadcastReceiver receiver = null;
    private static StorageStateListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean mounted = Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction());
        ErrorLogger.debug("SD卡状态改变：" + intent.getAction());
        if (listener != null) listener.onStorageStateChanged(mounted);
    }

    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
        intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        // Media broadcasts carry a file: URI as their data, and a filter without a matching data
        // scheme would not receive them.
        intentFilter.addDataScheme("file");
        if (receiver == null) {
            receiver = new SDStateReceiver();
        }
        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    public static void unregister(Context context) {
        if (receiver != null) {
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                ErrorLogger.error(e.getMessage());
            }
        }
    }

    public static void setStateListener(StorageStateListener listener) {
        SDStateReceiver.listener = listener;
    }
}
