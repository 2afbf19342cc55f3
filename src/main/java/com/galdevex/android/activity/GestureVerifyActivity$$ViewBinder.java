/*
 * Connects a GestureVerifyActivity to its inflated layout for ButterKnife. bind looks up each
 * required view by resource ID, casts three of them into the activity's fields, and gives the
 * forget and other-account buttons click listeners that call the activity's handlers. unbind
 * clears the three view fields. bind raises an error if any of these views is absent from the
 * layout.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GestureVerifyActivity$$ViewBinder<T extends com.galdevex.android.activity.GestureVerifyActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. The quoted descriptions only appear in the
    // error message when a lookup or cast fails.
    View view;
    view = finder.findRequiredView(source, 2131624182, "field 'username_tv'");
    target.username_tv = finder.castView(view, 2131624182, "field 'username_tv'");
    view = finder.findRequiredView(source, 2131624177, "field 'mTextTip'");
    target.mTextTip = finder.castView(view, 2131624177, "field 'mTextTip'");
    view = finder.findRequiredView(source, 2131624178, "field 'mGestureContainer'");
    target.mGestureContainer = finder.castView(view, 2131624178, "field 'mGestureContainer'");
    // These two buttons get listeners but no fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131624183, "method 'forgetClick'");
    view.setOnClickListener(new GestureVerifyForgetClickListener(this, target));
    view = finder.findRequiredView(source, 2131624184, "method 'otherClick'");
    view.setOnClickListener(new GestureVerifyOtherClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.username_tv = null;
    target.mTextTip = null;
    target.mGestureContainer = null;
  }
}
