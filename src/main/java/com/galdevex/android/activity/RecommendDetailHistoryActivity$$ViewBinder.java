/*
 * Stores the required pull-to-refresh list view in RecommendDetailHistoryActivity's field on bind
 * and nulls it on unbind.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RecommendDetailHistoryActivity$$ViewBinder<T extends RecommendDetailHistoryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624154, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, 2131624154, "field 'mPullRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
  }
}
