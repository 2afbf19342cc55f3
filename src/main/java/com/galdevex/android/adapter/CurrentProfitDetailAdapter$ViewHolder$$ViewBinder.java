/*
 * Looks up the profit date, profit and amount TextViews of a CurrentProfitDetailAdapter$ViewHolder
 * in a row, failing if any is missing, and nulls all three in unbind.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CurrentProfitDetailAdapter$ViewHolder$$ViewBinder<T extends CurrentProfitDetailAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624545, "field 'profitDate_tv'");
    target.profitDate_tv = finder.castView(view, 2131624545, "field 'profitDate_tv'");
    view = finder.findRequiredView(source, 2131624546, "field 'profit_tv'");
    target.profit_tv = finder.castView(view, 2131624546, "field 'profit_tv'");
    // The amount field uses the same id as the amount field in the trade-detail binder, since both
    // holders bind R.id.amount_tv.
    view = finder.findRequiredView(source, 2131624117, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, 2131624117, "field 'amount_tv'");
  }

  @Override public void unbind(T target) {
    target.profitDate_tv = null;
    target.profit_tv = null;
    target.amount_tv = null;
  }
}
