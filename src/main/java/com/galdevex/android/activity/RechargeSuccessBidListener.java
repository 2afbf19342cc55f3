/*
 * Debounced click listener routing taps on its bound view to RechargeSuccessActivity.bidClick; the
 * ButterKnife base class discards repeat taps that arrive in quick succession.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSuccessBidListener extends DebouncingOnClickListener {
  final RechargeSuccessActivity$$ViewBinder binder;

  final RechargeSuccessActivity activity;

  RechargeSuccessBidListener(RechargeSuccessActivity$$ViewBinder binder,
      RechargeSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bidClick(view);
  }
}
