/*
 * Forwards check changes of its bound compound button, with the button and the new checked value,
 * to RechargeActivity.agreeChange; unlike the click listeners here it is not debounced.
 */
package com.galdevex.android.activity;

import android.widget.CompoundButton;

class RechargeAgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final RechargeActivity$$ViewBinder binder;

  final RechargeActivity activity;

  RechargeAgreeCheckListener(RechargeActivity$$ViewBinder binder, RechargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.agreeChange(buttonView, isChecked);
  }
}
