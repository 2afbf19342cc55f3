/*
 * Forwards a debounced click on the gesture-verify screen's forget control to the activity's
 * forgetClick handler.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureVerifyForgetClickListener extends DebouncingOnClickListener {
    final GestureVerifyActivity$$ViewBinder viewBinder;
    final GestureVerifyActivity activity;

    GestureVerifyForgetClickListener(GestureVerifyActivity$$ViewBinder viewBinder, GestureVerifyActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * The debouncing base lets only the first of rapid taps through.
     */
    @Override public void doClick(View view) {
        activity.forgetClick(view);
    }
}
