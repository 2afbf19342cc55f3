/*
 * Relays a checked-state change from the bound compound button to
 * RegisterActivity.passwordCheckedChanged, passing both the button and its new checked state along
 * unchanged.
 */
package com.galdevex.android.activity;

import android.widget.CompoundButton;

class PasswordCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    PasswordCheckListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.passwordCheckedChanged(buttonView, isChecked);
    }
}
