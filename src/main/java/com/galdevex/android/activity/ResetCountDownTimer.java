/*
 * Drives the get-code label during a reset countdown created by ResetCodeCallback, reaching the
 * activity through that callback. Each tick sets countingDown and shows whole seconds left;
 * finishing clears the flag and restores the label.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.DelayedCountDownTimer;

class ResetCountDownTimer extends DelayedCountDownTimer {
    final ResetCodeCallback parent;

    ResetCountDownTimer(ResetCodeCallback parent, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        parent.activity.countingDown = false;
        parent.activity.getCode_tv.setText(parent.activity.getResources().getText(R.string.signup_btn_get_code));
    }

    @Override
    public void onTick(long milliSecondsRemain) {
        parent.activity.countingDown = true;
        // Integer division truncates, so 59500 ms shows as 59.
        parent.activity.getCode_tv.setText(String.format(parent.activity.getString(R.string.signup_time), milliSecondsRemain / 1000));
    }
}
