package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands all binding to RegisterRechargeSuccessActivityUnbinder and returns it so the views can be
 * released later.
 */
public class RegisterRechargeSuccessActivity$$ViewBinder<T extends com.galdevex.android.activity.RegisterRechargeSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RegisterRechargeSuccessActivityUnbinder<>(target, finder, source);
  }
}
