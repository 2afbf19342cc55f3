/*
 * Cancel-button listener: it calls cancelCallback while the dialog is still open, then dismisses,
 * and the dismiss stops the countdown in onDismiss.
 */
package com.galdevex.android.view;

import android.view.View;

class SmsCancelListener implements View.OnClickListener {
  final SmsVerifyDialog dialog;

  SmsCancelListener(SmsVerifyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog.cancelCallback != null) {
      dialog.cancelCallback.onCancel();
    }
    dialog.dismiss();
  }
}
