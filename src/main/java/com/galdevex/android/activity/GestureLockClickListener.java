/*
 * Click listener that passes the tapped view to AccountInfoActivity.gestureLockClick, with taps
 * filtered through ButterKnife's debouncing base class.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureLockClickListener extends DebouncingOnClickListener {
  final AccountInfoActivity$$ViewBinder binder;
  final AccountInfoActivity activity;

  GestureLockClickListener(AccountInfoActivity$$ViewBinder binder, AccountInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(
    View view
  ) {
    activity.gestureLockClick(view);
  }
}
