package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the header holder through BalanceFinancialIncomeHeaderUnbinder, which receives the target,
 * finder and source. The returned Unbinder releases the binding.
 */
public class BalanceFinancialIncomeActivity$BalanceFinancialIncomeHeader$$ViewBinder
        <T extends BalanceFinancialIncomeActivity$BalanceFinancialIncomeHeader>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BalanceFinancialIncomeHeaderUnbinder<>(target, finder, source);
    }
}
