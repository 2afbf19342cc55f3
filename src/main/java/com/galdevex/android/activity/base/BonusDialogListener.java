/*
 * Opens the bids page through openBids when showTip's bonus dialog is dismissed.
 */
package com.galdevex.android.activity.base;

import com.galdevex.android.view.OnPromptDismissListener;

class BonusDialogListener implements OnPromptDismissListener {
  final BaseContentActivity activity;

  BonusDialogListener(BaseContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    activity.openBids();
  }
}
