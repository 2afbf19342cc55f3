/*
 * Runs when the pay dialog reports success: it logs event F08, opens RechargeSuccessActivity with
 * the new balance, posts a RefreshEvent and closes the bind screen.
 */
package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.view.OnPaySuccessListener;

class RechargeSuccessListener implements OnPaySuccessListener {
  final BankBindCallback callback;

  RechargeSuccessListener(BankBindCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess() {
    callback.activity.trackEvent("F08");
    Intent intent = new Intent(callback.activity.context, RechargeSuccessActivity.class);
    // Starting extra plus the entered amount, 0 if the extra is absent: 100.0 + 50.0 gives 150.0.
    double currentAmount = callback.activity.getIntent().getDoubleExtra("availableAmount", 0);
    intent.putExtra("availableAmount", currentAmount + callback.activity.amount);
    callback.activity.startActivity(intent);
    callback.activity.postRefreshEvent();
    callback.activity.finish();
  }
}
