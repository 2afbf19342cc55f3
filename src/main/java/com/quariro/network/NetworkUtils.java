package com.quariro.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetworkUtils {
    private static Context appContext;

    /**
     * Called when the network receiver is registered; before that the network counts as
     * connected.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isConnected() {
        if (appContext == null) return true;
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
