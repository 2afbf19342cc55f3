/*
 * Forwards a long press on the invite link to the activity's inviteLinkLongClick and returns its
 * answer; true marks the long press as consumed.
 */
package com.galdevex.android.activity;

import android.view.View;

class InviteFriendLongClickListener implements View.OnLongClickListener {
  final InviteFriendActivity$$ViewBinder viewBinder;
  final InviteFriendActivity activity;

  InviteFriendLongClickListener(InviteFriendActivity$$ViewBinder viewBinder, InviteFriendActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public boolean onLongClick(View view) {
    return activity.inviteLinkLongClick(view);
  }
}
