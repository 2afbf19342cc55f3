/*
 * Routes a debounced click on the roll-out success screen to the activity's goAccountClick
 * handler, passing the clicked view unchanged.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentRollOutSuccessGoAccountListener extends DebouncingOnClickListener {
    final CurrentRollOutSuccessActivity$$ViewBinder viewBinder;
    final CurrentRollOutSuccessActivity activity;

    CurrentRollOutSuccessGoAccountListener(CurrentRollOutSuccessActivity$$ViewBinder viewBinder, CurrentRollOutSuccessActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * The debouncing base turns fast repeated taps into a single call here.
     */
    @Override public void doClick(View view) {
        activity.goAccountClick(view);
    }
}
