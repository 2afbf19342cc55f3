/*
 * Binds RegularFragment's single pull-to-refresh list field from the view tree by id, and unbind
 * clears it. A missing view makes bind fail with an error naming the field.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegularFragment$$ViewBinder<T extends RegularFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624154, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, 2131624154, "field 'mPullRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
  }
}
