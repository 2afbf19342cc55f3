/*
 * Finds the list view of MyRepaymentPlanActivity by id, casts it into listView and clears that
 * field in unbind.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyRepaymentPlanActivity$$ViewBinder<T extends com.galdevex.android.activity.MyRepaymentPlanActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624087, "field 'listView'");
    // Binding fails with an exception if the id is absent or the view is not a ListView.
    target.listView = finder.castView(view, 2131624087, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
