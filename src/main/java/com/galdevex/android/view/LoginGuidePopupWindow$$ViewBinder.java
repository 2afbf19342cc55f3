package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new LoginGuidePopupWindowUnbinder from the target, finder and source.
 */
public class LoginGuidePopupWindow$$ViewBinder<T extends LoginGuidePopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new LoginGuidePopupWindowUnbinder<>(target, finder, source);
  }
}
