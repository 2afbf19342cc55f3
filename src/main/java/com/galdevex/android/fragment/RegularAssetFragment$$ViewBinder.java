/*
 * Connects RegularAssetFragment to its layout: bind looks up five views by id, casts each to its
 * field's type and stores it on the target, then attaches a click listener to one more view.
 * unbind clears the five fields again.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegularAssetFragment$$ViewBinder<T extends RegularAssetFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description if the id is absent, so
    // each of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, 2131624354, "field 'mPullRefreshScrollView'");
    target.mPullRefreshScrollView = finder.castView(view, 2131624354, "field 'mPullRefreshScrollView'");
    view = finder.findRequiredView(source, 2131624477, "field 'earnInterest_tv'");
    target.earnInterest_tv = finder.castView(view, 2131624477, "field 'earnInterest_tv'");
    view = finder.findRequiredView(source, 2131624480, "field 'topayPrincipal_tv'");
    target.topayPrincipal_tv = finder.castView(view, 2131624480, "field 'topayPrincipal_tv'");
    view = finder.findRequiredView(source, 2131624409, "field 'topayInterest_tv'");
    target.topayInterest_tv = finder.castView(view, 2131624409, "field 'topayInterest_tv'");
    view = finder.findRequiredView(source, 2131624482, "field 'averageIncome_tv'");
    target.averageIncome_tv = finder.castView(view, 2131624482, "field 'averageIncome_tv'");
    view = finder.findRequiredView(source, 2131624483, "method 'myInvestClick'");
    view.setOnClickListener(new RegularAssetInvestClickListener(this, target));
  }

  /**
   * Only the view fields are cleared; the click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.mPullRefreshScrollView = null;
    target.earnInterest_tv = null;
    target.topayPrincipal_tv = null;
    target.topayInterest_tv = null;
    target.averageIncome_tv = null;
  }
}
