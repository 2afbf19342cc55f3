/*
 * Counts down to the bid start. Each tick writes the remaining time, with the start-buy suffix,
 * into the waiting label. The finish swaps the waiting panel for the buy button.
 */
package com.galdevex.android.activity;

import android.view.View;

import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.DelayedCountDownTimer;

class DoBidCountDownTimer extends DelayedCountDownTimer {
    final DoBidActivity activity;

    DoBidCountDownTimer(DoBidActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Both callbacks skip UI work once the activity is finishing.
        if (!activity.isFinishing()) {
            // Drops the activity's reference to this timer now that it has run out.
            activity.countDownTimer = null;
            activity.mBuyBtn.setVisibility(View.VISIBLE);
            activity.mWaitingLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.isFinishing()) {
            activity.mWaitingTv.setText(SpannableUtils.styleDurationWithSuffix(
                    activity.context, millisUntilFinished, activity.txt_start_buy));
        }
    }
}
