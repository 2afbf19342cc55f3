/*
 * When the register-count growth animation ends, saves the event's register number in DataStore,
 * which becomes the base that RegisterUpdateListener adds growth to.
 */
package com.galdevex.android.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.galdevex.android.data.DataStore;
import com.galdevex.android.utils.PlatformEvent;

/**
 * Stores the event's register count once the growth animation has ended.
 */
class RegisterAnimatorListener extends AnimatorListenerAdapter {
    final PlatformDataFragment fragment;
    final PlatformEvent event;

    RegisterAnimatorListener(PlatformDataFragment fragment, PlatformEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Stored only at the end, because during the animation the shown value is the old stored
        // count plus growth; storing it earlier would count the growth twice.
        DataStore.getInstance().setRegisterNum(event.platformData.registerNumber);
    }
}
