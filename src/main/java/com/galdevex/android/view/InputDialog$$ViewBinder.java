package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class InputDialog$$ViewBinder<T extends com.galdevex.android.view.InputDialog>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InputDialogUnbinder<>(target, finder, source);
    }
}
