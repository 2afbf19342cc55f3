/*
 * Stores the screen's pull-to-refresh list view, looked up by the required id trade_list, in the
 * activity, and clears that field on unbind.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class PersonalExclusiveActivity$$ViewBinder<T extends PersonalExclusiveActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.trade_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.trade_list, "field 'mPullRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
  }
}
