/*
 * Passes a click on the first reset screen's bound view to ResetPasswordFirstActivity.nextClick.
 * The debouncing base class filters out rapid duplicate taps before doClick runs.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetNextClickListener extends DebouncingOnClickListener {
    final ResetPasswordFirstActivity$$ViewBinder binder;
    final ResetPasswordFirstActivity activity;

    ResetNextClickListener(ResetPasswordFirstActivity$$ViewBinder binder, ResetPasswordFirstActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.nextClick(view);
    }
}
