/*
 * Counts down to the start of buying on ProductDetailActivity, showing the remaining time with the
 * txt_start_buy suffix on each tick and switching the screen to its buy state on finish.
 */
package com.galdevex.android.activity;

import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.DelayedCountDownTimer;

class ProductDetailWaitTimer extends DelayedCountDownTimer {
  final ProductDetailActivity activity;

  ProductDetailWaitTimer(ProductDetailActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override public void onFinish() {
    // Skips all work once the activity is finishing, so callbacks that outlive the screen leave
    // its views alone; otherwise the activity drops its reference to this finished timer.
    if (!activity.isFinishing()) {
      activity.countDownTimer = null;
      activity.showBuyOrWaiting(true);
    }
  }

  @Override public void onTick(long millisUntilFinished) {
    if (!activity.isFinishing()) {
      activity.mWaitingTv.setText(
          SpannableUtils.styleDurationWithSuffix(activity.context, millisUntilFinished, activity.txt_start_buy));
    }
  }
}
