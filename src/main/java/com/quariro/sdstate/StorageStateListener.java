/*
 * Callback for storage changes; mounted is true only when the change was a mount.
 */
package com.quariro.sdstate;

/**
 * SD卡状态监听
 */
public interface StorageStateListener {
    void onStorageStateChanged(boolean mounted);
}
