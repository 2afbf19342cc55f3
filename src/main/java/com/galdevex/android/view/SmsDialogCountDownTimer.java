/*
 * Shows the seconds left on an SmsDialog's code button, keeping the dialog's counting flag true
 * while the wait runs and false once it ends.
 */
package com.galdevex.android.view;

import com.galdevex.android.R;

/**
 * Counts down the resend wait on the code button of an SmsDialog.
 */
class SmsDialogCountDownTimer extends DelayedCountDownTimer {
    final SmsDialog dialog;

    SmsDialogCountDownTimer(SmsDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.counting = true;
        // Whole seconds, rounded down: 59999 ms left shows 59.
        dialog.mCodeBtn.setText(String.format(dialog.getContext().getString(R.string.button_sms_resend_count),
                millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        dialog.counting = false;
        dialog.mCodeBtn.setText(dialog.getContext().getResources().getText(R.string.regain));
    }
}
