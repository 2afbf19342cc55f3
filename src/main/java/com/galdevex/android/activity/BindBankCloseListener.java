/*
 * Callback for an image confirm dialog that closes BindBankActivity when the user presses the
 * positive button, by calling finish on the activity it holds.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.ImageConfirmPositiveCallback;

class BindBankCloseListener implements ImageConfirmPositiveCallback {
  final BindBankActivity activity;

  BindBankCloseListener(BindBankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositive(
  ) {
    activity.finish();
  }
}
