package com.galdevex.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates binding of the coupon row's views to BonusViewHolderUnbinder.
 */
public class BonusAdapter$ViewHolder$$ViewBinder<T extends BonusAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BonusViewHolderUnbinder<>(target, finder, source);
  }
}
