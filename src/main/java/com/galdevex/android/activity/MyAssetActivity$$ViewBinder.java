/*
 * Fills a MyAssetActivity's tab strip and pager fields from source in bind and clears both in
 * unbind. Each lookup fails with its quoted description when the view is missing.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MyAssetActivity$$ViewBinder<T extends com.galdevex.android.activity.MyAssetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624636, "field 'slidingTabLayout'");
    target.slidingTabLayout = finder.castView(view, 2131624636, "field 'slidingTabLayout'");
    view = finder.findRequiredView(source, 2131624185, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131624185, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
