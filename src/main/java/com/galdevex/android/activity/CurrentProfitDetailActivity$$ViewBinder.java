/*
 * Binds CurrentProfitDetailActivity's pull-to-refresh list by numeric id, so bind throws if the
 * layout lacks it, and unbind clears the field again.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CurrentProfitDetailActivity$$ViewBinder<T extends CurrentProfitDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624154, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, 2131624154, "field 'mPullRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
  }
}
