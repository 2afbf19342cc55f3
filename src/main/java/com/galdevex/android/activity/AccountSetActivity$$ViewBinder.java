package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * All binding happens in AccountSetUnbinder's constructor. The returned Unbinder releases it.
 */
public class AccountSetActivity$$ViewBinder<T extends AccountSetActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AccountSetUnbinder<>(target, finder, source);
    }
}
