/*
 * Confirm-button listener: it dismisses first, which stops the countdown, then calls
 * confirmCallback. getCode still reads the entered code at that point.
 */
package com.galdevex.android.view;

import android.view.View;

class SmsConfirmListener implements View.OnClickListener {
  final SmsVerifyDialog dialog;

  SmsConfirmListener(SmsVerifyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    if (dialog.confirmCallback != null) {
      dialog.confirmCallback.onConfirm();
    }
  }
}
