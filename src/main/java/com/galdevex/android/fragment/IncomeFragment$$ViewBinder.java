package com.galdevex.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point. The returned Unbinder is the one IncomeFragment releases in p().
 */
public class IncomeFragment$$ViewBinder<T extends IncomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new IncomeFragmentUnbinder<>(target, finder, source);
  }
}
