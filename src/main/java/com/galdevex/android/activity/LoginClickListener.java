/*
 * Forwards a debounced click on the login button to the activity's loginClick handler.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder viewBinder;
  final LoginActivity activity;

  LoginClickListener(LoginActivity$$ViewBinder viewBinder, LoginActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Rapid repeat taps are dropped by the base.
   */
  @Override public void doClick(View view) {
    activity.loginClick(view);
  }
}
