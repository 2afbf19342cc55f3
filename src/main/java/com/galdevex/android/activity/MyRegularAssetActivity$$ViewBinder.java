package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands all binding to MyRegularAssetActivityUnbinder and returns it, so the caller can release
 * the views later.
 */
public class MyRegularAssetActivity$$ViewBinder<T extends com.galdevex.android.activity.MyRegularAssetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MyRegularAssetActivityUnbinder<>(target, finder, source);
  }
}
