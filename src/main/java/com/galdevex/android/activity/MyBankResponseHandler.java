/*
 * Handles the bank info reply for MyBankActivity. On success it shows the content and builds the
 * views; otherwise the server message is shown as an error view.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;

class MyBankResponseHandler extends ResultCallback<BaseResult> {
    final MyBankActivity activity;

    MyBankResponseHandler(MyBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        this.activity.showError(e);
    }

    @Override
    public void onSuccess(BaseResult result) {
        // The reply is stored on the activity before success is checked, so a reply that reports
        // failure is stored as well.
        this.activity.bankInfo = result;
        if (this.activity.bankInfo.getBoolean("success")) {
            this.activity.showContent();
            this.activity.initViews();
            return;
        }
        String errorMsg = this.activity.bankInfo.getString("message");
        onFailure(new RequestException(2002, errorMsg));
        // The error is shown first, and a reply that also carries the mustLogin flag then sends
        // the user to the login screen.
        if (this.activity.bankInfo.getBoolean("mustLogin")) {
            this.activity.navigateLogin();
        }
    }
}
