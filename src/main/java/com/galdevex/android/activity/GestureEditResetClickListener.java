/*
 * Forwards a debounced click on the gesture-edit screen's reset text to the activity's resetClick
 * handler.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureEditResetClickListener extends DebouncingOnClickListener {
    final GestureEditActivity$$ViewBinder viewBinder;
    final GestureEditActivity activity;

    GestureEditResetClickListener(GestureEditActivity$$ViewBinder viewBinder, GestureEditActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * Quick repeated taps reach this once through the debouncing base.
     */
    @Override public void doClick(View view) {
        activity.resetClick(view);
    }
}
