/*
 * Network state listener that writes one info log line per change, choosing the connected or
 * disconnected text from the flag it receives.
 */
package com.galdevex.android.application;

import com.quariro.ErrorLogger;
import com.quariro.netstate.NetworkStateListener;

/**
 * 网络状态变化时记录日志
 */
class AppNetworkStateListener implements NetworkStateListener {
    final BaseApplication application;

    AppNetworkStateListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onNetworkStateChanged(boolean connected) {
        ErrorLogger.logInfo(connected ? "网络已连接" : "网络已断开");
    }
}
