/*
 * Handles the trade-detail request result. A failure is logged and shown on the activity, and a
 * false success flag becomes a failure carrying the server message. Otherwise the
 * transactionDetails object is rendered.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class CurrentTradeDetailCallback extends ResultCallback<BaseResult> {

    final CurrentTradeDetailActivity activity;

    CurrentTradeDetailCallback(CurrentTradeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logMessage(error.getMessage());
        activity.showError(error);
    }

    @Override
    public void onSuccess(BaseResult result) {
        boolean success = result.getBoolean("success");
        if (!success) {
            String message = result.getString("message");
            // The error is reported before the login redirect, so it is shown even when mustLogin
            // also sends the user away.
            onFailure(new RequestException(2002, message));
            boolean mustLogin = result.getBoolean("mustLogin");
            if (mustLogin) {
                activity.navigateLogin();
            }
        } else {
            BaseResult item = result.getResult("transactionDetails");
            // A missing or empty detail object is treated as an error rather than drawn as a blank
            // screen.
            if (item == null || item.isEmpty()) {
                onFailure(new RequestException(2001, activity.getString(R.string.error_data_empty)));
            } else {
                activity.showContent();
                activity.showDetails(item);
            }
        }
    }
}
