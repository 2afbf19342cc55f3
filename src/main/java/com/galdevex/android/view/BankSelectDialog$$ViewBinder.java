package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BankSelectDialog$$ViewBinder<T extends com.galdevex.android.view.BankSelectDialog>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BankSelectDialogUnbinder<>(target, finder, source);
    }
}
