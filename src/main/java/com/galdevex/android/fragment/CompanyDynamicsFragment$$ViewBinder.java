/*
 * Looks up the required list view with id mPullRefreshListView, casts it and stores it in
 * CompanyDynamicsFragment's field; unbind sets that field back to null.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class CompanyDynamicsFragment$$ViewBinder<T extends CompanyDynamicsFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    target.mPullRefreshListView = null;
  }
}
