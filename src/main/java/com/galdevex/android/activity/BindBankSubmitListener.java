/*
 * Routes clicks on the submit view to BindBankActivity.submitClick; the DebouncingOnClickListener
 * base from butterknife drops repeat clicks that arrive before the first is handled, limiting
 * double submits.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankSubmitListener extends DebouncingOnClickListener {
  final BindBankActivity$$ViewBinder binder;

  final BindBankActivity activity;

  BindBankSubmitListener(BindBankActivity$$ViewBinder binder, BindBankActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.submitClick(view);
  }
}
