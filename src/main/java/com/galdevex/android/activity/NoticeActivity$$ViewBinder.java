package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands all binding to NoticeActivityUnbinder and returns it for later release.
 */
public class NoticeActivity$$ViewBinder<T extends com.galdevex.android.activity.NoticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new NoticeActivityUnbinder<>(target, finder, source);
  }
}
