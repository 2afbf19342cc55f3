/*
 * Storage state listener that logs one info line per change, choosing the mounted or removed text
 * from the flag it is given.
 */
package com.galdevex.android.application;

import com.quariro.ErrorLogger;
import com.quariro.sdstate.StorageStateListener;

/**
 * SD卡状态变化时记录日志
 */
class AppStorageStateListener implements StorageStateListener {
    final BaseApplication application;

    AppStorageStateListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onStorageStateChanged(boolean mounted) {
        ErrorLogger.logInfo(mounted ? "SD卡已挂载" : "SD卡已移除");
    }
}
