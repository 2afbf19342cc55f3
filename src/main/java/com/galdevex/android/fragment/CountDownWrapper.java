package com.galdevex.android.fragment;

import android.os.CountDownTimer;

import com.galdevex.android.utils.SpannableUtils;

/**
 * Counts down to the opening of the current product in the home current region, then reloads the
 * home data.
 */
class CountDownWrapper extends CountDownTimer {
    final HomeProductFragment fragment;

    CountDownWrapper(HomeProductFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.isAdded()) {
            fragment.currentRegion.mOpenTimeTv.setText(SpannableUtils.formatDuration(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        if (fragment.isAdded()) {
            fragment.loadData();
        }
    }
}
