package com.galdevex.android.view;

import android.os.CountDownTimer;

public abstract class DelayedCountDownTimer extends CountDownTimer {
  // One extra second is added to the requested duration
  public DelayedCountDownTimer(long millisInFuture, long countDownInterval) {
    super(millisInFuture + 1000, countDownInterval);
  }
}
