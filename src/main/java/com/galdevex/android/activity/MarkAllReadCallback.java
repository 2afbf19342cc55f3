/*
 * Handles the server's answer to marking every message read. A failed request and a reply whose
 * success flag is false both end in onFailure, which logs the message and shows it as a toast. A
 * successful reply needs no further work here.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * All messages read on the server; a refusal is shown.
 */
class MarkAllReadCallback extends ResultCallback<BaseResult> {
    final MessageCenterActivity activity;

    MarkAllReadCallback(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
        }
    }
}
