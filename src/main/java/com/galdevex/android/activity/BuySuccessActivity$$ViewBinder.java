package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to BuySuccessActivityBinder; the returned Unbinder releases the bound views.
 */
public class BuySuccessActivity$$ViewBinder<T extends BuySuccessActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BuySuccessActivityBinder<>(target, finder, source);
    }
}
