/*
 * Updates the registration get-code label during a countdown started by VoiceCodeCallback. Each
 * tick sets agreeChecked, which that callback reads as the running flag, and shows the seconds
 * left; finishing clears the flag and restores the label.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.DelayedCountDownTimer;

class VoiceCountDownTimer extends DelayedCountDownTimer {
    final VoiceCodeCallback parent;

    VoiceCountDownTimer(VoiceCodeCallback parent, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        parent.activity.agreeChecked = false;
        parent.activity.getCode_tv.setText(parent.activity.getResources().getText(R.string.signup_btn_get_code));
    }

    @Override
    public void onTick(long milliSecondsRemain) {
        parent.activity.agreeChecked = true;
        // Milliseconds left are truncated to whole seconds, so 42900 shows as 42.
        parent.activity.getCode_tv.setText(String.format(parent.activity.getString(R.string.signup_time), milliSecondsRemain / 1000));
    }
}
