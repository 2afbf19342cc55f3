package com.galdevex.android.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.galdevex.android.data.DataStore;
import com.galdevex.android.utils.PlatformEvent;

/**
 * Stores the event's turnover once the growth animation has ended, so the next refresh animates
 * only from there.
 */
class TotalAnimatorListener extends AnimatorListenerAdapter {
    final PlatformDataFragment fragment;
    final PlatformEvent event;

    TotalAnimatorListener(PlatformDataFragment fragment, PlatformEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DataStore.getInstance().setTotalInvestment(event.platformData.investmentAmount);
    }
}
