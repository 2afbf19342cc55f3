/*
 * Loads the details for WithdrawActivity. Failures go to showError, a refusal may also lead to
 * login, and a success stores the reply and builds the views.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * The balance, card, limits and fee the withdrawal is checked against.
 */
class WithdrawDetailCallback extends ResultCallback<BaseResult> {
    final WithdrawActivity activity;

    WithdrawDetailCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        // showError gets the exception itself rather than a toast of its message.
        activity.showError(e);
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            // A refusal is turned into a RequestException with code 2002 and the server's message.
            onFailure(new RequestException(2002, result.getString("message")));
            if (result.getBoolean("mustLogin")) {
                activity.navigateLogin();
            }
            return;
        }
        // responseData is stored before showContent, showAccountInfo and initViews run, so any of
        // them that reads it sees this reply.
        activity.responseData = result;
        activity.showContent();
        activity.showAccountInfo();
        activity.initViews();
    }
}
