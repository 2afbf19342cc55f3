/*
 * Negative-button callback that starts RechargeActivity.payLianlian with the stored text when the
 * dialog's negative button is pressed.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.ImageConfirmNegativeCallback;

class RechargeShowMessageCallback implements ImageConfirmNegativeCallback {
  final RechargeActivity activity;
  final String text;

  RechargeShowMessageCallback(RechargeActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onNegative() {
    activity.payLianlian(text);
  }
}
