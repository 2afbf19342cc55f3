package com.galdevex.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeProductFragment$CurrentRegionView$$ViewBinder<T extends HomeProductFragment.CurrentRegionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call creates a new binder for this current region holder, returned as its
    // Unbinder.
    return new CurrentRegionViewBinder<>(target, finder, source);
  }
}
