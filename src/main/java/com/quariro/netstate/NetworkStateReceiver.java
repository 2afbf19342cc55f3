/*
 * Listens for the system connectivity broadcast and passes each change to one static listener as a
 * connected flag. register must come first: it gives NetworkUtils the application context, and
 * until then isConnected reports true. It then registers a single shared receiver instance on that
 * context. setListener replaces the only listener, and null turns forwarding off.
 */
package com.quariro.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.quariro.ErrorLogger;
import com.quariro.network.NetworkUtils;

/**
 * 网络状态广播类
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    private static BroadcastReceiver receiver = null;
    private static NetworkStateListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean connected = NetworkUtils.isConnected();
            ErrorLogger.debug("网络状态改变：" + connected);
            if (listener != null) listener.onNetworkStateChanged(connected);
        }
    }

    public static void register(Context context) {
        Context appContext = context.getApplicationContext();
        NetworkUtils.init(appContext);
        if (receiver == null) {
            receiver = new NetworkStateReceiver();
        }
        appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregister(Context context) {
        // receiver is not cleared after unregistering, so a later register reuses the same
        // instance. Unregistering without a matching registration throws, and that exception is
        // only logged.
        if (receiver != null) {
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                ErrorLogger.error(e.getMessage());
            }
        }
    }

    public static void setListener(NetworkStateListener listener) {
        NetworkStateReceiver.listener = listener;
    }
}
