/*
 * Forwards a debounced click on the gesture-edit screen's skip control to the activity's skipClick
 * handler.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureEditSkipClickListener extends DebouncingOnClickListener {
  final GestureEditActivity$$ViewBinder viewBinder;
  final GestureEditActivity activity;

  GestureEditSkipClickListener(GestureEditActivity$$ViewBinder viewBinder, GestureEditActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Repeated quick taps are dropped by the base.
   */
  @Override public void doClick(View view) {
    activity.skipClick(view);
  }
}
