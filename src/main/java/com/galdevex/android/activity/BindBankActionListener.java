/*
 * Sends the negative button of an image confirm dialog to the bind screen's openAccount.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.ImageConfirmNegativeCallback;

class BindBankActionListener implements ImageConfirmNegativeCallback {
  final BindBankActivity activity;

  BindBankActionListener(BindBankActivity activity) {
    this.activity = activity;
  }

  @Override public void onNegative() {
    activity.openAccount();
  }
}
