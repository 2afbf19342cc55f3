package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new LogoInputViewUnbinder from the target, finder and source.
 */
public class LogoInputView$$ViewBinder<T extends LogoInputView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new LogoInputViewUnbinder<>(target, finder, source);
  }
}
