package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands all binding to RegisterFirstActivityUnbinder and returns it for later release.
 */
public class RegisterFirstActivity$$ViewBinder<T extends com.galdevex.android.activity.RegisterFirstActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RegisterFirstActivityUnbinder<>(target, finder, source);
  }
}
