package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a TipsConfirmDialogUnbinder; the caller keeps it to release the bindings.
 */
public class TipsConfirmDialog$$ViewBinder<T extends com.galdevex.android.view.TipsConfirmDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new TipsConfirmDialogUnbinder<T>(target, finder, source);
  }
}
