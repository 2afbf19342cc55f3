/*
 * Binds the tab strip and pager of NewsActivity by numeric id into mSlidingTabs and mViewPager,
 * and nulls them again in unbind.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NewsActivity$$ViewBinder<T extends com.galdevex.android.activity.NewsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624636, "field 'mSlidingTabs'");
    target.mSlidingTabs = finder.castView(view, 2131624636, "field 'mSlidingTabs'");
    view = finder.findRequiredView(source, 2131624185, "field 'mViewPager'");
    // castView throws, naming the field, if the view is not a ViewPager.
    target.mViewPager = finder.castView(view, 2131624185, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mSlidingTabs = null;
    target.mViewPager = null;
  }
}
