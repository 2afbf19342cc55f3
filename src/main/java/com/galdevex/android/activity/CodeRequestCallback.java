/*
 * Tracks a request for a bank-bind verification code through BindBankActivity's shared fields.
 * When the request starts it begins a 60-second countdown, and a success stores
 * bindBankCardApplyId as requestId. A failure or rejected reply cancels the countdown, clears
 * isCodeSent and restores the get-code label.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class CodeRequestCallback extends ResultCallback<BaseResult> {
  final BindBankActivity activity;

  CodeRequestCallback(BindBankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    // While isCodeSent is true no new timer is made, so the running countdown is kept.
    if (!activity.isCodeSent) {
      activity.countDownTimer = new BindBankCountDownTimer(this, 60 * 1000, 1000).start();
    }
  }

  @Override
  public void onFailure(RequestException ex) {
    ErrorLogger.logError(ex.getMessage());
    activity.showToast(ex.getMessage());
    if (activity.countDownTimer != null) {
      activity.countDownTimer.cancel();
    }
    activity.isCodeSent = false;
    activity.getCode_tv.setText(activity.getResources().getText(R.string.get_code));
  }

  @Override
  public void onSuccess(BaseResult res) {
    if (!res.getBoolean("success")) {
      String error = res.getString("message");
      // A rejected reply takes the failure path with code 2002, so the timer and label reset just
      // as for a network error.
      onFailure(new RequestException(2002, error));
    } else {
      activity.requestId = res.getString("bindBankCardApplyId");
    }
  }
}
