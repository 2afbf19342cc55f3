/*
 * Wires ChangeBankVerifyActivity's views to the layout: the step view, the name, ID card and bank
 * card inputs, the tip text and the next button. Next taps go through a debounced listener to
 * nextClick. Every lookup is required, so a layout missing one of these ids, or holding a view of
 * another type, fails when bind runs.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ChangeBankVerifyActivity's annotations; unbind clears the fields.
 */
public class ChangeBankVerifyActivity$$ViewBinder<T extends ChangeBankVerifyActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.change_bank_step_view, "field 'mChangeBankStepView'");
        target.mChangeBankStepView = finder.castView(view, R.id.change_bank_step_view, "field 'mChangeBankStepView'");
        // The name_liv, idcard_liv and bank_liv ids go to fields spelled mNameIv, mIdcardIv and
        // mBankIv.
        view = finder.findRequiredView(source, R.id.name_liv, "field 'mNameIv'");
        target.mNameIv = finder.castView(view, R.id.name_liv, "field 'mNameIv'");
        view = finder.findRequiredView(source, R.id.idcard_liv, "field 'mIdcardIv'");
        target.mIdcardIv = finder.castView(view, R.id.idcard_liv, "field 'mIdcardIv'");
        view = finder.findRequiredView(source, R.id.bank_liv, "field 'mBankIv'");
        target.mBankIv = finder.castView(view, R.id.bank_liv, "field 'mBankIv'");
        view = finder.findRequiredView(source, R.id.tip_tv, "field 'mTipTv'");
        target.mTipTv = finder.castView(view, R.id.tip_tv, "field 'mTipTv'");
        view = finder.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'nextClick'");
        target.mNextBtn = finder.castView(view, R.id.next_btn, "field 'mNextBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClick(p0);
            }
        });
    }

    /**
     * Clears the six fields set in bind; the next button's listener is left on the view.
     */
    @Override
    public void unbind(T target) {
        target.mChangeBankStepView = null;
        target.mNameIv = null;
        target.mIdcardIv = null;
        target.mBankIv = null;
        target.mTipTv = null;
        target.mNextBtn = null;
    }
}
