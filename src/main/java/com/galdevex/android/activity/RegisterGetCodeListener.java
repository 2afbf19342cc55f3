/*
 * Debounced click listener passing taps on its bound view to RegisterActivity.getCodeClick;
 * ButterKnife's base class drops repeat taps made in quick succession.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterGetCodeListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;

  final RegisterActivity activity;

  RegisterGetCodeListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.getCodeClick(view);
  }
}
