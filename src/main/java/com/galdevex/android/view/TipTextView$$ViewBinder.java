package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a TipTextViewUnbinder; the caller keeps it to release the bindings.
 */
public class TipTextView$$ViewBinder<T extends com.galdevex.android.view.TipTextView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new TipTextViewUnbinder<T>(target, finder, source);
  }
}
