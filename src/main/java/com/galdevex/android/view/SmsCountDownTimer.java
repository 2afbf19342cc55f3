/*
 * Runs the resend button's countdown for an SmsVerifyDialog, reaching the dialog through the
 * request callback that started it. The parent class adds 1000 ms, so the 60000 ms requested runs
 * for 61000 ms, ticking every 1000 ms.
 */
package com.galdevex.android.view;

import com.galdevex.android.R;

class SmsCountDownTimer extends DelayedCountDownTimer {
  final SmsRequestCallback request;

  SmsCountDownTimer(SmsRequestCallback request, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.request = request;
  }

  /**
   * Clears sending so the next request starts a fresh countdown, and restores the resend label.
   */
  @Override
  public void onFinish() {
    request.dialog.sending = false;
    request.dialog.sendButton.setText(request.dialog.getContext().getResources().getText(R.string.button_sms_resend));
  }

  /**
   * Keeps sending true and shows whole seconds left by integer division: 30500 ms left shows 30.
   */
  @Override
  public void onTick(long millisUntilFinished) {
    request.dialog.sending = true;
    request.dialog.sendButton.setText(String.format(request.dialog.getContext()
            .getString(R.string.button_sms_resend_count), millisUntilFinished / 1000));
  }
}
