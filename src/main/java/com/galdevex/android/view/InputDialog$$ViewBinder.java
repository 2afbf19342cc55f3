package com.galdevex.android.view;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * InputDialog has no annotated views or handlers, so there is nothing to bind.
 */
public class InputDialog$$ViewBinder<T extends com.galdevex.android.view.InputDialog>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
    }

    @Override
    public void unbind(T target) {
    }
}
