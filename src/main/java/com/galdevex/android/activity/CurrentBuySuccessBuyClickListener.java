/*
 * Click listener that passes the tapped view to CurrentBuySuccessActivity.buyClick, with taps
 * filtered through ButterKnife's debouncing base class.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentBuySuccessBuyClickListener extends DebouncingOnClickListener {
  final CurrentBuySuccessActivity$$ViewBinder binder;
  final CurrentBuySuccessActivity activity;

  CurrentBuySuccessBuyClickListener(CurrentBuySuccessActivity$$ViewBinder binder,
    CurrentBuySuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Runs only for clicks the debouncing base lets through, so a burst of quick taps reaches
   * buyClick once.
   */
  @Override
  public void doClick(
    View view
  ) {
    activity.buyClick(view);
  }
}
