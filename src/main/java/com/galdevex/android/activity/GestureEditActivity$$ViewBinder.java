/*
 * Binds GestureEditActivity's five views by id and attaches debounced click listeners that forward
 * the reset and skip views to resetClick and skipClick; unbind nulls all five fields.
 */
package com.galdevex.android.activity;

import android.view.View;

public class GestureEditActivity$$ViewBinder<T extends com.galdevex.android.activity.GestureEditActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624176, "field 'mLockIndicator'");
    target.mLockIndicator = finder.castView(view, 2131624176, "field 'mLockIndicator'");
    view = finder.findRequiredView(source, 2131624177, "field 'tip_tv'");
    target.tip_tv = finder.castView(view, 2131624177, "field 'tip_tv'");
    view = finder.findRequiredView(source, 2131624178, "field 'mGestureContainer'");
    target.mGestureContainer = finder.castView(view, 2131624178, "field 'mGestureContainer'");
    // mTextReset is both a field and a click target; the activity turns its clickable flag off
    // after binding.
    view = finder.findRequiredView(source, 2131624179, "field 'mTextReset' and method 'resetClick'");
    target.mTextReset = finder.castView(view, 2131624179, "field 'mTextReset'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.resetClick(p0);
        }
      });
    // The skip view's debounced listener keeps a double tap from running skipClick twice.
    view = finder.findRequiredView(source, 2131624180, "field 'skip_tv' and method 'skipClick'");
    target.skip_tv = finder.castView(view, 2131624180, "field 'skip_tv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.skipClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mLockIndicator = null;
    target.tip_tv = null;
    target.mGestureContainer = null;
    target.mTextReset = null;
    target.skip_tv = null;
  }
}
