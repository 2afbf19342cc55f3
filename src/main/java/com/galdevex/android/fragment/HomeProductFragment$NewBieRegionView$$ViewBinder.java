package com.galdevex.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeProductFragment$NewBieRegionView$$ViewBinder<T extends HomeProductFragment.NewBieRegionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call creates a new binder for this newbie region holder, returned as its Unbinder.
    return new NewBieRegionViewBinder<>(target, finder, source);
  }
}
