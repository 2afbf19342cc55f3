/*
 * Countdown for WithdrawActivity's code button: each tick writes the seconds left and sets
 * isCounting, and the finish clears it and restores the button text.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.DelayedCountDownTimer;

/**
 * The withdrawal's code button counts down before a code can be asked again.
 */
class WithdrawCountDownTimer extends DelayedCountDownTimer {
    final WithdrawActivity activity;

    WithdrawCountDownTimer(WithdrawActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // isCounting is true on every tick and is cleared only in onFinish.
        activity.isCounting = true;
        // Integer division truncates: 59,400 ms left shows 59.
        activity.getCode_tv.setText(String.format(activity.getString(R.string.getCode_left_time),
                millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.isCounting = false;
        activity.getCode_tv.setText(activity.getResources().getText(R.string.get_code));
    }
}
