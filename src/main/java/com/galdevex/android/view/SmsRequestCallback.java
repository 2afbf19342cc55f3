/*
 * Handles an SMS send request for an SmsVerifyDialog. onStart begins a 60-second countdown unless
 * one is already running. onFailure logs the error, shows it in a toast, stops the timer and
 * resets the button. onSuccess checks the result's success flag and sends any unsuccessful reply
 * through onFailure.
 */
package com.galdevex.android.view;

import android.widget.Toast;
import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.data.BaseResult;
import com.quariro.http.ResultCallback;

class SmsRequestCallback extends ResultCallback<BaseResult> {
  final SmsVerifyDialog dialog;

  SmsRequestCallback(SmsVerifyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onStart() {
    // Skipping this while a countdown runs keeps repeated sends from stacking timers.
    if (!dialog.sending) {
      dialog.timer = new SmsCountDownTimer(this, 60000, 1000);
      dialog.timer.start();
    }
  }

  @Override
  public void onFailure(RequestException exception) {
    ErrorLogger.error(exception.getMessage());
    Toast.makeText(dialog.getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
    // The timer can be null if the request fails before any countdown was started.
    if (dialog.timer != null) {
      dialog.timer.cancel();
    }
    dialog.sending = false;
    dialog.sendButton.setText(dialog.getContext().getResources().getText(R.string.button_sms_resend));
  }

  @Override
  public void onSuccess(BaseResult result) {
    if (result.getBoolean("success")) {
      return;
    }
    String message = result.getString("message");
    onFailure(new RequestException(2002, message));
  }
}
