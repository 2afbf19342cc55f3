/*
 * On payment success from the pay loading dialog, records a tracking event, opens
 * RechargeSuccessActivity with the new balance and posts a refresh event.
 */
package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.view.OnPaySuccessListener;

class RechargeVerifySuccessCallback implements OnPaySuccessListener {
  final RechargeVerifyCallback parent;

  RechargeVerifySuccessCallback(RechargeVerifyCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onSuccess() {
    parent.activity.trackEvent("");
    Intent recharge2 = new Intent(parent.activity.context, RechargeSuccessActivity.class);
    // Balance is the entered amount plus availableAmount; a non-numeric amount makes parseDouble
    // throw.
    recharge2.putExtra("availableAmount",
        Double.parseDouble(parent.activity.amount_iv.getValue()) + parent.activity.availableAmount);
    parent.activity.startActivity(recharge2);
    parent.activity.postRefreshEvent();
  }
}
