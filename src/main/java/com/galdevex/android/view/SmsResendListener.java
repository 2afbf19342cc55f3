/*
 * Resend-button listener that asks the dialog to send another SMS for its stored order id.
 */
package com.galdevex.android.view;

import android.view.View;

class SmsResendListener implements View.OnClickListener {
  final SmsVerifyDialog dialog;

  SmsResendListener(SmsVerifyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.sendSms();
  }
}
