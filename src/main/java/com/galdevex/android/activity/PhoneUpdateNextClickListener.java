/*
 * Forwards a debounced click to PhoneUpdateActivity.nextClick and passes the clicked view through
 * unchanged.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneUpdateNextClickListener extends DebouncingOnClickListener {
    final PhoneUpdateActivity$$ViewBinder viewBinder;
    final PhoneUpdateActivity activity;

    PhoneUpdateNextClickListener(PhoneUpdateActivity$$ViewBinder phoneUpdateActivity$$ViewBinder, PhoneUpdateActivity phoneUpdateActivity) {
        this.viewBinder = phoneUpdateActivity$$ViewBinder;
        this.activity = phoneUpdateActivity;
    }

    /**
     * ButterKnife's debounce base class calls this in place of onClick, after it has filtered out
     * rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.activity.nextClick(view);
    }
}
