/*
 * Finds the tab strip and view pager of MyInvestmentActivity by numeric id, casts each to its
 * field's type and assigns it; unbind nulls both.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyInvestmentActivity$$ViewBinder<T extends com.galdevex.android.activity.MyInvestmentActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624636, "field 'slidingTabLayout'");
    // A view of the wrong type makes castView throw, naming the field from the message.
    target.slidingTabLayout = finder.castView(view, 2131624636, "field 'slidingTabLayout'");
    view = finder.findRequiredView(source, 2131624185, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131624185, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
