/*
 * Handles the bid product-info request. The raw result is stored on the activity first. A false
 * success flag then becomes a shown error, with a login redirect when mustLogin is set, and a true
 * one shows content and redraws the bid info.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class DoBidCallback extends ResultCallback<BaseResult> {
    final DoBidActivity activity;

    DoBidCallback(DoBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logMessage(error.getMessage());
        activity.showError(error);
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Stored before the success check, so productInfo holds even a failed response.
        activity.productInfo = result;
        boolean success = result.getBoolean("success");
        if (!success) {
            String message = result.getString("message");
            onFailure(new RequestException(2002, message));
            boolean mustLogin = result.getBoolean("mustLogin");
            if (mustLogin) {
                activity.navigateLogin();
            }
        } else {
            activity.showContent();
            activity.refreshBidInfo();
        }
    }
}
