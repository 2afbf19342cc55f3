/*
 * Forwards a debounced click on the gesture-verify screen's other-login control to the activity's
 * otherClick handler.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureVerifyOtherClickListener extends DebouncingOnClickListener {
    final GestureVerifyActivity$$ViewBinder viewBinder;
    final GestureVerifyActivity activity;

    GestureVerifyOtherClickListener(GestureVerifyActivity$$ViewBinder viewBinder, GestureVerifyActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * The debouncing base lets only the first of rapid taps through.
     */
    @Override public void doClick(View view) {
        activity.otherClick(view);
    }
}
