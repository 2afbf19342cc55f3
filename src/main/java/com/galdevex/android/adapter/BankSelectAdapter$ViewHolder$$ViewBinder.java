package com.galdevex.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates holder binding to BankSelectViewHolderUnbinder for either row layout.
 */
public class BankSelectAdapter$ViewHolder$$ViewBinder<T extends BankSelectAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BankSelectViewHolderUnbinder<>(target, finder, source);
  }
}
