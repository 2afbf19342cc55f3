/*
 * Forwards each checked-state change of the bound button to CurrentFragment.agreeChange, passing
 * the button and its new state; unlike the click listeners, every change is forwarded without
 * debouncing.
 */
package com.galdevex.android.fragment;

import android.widget.CompoundButton;

class CurrentAgreeChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CurrentFragment$$ViewBinder binder;
    final CurrentFragment fragment;

    CurrentAgreeChangeListener(CurrentFragment$$ViewBinder binder, CurrentFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.agreeChange(buttonView, isChecked);
    }
}
