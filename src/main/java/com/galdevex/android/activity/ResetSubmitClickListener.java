/*
 * Forwards a click on the bound submit view to ResetPasswordSecondActivity.submitClick. Clicks
 * that arrive before the debouncing base class re-enables itself never reach doClick.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetSubmitClickListener extends DebouncingOnClickListener {
    final ResetPasswordSecondActivity$$ViewBinder binder;
    final ResetPasswordSecondActivity activity;

    ResetSubmitClickListener(ResetPasswordSecondActivity$$ViewBinder binder, ResetPasswordSecondActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submitClick(view);
    }
}
