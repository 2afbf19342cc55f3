package com.galdevex.android.view.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TipsDialog$$ViewBinder<T extends TipsDialog>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All binding work goes to TipsDialogUnbinder with the same target, finder and source.
        return new TipsDialogUnbinder<>(target, finder, source);
    }
}
