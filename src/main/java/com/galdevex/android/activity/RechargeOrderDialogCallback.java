/*
 * When the SMS verification dialog is cancelled, reads the code typed into it and passes it to
 * RechargeActivity.confirmYibaoPay through the parent callback's activity.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.SmsCancelCallback;

class RechargeOrderDialogCallback implements SmsCancelCallback {
  final RechargeCreateOrderCallback parent;

  RechargeOrderDialogCallback(RechargeCreateOrderCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onCancel() {
    parent.activity.confirmYibaoPay(parent.activity.loadingDialog.getCode());
  }
}
