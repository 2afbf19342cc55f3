package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point for view binding. All binding is delegated to RegisterSecondActivityUnbinder.
 */
public class RegisterSecondActivity$$ViewBinder<T extends RegisterSecondActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RegisterSecondActivityUnbinder<>(target, finder, source);
  }
}
