package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeShareMoneyDialog$$ViewBinder<T extends com.galdevex.android.view.HomeShareMoneyDialog>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HomeShareMoneyDialogUnbinder<>(target, finder, source);
    }
}
