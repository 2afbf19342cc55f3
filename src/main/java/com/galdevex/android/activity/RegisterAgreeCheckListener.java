/*
 * Forwards checked-state changes of the bound compound button to RegisterActivity.agreeChange with
 * the button and its new state. Unlike the click listeners it is not debounced, so every change is
 * delivered.
 */
package com.galdevex.android.activity;

import android.widget.CompoundButton;

class RegisterAgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterAgreeCheckListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.agreeChange(buttonView, isChecked);
    }
}
