/*
 * Handles the account data load for RechargeActivity, storing every reply in accountData before
 * checking its success flag.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;

class RechargeLoadCallback extends ResultCallback<BaseResult> {
  final RechargeActivity activity;

  RechargeLoadCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(RequestException error) {
    ErrorLogger.logError(error.getMessage());
    activity.showError(error);
  }

  @Override
  public void onSuccess(BaseResult result) {
    activity.accountData = result;
    // A success false reply is logged and shown as an error with code 2002; then, independently,
    // an errorType field adds a confirm dialog and a true mustLogin sends the user to login, so
    // both can happen.
    if (!activity.accountData.getBoolean("success")) {
      final String msg = activity.accountData.optString("message");
      RequestException exception = new RequestException(2002, msg);
      onFailure(exception);
      if (activity.accountData.has("errorType")) {
        activity.showConfirmDialog(msg, false);
      }
      if (activity.accountData.getBoolean("mustLogin")) {
        activity.navigateLogin();
      }
    } else {
      activity.showContent();
      activity.loadAccountInfo();
    }
  }
}
