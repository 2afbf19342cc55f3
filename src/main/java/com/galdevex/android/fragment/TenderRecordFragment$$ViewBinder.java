/*
 * Binds TenderRecordFragment's list. bind looks up R.id.mPullRefreshListView in the source and
 * stores it, cast, in mPullRefreshListView, and unbind clears that field.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;
import com.galdevex.android.view.verticalslide.PullToRefreshDragListView;

public class TenderRecordFragment$$ViewBinder<T extends TenderRecordFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, naming the field in its message.
    view = finder.findRequiredView(source, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.mPullRefreshListView, "field 'mPullRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the destroyed view be released.
    target.mPullRefreshListView = null;
  }
}
