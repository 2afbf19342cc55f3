package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeAdDialog$$ViewBinder<T extends com.galdevex.android.view.HomeAdDialog>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HomeAdDialogUnbinder<>(target, finder, source);
    }
}
