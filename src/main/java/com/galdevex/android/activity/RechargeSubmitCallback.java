/*
 * Handles a recharge submit reply on RechargeActivity: failures and success false replies are only
 * logged, so the screen shows no error. On success it records a tracking event and posts a refresh
 * event.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;

class RechargeSubmitCallback extends ResultCallback<BaseResult> {
  final RechargeActivity activity;

  RechargeSubmitCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(RequestException error) {
    ErrorLogger.logError(error.getMessage());
  }

  @Override public void onSuccess(BaseResult result) {
    if (!result.getBoolean("success")) {
      String msg = result.optString("message");
      RequestException exception = new RequestException(msg);
      onFailure(exception);
    } else {
      activity.trackEvent("");
      activity.postRefreshEvent();
    }
  }
}
