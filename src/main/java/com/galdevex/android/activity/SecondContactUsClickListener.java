/*
 * Sends a debounced click on the second reset screen's contact-us view to
 * ResetPasswordSecondActivity.contactUsClick, mirroring ResetContactUsClickListener on the first
 * screen.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondContactUsClickListener extends DebouncingOnClickListener {
    final ResetPasswordSecondActivity$$ViewBinder binder;
    final ResetPasswordSecondActivity activity;

    SecondContactUsClickListener(ResetPasswordSecondActivity$$ViewBinder binder, ResetPasswordSecondActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.contactUsClick(view);
    }
}
