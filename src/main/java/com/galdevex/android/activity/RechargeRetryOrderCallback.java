/*
 * Negative-button callback that calls RechargeActivity.createYibaoOrder with the text it was built
 * with, when the dialog's negative button is pressed.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.ImageConfirmNegativeCallback;

class RechargeRetryOrderCallback implements ImageConfirmNegativeCallback {
  final RechargeActivity activity;
  final String text;

  RechargeRetryOrderCallback(RechargeActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onNegative() {
    activity.createYibaoOrder(text);
  }
}
