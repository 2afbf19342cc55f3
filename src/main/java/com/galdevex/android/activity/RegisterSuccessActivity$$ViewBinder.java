package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point for view binding. All binding is delegated to RegisterSuccessActivityUnbinder.
 */
public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RegisterSuccessActivityUnbinder<>(target, finder, source);
  }
}
