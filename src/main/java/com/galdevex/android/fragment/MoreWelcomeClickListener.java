/*
 * Forwards clicks to MoreFragment.welcomeClick, with DebouncingOnClickListener dropping taps that
 * come in before its reset.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreWelcomeClickListener extends DebouncingOnClickListener {
  final MoreFragment$$ViewBinder binder;
  final MoreFragment            fragment;

  MoreWelcomeClickListener(MoreFragment$$ViewBinder binder, MoreFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Runs for clicks the debouncing base lets through.
   */
  @Override
  public void doClick(View view) {
    fragment.welcomeClick(view);
  }
}
