/*
 * Forwards a pay dialog error, code and then message, to the bind screen's handleError.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnPayErrorListener;

class VerifyDialogListener implements OnPayErrorListener {
  final BankBindCallback callback;

  VerifyDialogListener(BankBindCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onError(String errorCode, String errorMessage) {
    callback.activity.handleError(errorCode, errorMessage);
  }
}
