package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to BindBankByPhoneActivityBinder; the returned Unbinder releases the bound views.
 */
public class BindBankByPhoneActivity$$ViewBinder<T extends BindBankByPhoneActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BindBankByPhoneActivityBinder<>(target, finder, source);
    }
}
