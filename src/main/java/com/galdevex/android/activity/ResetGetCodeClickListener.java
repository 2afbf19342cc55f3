/*
 * Hands a click on the bound get-code view to ResetPasswordSecondActivity.getCodeClick. Repeat
 * taps that land before the debouncing base class resets produce no extra call.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetGetCodeClickListener extends DebouncingOnClickListener {
    final ResetPasswordSecondActivity$$ViewBinder binder;
    final ResetPasswordSecondActivity activity;

    ResetGetCodeClickListener(ResetPasswordSecondActivity$$ViewBinder binder, ResetPasswordSecondActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getCodeClick(view);
    }
}
