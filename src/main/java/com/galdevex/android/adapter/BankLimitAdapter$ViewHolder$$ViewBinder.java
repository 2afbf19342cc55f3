package com.galdevex.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates binding of the bank row's three views to BankLimitViewHolderUnbinder.
 */
public class BankLimitAdapter$ViewHolder$$ViewBinder<T extends BankLimitAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BankLimitViewHolderUnbinder<>(target, finder, source);
  }
}
