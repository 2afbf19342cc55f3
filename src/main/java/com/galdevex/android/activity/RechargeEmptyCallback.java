/*
 * Positive-button callback for RechargeActivity's image confirm dialogs whose positive action
 * makes no call on the activity.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.ImageConfirmPositiveCallback;

class RechargeEmptyCallback implements ImageConfirmPositiveCallback {
  final RechargeActivity activity;

  RechargeEmptyCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositive() {
    // 什么都不要做
  }
}
