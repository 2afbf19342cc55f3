/*
 * Copies the pull-to-refresh list view with id mPullRefreshListView from the inflated layout into
 * BonusFragment's field, and clears that field again on unbind.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class BonusFragment$$ViewBinder<T extends BonusFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field reference is dropped here; listeners the fragment set on the view stay
    // attached to it.
    target.mPullRefreshListView = null;
  }
}
