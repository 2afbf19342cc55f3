/*
 * Binds RepaymentFragment's pull-to-refresh list field by id and clears it on unbind. bind fails
 * with an error naming the field if the view is absent.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RepaymentFragment$$ViewBinder<T extends RepaymentFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624154, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, 2131624154, "field 'mPullRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
  }
}
