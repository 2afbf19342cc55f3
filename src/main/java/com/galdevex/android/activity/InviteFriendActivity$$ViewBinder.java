/*
 * Binds InviteFriendActivity's phone, invite-link and invite-code text views into its fields. A
 * long press on the link view is routed to inviteLinkLongClick, and a click on the share button to
 * shareClick. unbind nulls the three fields but does not remove the listeners.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class InviteFriendActivity$$ViewBinder<T extends com.galdevex.android.activity.InviteFriendActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624081, "field 'phone_tv'");
    target.phone_tv = finder.castView(view, 2131624081, "field 'phone_tv'");
    // A single lookup serves both the field and the long-click listener, which is why the
    // description names both.
    view = finder.findRequiredView(source, 2131624190, "field 'inviteLink_tv' and method 'inviteLinkLongClick'");
    target.inviteLink_tv = finder.castView(view, 2131624190, "field 'inviteLink_tv'");
    view.setOnLongClickListener(new InviteFriendLongClickListener(this, target));
    view = finder.findRequiredView(source, 2131624193, "field 'inviteCode_tv'");
    target.inviteCode_tv = finder.castView(view, 2131624193, "field 'inviteCode_tv'");
    view = finder.findRequiredView(source, 2131624194, "method 'shareClick'");
    view.setOnClickListener(new InviteFriendShareClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.phone_tv = null;
    target.inviteLink_tv = null;
    target.inviteCode_tv = null;
  }
}
