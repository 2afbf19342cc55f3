package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point: binding is delegated to MyCurrentAssetActivityUnbinder for this target.
 */
public class MyCurrentAssetActivity$$ViewBinder<T extends MyCurrentAssetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MyCurrentAssetActivityUnbinder<>(target, finder, source);
  }
}
