/*
 * Runs when an input view on RechargeActivity reports a clear, and responds by showing a
 * MessageDialog2 with the recharge confirm title and tip text.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.InputViewClearCallback;
import com.galdevex.android.view.MessageDialog2;

class RechargeTipCallback implements InputViewClearCallback {
  final RechargeActivity activity;

  RechargeTipCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClear() {
    new MessageDialog2(activity.context, activity.getString(R.string.recharge_confirm),
        activity.getString(R.string.recharge_confirm_tip)).show();
  }
}
