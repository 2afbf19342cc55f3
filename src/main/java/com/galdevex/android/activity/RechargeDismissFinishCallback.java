/*
 * Dialog confirm listener for RechargeActivity that finishes the screen on confirm only when built
 * with finishOnClose false; with true, confirming leaves the screen open.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnDialogConfirmListener;

class RechargeDismissFinishCallback implements OnDialogConfirmListener {
  final RechargeActivity activity;
  final boolean finishOnClose;

  RechargeDismissFinishCallback(RechargeActivity activity, boolean finishOnClose) {
    this.activity = activity;
    this.finishOnClose = finishOnClose;
  }

  @Override
  public void onConfirm() {
    if (!finishOnClose) {
      activity.finish();
    }
  }
}
