/*
 * Looks up the tab strip and the view pager of MyBonusActivity by id, casts them to the field
 * types and stores them; unbind sets both fields back to null.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyBonusActivity$$ViewBinder<T extends com.galdevex.android.activity.MyBonusActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624636, "field 'slidingTabLayout'");
    // castView throws if the found view is not of the field's type.
    target.slidingTabLayout = finder.castView(view, 2131624636, "field 'slidingTabLayout'");
    view = finder.findRequiredView(source, 2131624185, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131624185, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
