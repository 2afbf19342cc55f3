/*
 * Sends a click on the bound view to RegisterActivity.registerAgreeClick through ButterKnife's
 * debouncing base class, which drops a second click that arrives before the debounce resets.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterAgreeClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterAgreeClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.registerAgreeClick(view);
    }
}
