/*
 * Forwards payment errors reported by the pay loading dialog to RechargeActivity as an alert, with
 * the error code as title and the message as body.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnPayErrorListener;

class RechargeVerifyErrorCallback implements OnPayErrorListener {
  final RechargeVerifyCallback parent;

  RechargeVerifyErrorCallback(RechargeVerifyCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onError(String errCode, String errMessage) {
    parent.activity.showAlertDialog(errCode, errMessage);
  }
}
