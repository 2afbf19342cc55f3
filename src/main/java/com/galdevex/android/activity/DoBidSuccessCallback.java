/*
 * Handles the bid submission response; the context and message go to its LoadingCallback base. A
 * false success flag turns the server message into a toast. On success it opens the bid-success
 * screen with the whole result, records event F09, sets refreshing, posts a refresh and closes the
 * bid screen.
 */
package com.galdevex.android.activity;

import android.content.Context;
import android.content.Intent;

import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

class DoBidSuccessCallback extends LoadingCallback<BaseResult> {

    final DoBidActivity activity;

    DoBidSuccessCallback(DoBidActivity activity, Context context, String msg) {
        super(context, msg);
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logMessage(error.getMessage());
        activity.showToast(error.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        boolean success = result.getBoolean("success");
        if (!success) {
            String message = result.getString("message");
            // Unlike the other result callbacks, a failure here only toasts and never redirects to
            // login.
            onFailure(new RequestException(message));
        } else {
            Intent intent = new Intent(activity.context, BidSuccessActivity.class);
            intent.putExtra("data", result);
            activity.startActivity(intent);
            activity.trackEvent("F09");
            activity.refreshing = true;
            activity.postRefreshEvent();
            // The activity is finished last, after the refresh event has been posted.
            activity.finish();
        }
    }
}
