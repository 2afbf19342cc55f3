/*
 * Forwards a debounced click on the invite screen's share control to the activity's shareClick
 * handler.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteFriendShareClickListener extends DebouncingOnClickListener {
  final InviteFriendActivity$$ViewBinder viewBinder;
  final InviteFriendActivity activity;

  InviteFriendShareClickListener(InviteFriendActivity$$ViewBinder viewBinder, InviteFriendActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Quick repeated taps reach this only once.
   */
  @Override public void doClick(View view) {
    activity.shareClick(view);
  }
}
