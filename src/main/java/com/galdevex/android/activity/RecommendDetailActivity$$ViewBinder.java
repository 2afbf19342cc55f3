/*
 * Attaches RecommendDetailActivity to its views. bind stores four required text views in the
 * activity's fields and puts a debounced click listener on one more view, which calls
 * recommendDetailHistoryCLick. unbind nulls the four fields only. A view missing from the layout
 * makes bind fail immediately rather than leaving a null field.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class RecommendDetailActivity$$ViewBinder<T extends RecommendDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624265, "field 'myInviteFriendRegister_tv'");
    target.myInviteFriendRegister_tv = finder.castView(view, 2131624265, "field 'myInviteFriendRegister_tv'");
    view = finder.findRequiredView(source, 2131624266, "field 'myInviteFriendInvest_tv'");
    target.myInviteFriendInvest_tv = finder.castView(view, 2131624266, "field 'myInviteFriendInvest_tv'");
    view = finder.findRequiredView(source, 2131624271, "field 'friendInviteFriendRegister_tv'");
    target.friendInviteFriendRegister_tv = finder.castView(view, 2131624271, "field 'friendInviteFriendRegister_tv'");
    view = finder.findRequiredView(source, 2131624272, "field 'friendInviteFriendInvest_tv'");
    target.friendInviteFriendInvest_tv = finder.castView(view, 2131624272, "field 'friendInviteFriendInvest_tv'");
    // This view is not kept on the target; only its listener refers to the activity.
    view = finder.findRequiredView(source, 2131624273, "method 'recommendDetailHistoryCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.recommendDetailHistoryCLick(p0);
      }
    });
  }

  /**
   * Only the four text fields are cleared here.
   */
  @Override public void unbind(T target) {
    target.myInviteFriendRegister_tv = null;
    target.myInviteFriendInvest_tv = null;
    target.friendInviteFriendRegister_tv = null;
    target.friendInviteFriendInvest_tv = null;
  }
}
