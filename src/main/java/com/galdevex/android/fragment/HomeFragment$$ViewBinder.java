/*
 * Wires a HomeFragment to its inflated layout. bind looks up the required pull_refresh_list view
 * by id, casts it into mPullRefreshListView, and reads the open-buy text from the source's
 * resources. unbind clears only the list reference and leaves the string in place.
 */
package com.galdevex.android.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.txt_current_open_buy = res.getString(R.string.txt_current_open_buy);
  }

  @Override public void unbind(T target) {
    target.mPullRefreshListView = null;
  }
}
