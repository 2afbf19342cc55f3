/*
 * Debounced click listener sending taps on its bound view to RecommendActivity.inviteFriendClick;
 * ButterKnife's base class ignores repeated taps in quick succession.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendInviteListener extends DebouncingOnClickListener {
  final RecommendActivity$$ViewBinder binder;

  final RecommendActivity activity;

  RecommendInviteListener(RecommendActivity$$ViewBinder binder,
      RecommendActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.inviteFriendClick(view);
  }
}
