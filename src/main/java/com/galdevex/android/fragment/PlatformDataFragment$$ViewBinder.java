package com.galdevex.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point. The returned Unbinder is the one PlatformDataFragment releases in p().
 */
public class PlatformDataFragment$$ViewBinder<T extends PlatformDataFragment>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new PlatformDataFragmentUnbinder<>(target, finder, source);
  }
}
