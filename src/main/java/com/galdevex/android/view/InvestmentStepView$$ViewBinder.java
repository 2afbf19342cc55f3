package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class InvestmentStepView$$ViewBinder<T extends com.galdevex.android.view.InvestmentStepView>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InvestmentStepViewUnbinder<>(target, finder, source);
    }
}
