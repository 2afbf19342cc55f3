package com.galdevex.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a holder by passing target, finder and source to a new unbinder, which it returns.
 */
public class DayRepaymentDetailAdapter$ViewHolder$$ViewBinder<T extends DayRepaymentDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new DayRepaymentDetailUnbinder<T>(target, finder, source);
  }
}
