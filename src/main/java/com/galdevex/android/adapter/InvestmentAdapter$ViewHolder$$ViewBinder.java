package com.galdevex.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a holder by passing target, finder and source to a new unbinder, which it returns.
 */
public class InvestmentAdapter$ViewHolder$$ViewBinder<T extends InvestmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InvestmentAdapterUnbinder<T>(target, finder, source);
  }
}
