/*
 * Binds GuideActivity's pager and page-indicator fields by resource ID, and unbind sets both back
 * to null. Both views are required, so bind fails if the layout lacks either one.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GuideActivity$$ViewBinder<T extends com.galdevex.android.activity.GuideActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624185, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131624185, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131624186, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, 2131624186, "field 'mIndicator'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.mIndicator = null;
  }
}
