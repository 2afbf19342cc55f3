/*
 * Binds RewardMonthTotalActivity's pull-to-refresh list: bind finds the required view by id and
 * stores it in mPullRefreshListView, and unbind sets that field back to null.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RewardMonthTotalActivity$$ViewBinder<T extends RewardMonthTotalActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624154, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, 2131624154, "field 'mPullRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    target.mPullRefreshListView = null;
  }
}
