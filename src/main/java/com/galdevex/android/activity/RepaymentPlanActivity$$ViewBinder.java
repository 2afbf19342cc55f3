/*
 * Binds RepaymentPlanActivity's list: bind looks up the required view by id in the given source
 * and stores it in the target's listView field, and unbind sets that field back to null.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RepaymentPlanActivity$$ViewBinder<T extends RepaymentPlanActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624087, "field 'listView'");
    target.listView = finder.castView(view, 2131624087, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
