/*
 * Reacts to any broadcast sent to it, such as the tap intent NotificationHelper builds, by logging
 * a debug line and opening CustomFeedbackActivity through NfdApplication.launchActivity; the
 * intent's contents are never read.
 */
package com.galdevex.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdevex.android.activity.CustomFeedbackActivity;
import com.galdevex.android.application.NfdApplication;
import com.quariro.ErrorLogger;

public class NotificationReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        ErrorLogger.debug("\u6536\u5230\u610f\u89c1\u53cd\u9988\u901a\u77e5\u70b9\u51fb");
        NfdApplication.launchActivity(CustomFeedbackActivity.class, "CustomFeedbackActivity");
    }
}
