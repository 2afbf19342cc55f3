package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.DelayedCountDownTimer;

/**
 * The SMS code button of the second register step counts down before a code can be asked again.
 */
class RegisterCountDownTimer extends DelayedCountDownTimer {
    final RegisterSecondActivity activity;

    RegisterCountDownTimer(RegisterSecondActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.countingDown = true;
        activity.mCodeLiv.setCodeText(String.format(
                activity.getString(R.string.register_get_code_format), millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.countingDown = false;
        activity.mCodeLiv.setCodeText(activity.getResources().getText(R.string.tx_get_code));
    }
}
