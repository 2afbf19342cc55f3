/*
 * Debounced click listener passing taps on its bound view to RechargeActivity.nextClick;
 * ButterKnife's base class drops repeat taps made in quick succession.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeNextListener extends DebouncingOnClickListener {
  final RechargeActivity$$ViewBinder binder;

  final RechargeActivity activity;

  RechargeNextListener(RechargeActivity$$ViewBinder binder, RechargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.nextClick(view);
  }
}
