package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new LabelInputViewUnbinder from the target, finder and source.
 */
public class LabelInputView$$ViewBinder<T extends LabelInputView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new LabelInputViewUnbinder<>(target, finder, source);
  }
}
