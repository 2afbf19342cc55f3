package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * All binding happens in BalanceFinancialIncomeUnbinder's constructor. The returned Unbinder
 * releases it.
 */
public class BalanceFinancialIncomeActivity$$ViewBinder <T extends BalanceFinancialIncomeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BalanceFinancialIncomeUnbinder<>(target, finder, source);
    }
}
