package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a TitleViewUnbinder; the caller keeps it to release the bindings.
 */
public class TitleView$$ViewBinder<T extends com.galdevex.android.view.TitleView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new TitleViewUnbinder<T>(target, finder, source);
  }
}
