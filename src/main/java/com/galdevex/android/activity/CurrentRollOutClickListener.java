/*
 * Click listener that passes the tapped view to CurrentRollOutActivity.rollOutClick, with taps
 * filtered through ButterKnife's debouncing base class.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentRollOutClickListener extends DebouncingOnClickListener {
  final CurrentRollOutActivity$$ViewBinder binder;
  final CurrentRollOutActivity activity;

  CurrentRollOutClickListener(CurrentRollOutActivity$$ViewBinder binder,
    CurrentRollOutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(
    View view
  ) {
    activity.rollOutClick(view);
  }
}
