package com.galdevex.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding to ChangeBankUploadActivityBinder; the returned Unbinder releases the bound views.
 */
public class ChangeBankUploadActivity$$ViewBinder<T extends ChangeBankUploadActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ChangeBankUploadActivityBinder<>(target, finder, source);
    }
}
