/*
 * Date-time state listener that writes one info log line for each system time change, holding the
 * application it was created with.
 */
package com.galdevex.android.application;

import com.quariro.ErrorLogger;
import com.quariro.datetimestate.DateTimeStateListener;

/**
 * 系统时间改变时记录日志
 */
class AppDateTimeStateListener implements DateTimeStateListener {
    final BaseApplication application;

    AppDateTimeStateListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onDateTimeChanged() {
        ErrorLogger.logInfo("系统时间已改变");
    }
}
