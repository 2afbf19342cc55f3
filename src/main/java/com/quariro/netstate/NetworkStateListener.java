/*
 * Callback for connectivity changes; connected is the state read when the change broadcast
 * arrived.
 */
package com.quariro.netstate;

/**
 * 网络状态监听
 */
public interface NetworkStateListener {
    void onNetworkStateChanged(boolean connected);
}
