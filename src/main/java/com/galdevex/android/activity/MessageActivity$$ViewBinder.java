/*
 * Fills a MessageActivity's tab strip and pager fields from source in bind and clears both in
 * unbind. Each lookup fails with its quoted description when the view is missing.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MessageActivity$$ViewBinder<T extends com.galdevex.android.activity.MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624636, "field 'mSlidingTabs'");
    target.mSlidingTabs = finder.castView(view, 2131624636, "field 'mSlidingTabs'");
    view = finder.findRequiredView(source, 2131624185, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131624185, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mSlidingTabs = null;
    target.mViewPager = null;
  }
}
