package com.galdevex.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates binding of the holder's two text views to BalanceFinancialIncomeViewHolderUnbinder.
 */
public class BalanceFinancialIncomeAdapter$ViewHolder$$ViewBinder<T extends BalanceFinancialIncomeAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BalanceFinancialIncomeViewHolderUnbinder<>(target, finder, source);
  }
}
