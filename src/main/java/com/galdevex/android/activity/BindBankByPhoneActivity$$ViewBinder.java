/*
 * Wires BindBankByPhoneActivity's phone input and submit button to the laid-out views and routes
 * submit taps to submitClick. bind must run after the layout is set, because findRequiredView
 * throws when a view is absent and castView throws when the view's type does not match.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by BindBankByPhoneActivity's annotations; unbind clears the fields.
 */
public class BindBankByPhoneActivity$$ViewBinder<T extends BindBankByPhoneActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.phone_liv, "field 'mPhoneLiv'");
        target.mPhoneLiv = finder.castView(view, R.id.phone_liv, "field 'mPhoneLiv'");
        view = finder.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'submitClick'");
        target.submit_btn = finder.castView(view, R.id.submit_btn, "field 'submit_btn'");
        // The debouncing listener drops a repeat tap that arrives while the previous one is still
        // being handled, so one tap submits one recharge.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mPhoneLiv = null;
        target.submit_btn = null;
    }
}
