package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a SelectPhotoViewUnbinder; the caller keeps it to release the bindings.
 */
public class SelectPhotoView$$ViewBinder<T extends com.galdevex.android.view.SelectPhotoView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SelectPhotoViewUnbinder<T>(target, finder, source);
  }
}
