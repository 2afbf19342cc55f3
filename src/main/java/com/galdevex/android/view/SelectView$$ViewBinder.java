package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a SelectViewUnbinder; the caller keeps it to release the bindings.
 */
public class SelectView$$ViewBinder<T extends com.galdevex.android.view.SelectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SelectViewUnbinder<T>(target, finder, source);
  }
}
