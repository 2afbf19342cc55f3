package com.galdevex.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeProductFragment$RegularRegionView$$ViewBinder<T extends HomeProductFragment.RegularRegionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call creates a new binder for this regular region holder, returned as its
    // Unbinder.
    return new RegularRegionViewBinder<>(target, finder, source);
  }
}
