/*
 * Sends a debounced click on the bid screen's bonus control to the activity's bonusClick handler.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoBidBonusClickListener extends DebouncingOnClickListener {
  final DoBidActivity$$ViewBinder viewBinder;
  final DoBidActivity activity;

  DoBidBonusClickListener(DoBidActivity$$ViewBinder viewBinder, DoBidActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Quick repeated taps are dropped by the debouncing base.
   */
  @Override public void doClick(View view) {
    activity.bonusClick(view);
  }
}
