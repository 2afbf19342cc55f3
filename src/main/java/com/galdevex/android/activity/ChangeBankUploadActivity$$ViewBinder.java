/*
 * Wires ChangeBankUploadActivity's views to the layout: the step view, the reason group with its
 * 'other' button and text box, and the three photo pickers. It also routes the example and submit
 * taps to their handlers. Every lookup is required, so a layout without one of these ids, or with
 * a view of another type, fails when bind runs.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ChangeBankUploadActivity's annotations; unbind clears the fields.
 */
public class ChangeBankUploadActivity$$ViewBinder<T extends ChangeBankUploadActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.change_bank_step_view, "field 'mChangeBankStepView'");
        target.mChangeBankStepView = finder.castView(view, R.id.change_bank_step_view, "field 'mChangeBankStepView'");
        view = finder.findRequiredView(source, R.id.reason_label, "field 'mReasonLabel'");
        target.mReasonLabel = finder.castView(view, R.id.reason_label, "field 'mReasonLabel'");
        view = finder.findRequiredView(source, R.id.reason_rg, "field 'mReasonRg'");
        target.mReasonRg = finder.castView(view, R.id.reason_rg, "field 'mReasonRg'");
        view = finder.findRequiredView(source, R.id.card_positive_spv, "field 'mIdCardPositiveSpv'");
        target.mIdCardPositiveSpv = finder.castView(view, R.id.card_positive_spv, "field 'mIdCardPositiveSpv'");
        view = finder.findRequiredView(source, R.id.card_negative_spv, "field 'mIdCardNegativeSpv'");
        target.mIdCardNegativeSpv = finder.castView(view, R.id.card_negative_spv, "field 'mIdCardNegativeSpv'");
        view = finder.findRequiredView(source, R.id.bank_spv, "field 'mBankSpv'");
        target.mBankSpv = finder.castView(view, R.id.bank_spv, "field 'mBankSpv'");
        // mOtherRb is bound separately from mReasonRg because confirmSubmitClick compares the
        // checked id with this button's id to decide whether the free-text reason applies.
        view = finder.findRequiredView(source, R.id.rb_other, "field 'mOtherRb'");
        target.mOtherRb = finder.castView(view, R.id.rb_other, "field 'mOtherRb'");
        view = finder.findRequiredView(source, R.id.et_other, "field 'mOtherReasonEt'");
        target.mOtherReasonEt = finder.castView(view, R.id.et_other, "field 'mOtherReasonEt'");
        // pic_content_tv and confirm_submit_btn have no fields, only click methods, so unbind has
        // nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.pic_content_tv, "method 'picExampleClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picExampleClick(p0);
            }
        });
        // The debounced listener drops a second tap that arrives while the first is still being
        // handled, so one tap cannot start two uploads.
        view = finder.findRequiredView(source, R.id.confirm_submit_btn, "method 'confirmSubmitClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmSubmitClick(p0);
            }
        });
    }

    /**
     * Clears the eight fields set in bind; the listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mChangeBankStepView = null;
        target.mReasonLabel = null;
        target.mReasonRg = null;
        target.mIdCardPositiveSpv = null;
        target.mIdCardNegativeSpv = null;
        target.mBankSpv = null;
        target.mOtherRb = null;
        target.mOtherReasonEt = null;
    }
}
