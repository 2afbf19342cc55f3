/*
 * Click listener that forwards a debounced tap to AccountInfoActivity.idcardClick, passing the
 * tapped view; ButterKnife's base class drops repeat taps arriving in quick succession.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountIdCardListener extends DebouncingOnClickListener {
  final AccountInfoActivity$$ViewBinder binder;

  final AccountInfoActivity activity;

  AccountIdCardListener(AccountInfoActivity$$ViewBinder binder, AccountInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.idcardClick(view);
  }
}
