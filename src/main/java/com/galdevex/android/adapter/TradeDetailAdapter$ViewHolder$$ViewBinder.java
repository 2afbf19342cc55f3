/*
 * Butter Knife binder for a trade detail row. It finds the type, time and amount views by id,
 * stores them on the holder cast to each field's type, and clears them again in unbind.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the trade type, time and amount views by id.
 */
public class TradeDetailAdapter$ViewHolder$$ViewBinder<T extends TradeDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // A required lookup: a row layout without trade_type fails here, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, R.id.trade_type, "field 'tradeType_tv'");
    target.tradeType_tv = finder.castView(view, R.id.trade_type, "field 'tradeType_tv'");
    view = finder.findRequiredView(source, R.id.trade_time, "field 'tradeTime_tv'");
    target.tradeTime_tv = finder.castView(view, R.id.trade_time, "field 'tradeTime_tv'");
    view = finder.findRequiredView(source, R.id.trade_amount, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.trade_amount, "field 'amount_tv'");
  }

  /**
   * Clears each reference set in bind.
   */
  @Override public void unbind(T target) {
    target.tradeType_tv = null;
    target.tradeTime_tv = null;
    target.amount_tv = null;
  }
}
