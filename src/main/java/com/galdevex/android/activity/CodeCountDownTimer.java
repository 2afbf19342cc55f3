/*
 * Countdown for the get-code label on PhoneUpdateActivity, reached through the SendCodeCallback
 * that created it; each tick sets the shared isCounting flag and shows the remaining seconds, and
 * finishing clears the flag and restores the default label.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.DelayedCountDownTimer;

class CodeCountDownTimer extends DelayedCountDownTimer {
  final SendCodeCallback parent;

  CodeCountDownTimer(SendCodeCallback parent, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.parent = parent;
  }

  @Override public void onFinish() {
    parent.activity.isCounting = false;
    parent.activity.mGetCodeTv.setText(parent.activity.getResources().getText(R.string.register_get_code));
  }

  @Override public void onTick(long millisUntilFinished) {
    parent.activity.isCounting = true;
    // Integer division truncates, so 59,999 ms left shows as 59.
    parent.activity.mGetCodeTv.setText(
        String.format(parent.activity.getString(R.string.register_get_code_format), millisUntilFinished / 1000));
  }
}
