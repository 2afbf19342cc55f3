package com.galdevex.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point. The returned Unbinder is the one SafetyFragment releases in p().
 */
public class SafetyFragment$$ViewBinder<T extends SafetyFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new SafetyFragmentUnbinder<>(target, finder, source);
  }
}
