/*
 * Binds the single listView field of a CurrentTradeDetailActivity target from the given source,
 * and clears it again on unbind.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CurrentTradeDetailActivity$$ViewBinder<T extends CurrentTradeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624087, "field 'listView'");
    target.listView = finder.castView(view, 2131624087, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
