package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: binding is delegated to InvestmentDetailsActivityUnbinder for this
 * target.
 */
public class InvestmentDetailsActivity$$ViewBinder<T extends InvestmentDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InvestmentDetailsActivityUnbinder<>(target, finder, source);
  }
}
