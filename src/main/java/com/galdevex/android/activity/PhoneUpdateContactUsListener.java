/*
 * Debounced click listener that hands taps on its bound view to
 * PhoneUpdateActivity.contactUsClick; ButterKnife's base class ignores repeat taps made in quick
 * succession.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneUpdateContactUsListener extends DebouncingOnClickListener {
  final PhoneUpdateActivity$$ViewBinder binder;

  final PhoneUpdateActivity activity;

  PhoneUpdateContactUsListener(PhoneUpdateActivity$$ViewBinder binder,
      PhoneUpdateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.contactUsClick(view);
  }
}
