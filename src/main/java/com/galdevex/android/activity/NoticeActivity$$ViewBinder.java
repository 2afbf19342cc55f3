/*
 * Binds NoticeActivity's one pull-to-refresh list from R.id.pullRefreshView in bind and clears
 * that field in unbind; a missing view, or a view of another type, fails at bind time.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by NoticeActivity's annotations; unbind clears the fields.
 */
public class NoticeActivity$$ViewBinder<T extends com.galdevex.android.activity.NoticeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullRefreshView, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pullRefreshView, "field 'mPullRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    target.mPullRefreshListView = null;
  }
}
