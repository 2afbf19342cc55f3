package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new MenuLayoutViewUnbinder from the target, finder and source.
 */
public class MenuLayoutView$$ViewBinder<T extends MenuLayoutView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MenuLayoutViewUnbinder<>(target, finder, source);
  }
}
