package com.galdevex.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new binder for the fragment. The returned Unbinder releases its views.
 */
public class HomeProductFragment$$ViewBinder<T extends HomeProductFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HomeProductFragmentBinder<>(target, finder, source);
  }
}
