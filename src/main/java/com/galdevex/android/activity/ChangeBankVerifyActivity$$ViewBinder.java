package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to ChangeBankVerifyActivityBinder; the returned Unbinder releases the bound views.
 */
public class ChangeBankVerifyActivity$$ViewBinder<T extends ChangeBankVerifyActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ChangeBankVerifyActivityBinder<>(target, finder, source);
    }
}
