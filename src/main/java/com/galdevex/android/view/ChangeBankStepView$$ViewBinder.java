package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChangeBankStepView$$ViewBinder<T extends com.galdevex.android.view.ChangeBankStepView>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ChangeBankStepViewUnbinder<>(target, finder, source);
    }
}
