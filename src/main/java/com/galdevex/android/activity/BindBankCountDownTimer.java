/*
 * Drives the get-code countdown for CodeRequestCallback's activity. Every tick marks a code as
 * sent and shows the remaining seconds through the getCode_left_time format. Finishing clears the
 * flag and restores the get_code label.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.DelayedCountDownTimer;

class BindBankCountDownTimer extends DelayedCountDownTimer {
  final CodeRequestCallback parent;

  BindBankCountDownTimer(CodeRequestCallback parent, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.parent = parent;
  }

  @Override
  public void onFinish() {
    parent.activity.isCodeSent = false;
    parent.activity.getCode_tv.setText(parent.activity.getResources().getText(R.string.get_code));
  }

  @Override
  public void onTick(long millisUntilFinished) {
    parent.activity.isCodeSent = true;
    // Integer division truncates, so 59999 ms left shows as 59.
    parent.activity.getCode_tv.setText(
        String.format(parent.activity.getString(R.string.getCode_left_time), millisUntilFinished / 1000));
  }
}
