package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * All binding happens in BalanceFinancialUnbinder's constructor. The returned Unbinder releases
 * it.
 */
public class BalanceFinancialActivity$$ViewBinder<T extends BalanceFinancialActivity> implements ViewBinder<T>{
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BalanceFinancialUnbinder<>(target, finder, source);
    }
}
