/*
 * Fills the trade date, type and amount TextViews of a CurrentTradeDetailAdapter$ViewHolder from a
 * row view by id, and nulls them again in unbind.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CurrentTradeDetailAdapter$ViewHolder$$ViewBinder<T extends CurrentTradeDetailAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Any of these ids missing under source makes findRequiredView fail, so the row layout must
    // contain all three.
    view = finder.findRequiredView(source, 2131624547, "field 'tradeDate_tv'");
    target.tradeDate_tv = finder.castView(view, 2131624547, "field 'tradeDate_tv'");
    view = finder.findRequiredView(source, 2131624442, "field 'type_tv'");
    target.type_tv = finder.castView(view, 2131624442, "field 'type_tv'");
    view = finder.findRequiredView(source, 2131624117, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, 2131624117, "field 'amount_tv'");
  }

  @Override public void unbind(T target) {
    target.tradeDate_tv = null;
    target.type_tv = null;
    target.amount_tv = null;
  }
}
