/*
 * Forwards a debounced click on the account-info screen's gesture-lock edit control to the
 * activity's gestureLockEditClick handler, passing the clicked view.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoGestureEditClickListener extends DebouncingOnClickListener {
  final AccountInfoActivity$$ViewBinder viewBinder;
  final AccountInfoActivity activity;

  AccountInfoGestureEditClickListener(AccountInfoActivity$$ViewBinder viewBinder, AccountInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * ButterKnife's debouncing base calls this once for a burst of quick repeated taps.
   */
  @Override public void doClick(View view) {
    activity.gestureLockEditClick(view);
  }
}
