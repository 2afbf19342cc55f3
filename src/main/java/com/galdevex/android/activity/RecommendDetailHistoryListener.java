/*
 * Debounced click listener sending taps on its bound view to
 * RecommendDetailActivity.recommendDetailHistoryCLick; the ButterKnife base class ignores repeat
 * taps arriving in quick succession.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendDetailHistoryListener extends DebouncingOnClickListener {
  final RecommendDetailActivity$$ViewBinder binder;

  final RecommendDetailActivity activity;

  RecommendDetailHistoryListener(RecommendDetailActivity$$ViewBinder binder,
      RecommendDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.recommendDetailHistoryCLick(view);
  }
}
