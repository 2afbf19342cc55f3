/*
 * Debounced click listener passing taps on its bound view to RechargeActivity.payAgreeClick;
 * ButterKnife's base class ignores repeat taps in quick succession.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargePayAgreeListener extends DebouncingOnClickListener {
  final RechargeActivity$$ViewBinder binder;

  final RechargeActivity activity;

  RechargePayAgreeListener(RechargeActivity$$ViewBinder binder, RechargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.payAgreeClick(view);
  }
}
