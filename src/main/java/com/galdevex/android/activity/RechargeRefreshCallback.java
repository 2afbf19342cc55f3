/*
 * Negative-button callback for RechargeActivity's image confirm dialog that calls openAccount when
 * the negative button is pressed.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.ImageConfirmNegativeCallback;

class RechargeRefreshCallback implements ImageConfirmNegativeCallback {
  final RechargeActivity activity;

  RechargeRefreshCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNegative() {
    activity.openAccount();
  }
}
