/*
 * Forwards a debounced click on the first reset screen's contact-us view to
 * ResetPasswordFirstActivity.contactUsClick; SecondContactUsClickListener does the same for the
 * second screen.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetContactUsClickListener extends DebouncingOnClickListener {
    final ResetPasswordFirstActivity$$ViewBinder binder;
    final ResetPasswordFirstActivity activity;

    ResetContactUsClickListener(ResetPasswordFirstActivity$$ViewBinder binder, ResetPasswordFirstActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.contactUsClick(view);
    }
}
