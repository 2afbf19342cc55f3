/*
 * Forwards a debounced click to PasswordUpdateActivity.submitClick and passes the clicked view
 * through unchanged.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordUpdateSubmitClickListener extends DebouncingOnClickListener {
    final PasswordUpdateActivity$$ViewBinder viewBinder;
    final PasswordUpdateActivity activity;

    PasswordUpdateSubmitClickListener(PasswordUpdateActivity$$ViewBinder passwordUpdateActivity$$ViewBinder, PasswordUpdateActivity passwordUpdateActivity) {
        this.viewBinder = passwordUpdateActivity$$ViewBinder;
        this.activity = passwordUpdateActivity;
    }

    /**
     * ButterKnife's debounce base class calls this in place of onClick, after it has filtered out
     * rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.activity.submitClick(view);
    }
}
