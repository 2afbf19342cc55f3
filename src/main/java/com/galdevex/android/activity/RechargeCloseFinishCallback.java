/*
 * Dialog cancel listener for RechargeActivity that finishes the screen on cancel only when built
 * with finishOnClose false; with true, cancelling leaves it open.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnDialogCancelListener;

class RechargeCloseFinishCallback implements OnDialogCancelListener {
  final RechargeActivity activity;
  final boolean finishOnClose;

  RechargeCloseFinishCallback(RechargeActivity activity, boolean finishOnClose) {
    this.activity = activity;
    this.finishOnClose = finishOnClose;
  }

  @Override
  public void onCancel() {
    if (!finishOnClose) {
      activity.finish();
    }
  }
}
