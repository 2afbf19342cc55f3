/*
 * Passes checked-state changes of the login screen's password checkbox to the activity's
 * passwordCheckedChanged, along with the button and its new state.
 */
package com.galdevex.android.activity;

import android.widget.CompoundButton;

class LoginPasswordCheckListener implements CompoundButton.OnCheckedChangeListener {
  final LoginActivity$$ViewBinder viewBinder;
  final LoginActivity activity;

  LoginPasswordCheckListener(LoginActivity$$ViewBinder viewBinder, LoginActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.passwordCheckedChanged(button, isChecked);
  }
}
