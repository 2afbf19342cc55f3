/*
 * Forwards debounced clicks to MoreFragment.newsClick, so repeated taps before the ButterKnife
 * base re-enables clicks are discarded.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreNewsClickListener extends DebouncingOnClickListener {
  final MoreFragment$$ViewBinder binder;
  final MoreFragment            fragment;

  MoreNewsClickListener(MoreFragment$$ViewBinder binder, MoreFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Receives only clicks the base class accepted.
   */
  @Override
  public void doClick(View view) {
    fragment.newsClick(view);
  }
}
