package com.galdevex.android.activity;

import android.os.CountDownTimer;

import com.galdevex.android.R;
import com.galdevex.android.utils.SpannableUtils;

/**
 * Counts down to the suggested bid's release on its button; at the release it can be bought.
 */
class ReleaseCountdown extends CountDownTimer {
    final RegisterRechargeSuccessActivity activity;

    ReleaseCountdown(RegisterRechargeSuccessActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.mBuyBtn.setText(SpannableUtils.styleDuration(activity, millisUntilFinished));
    }

    @Override
    public void onFinish() {
        activity.mBuyBtn.setText(activity.getString(R.string.register_ocupon_first_buy));
    }
}
