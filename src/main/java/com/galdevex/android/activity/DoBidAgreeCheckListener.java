/*
 * Passes checked-state changes of the bid screen's agreement checkbox to the activity's
 * agreeChange, along with the button and its new checked state.
 */
package com.galdevex.android.activity;

import android.widget.CompoundButton;

class DoBidAgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final DoBidActivity$$ViewBinder viewBinder;
  final DoBidActivity activity;

  DoBidAgreeCheckListener(DoBidActivity$$ViewBinder viewBinder, DoBidActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.agreeChange(button, isChecked);
  }
}
