/*
 * Debounced click listener sending taps on its bound view to RecommendActivity.rewardTotalClick;
 * ButterKnife's base class ignores repeated taps in quick succession.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendRewardTotalListener extends DebouncingOnClickListener {
  final RecommendActivity$$ViewBinder binder;

  final RecommendActivity activity;

  RecommendRewardTotalListener(RecommendActivity$$ViewBinder binder,
      RecommendActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.rewardTotalClick(view);
  }
}
