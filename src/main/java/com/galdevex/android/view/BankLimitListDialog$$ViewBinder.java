package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BankLimitListDialog$$ViewBinder<T extends com.galdevex.android.view.BankLimitListDialog>
        implements ViewBinder<T> {

    /**
     * Each call returns a new unbinder tied to this target and source.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BankLimitListDialogUnbinder<>(target, finder, source);
    }
}
