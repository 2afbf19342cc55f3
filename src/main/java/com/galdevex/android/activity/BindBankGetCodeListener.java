/*
 * Routes clicks on the get-code view to BindBankActivity.getCodeClick; the
 * DebouncingOnClickListener base from butterknife drops extra clicks that arrive before the first
 * has been handled.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankGetCodeListener extends DebouncingOnClickListener {
  final BindBankActivity$$ViewBinder binder;

  final BindBankActivity activity;

  BindBankGetCodeListener(BindBankActivity$$ViewBinder binder, BindBankActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.getCodeClick(view);
  }
}
