package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a SmsDialogUnbinder; the caller keeps it to release the bindings.
 */
public class SmsDialog$$ViewBinder<T extends com.galdevex.android.view.SmsDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SmsDialogUnbinder<T>(target, finder, source);
  }
}
