package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new MenuPopupWindowUnbinder from the target, finder and source.
 */
public class MenuPopupWindow$$ViewBinder<T extends MenuPopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MenuPopupWindowUnbinder<>(target, finder, source);
  }
}
