/*
 * Wires BuySuccessActivity's eleven result views (amounts, bonus row, remaining-new-count row and
 * the date block) to the inflated layout, and attaches click handlers for the buy-record and
 * buy-again links. Each lookup is required, so a layout that lacks one of these ids, or holds a
 * view of another type there, fails at bind time. The quoted description names the field or method
 * in that failure.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by BuySuccessActivity's annotations; unbind clears the fields.
 */
public class BuySuccessActivity$$ViewBinder<T extends BuySuccessActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.buy_amount_tv, "field 'mBuyAmountTv'");
        target.mBuyAmountTv = finder.castView(view, R.id.buy_amount_tv, "field 'mBuyAmountTv'");
        view = finder.findRequiredView(source, R.id.expect_amount_tv, "field 'mExpectAmountTv'");
        target.mExpectAmountTv = finder.castView(view, R.id.expect_amount_tv, "field 'mExpectAmountTv'");
        view = finder.findRequiredView(source, R.id.bonus_amount_label, "field 'mBonusAmountLabel'");
        target.mBonusAmountLabel = finder.castView(view, R.id.bonus_amount_label, "field 'mBonusAmountLabel'");
        view = finder.findRequiredView(source, R.id.bonus_amount_tv, "field 'mBonusAmountTv'");
        target.mBonusAmountTv = finder.castView(view, R.id.bonus_amount_tv, "field 'mBonusAmountTv'");
        view = finder.findRequiredView(source, R.id.interest_amount_tv, "field 'mInterestAmountTv'");
        target.mInterestAmountTv = finder.castView(view, R.id.interest_amount_tv, "field 'mInterestAmountTv'");
        view = finder.findRequiredView(source, R.id.remain_new_num_ll, "field 'mRemainNewNumLl'");
        target.mRemainNewNumLl = finder.castView(view, R.id.remain_new_num_ll, "field 'mRemainNewNumLl'");
        view = finder.findRequiredView(source, R.id.remain_new_num_tv, "field 'mRemainNewNumTv'");
        target.mRemainNewNumTv = finder.castView(view, R.id.remain_new_num_tv, "field 'mRemainNewNumTv'");
        view = finder.findRequiredView(source, R.id.nub_time_rl, "field 'mNubTimeRl'");
        target.mNubTimeRl = finder.castView(view, R.id.nub_time_rl, "field 'mNubTimeRl'");
        // The nub_* ids map onto fields without that prefix, for example nub_buy_date_tv onto
        // mBuyDateTv, so renaming either side means changing both the annotation and this binder.
        view = finder.findRequiredView(source, R.id.nub_buy_date_tv, "field 'mBuyDateTv'");
        target.mBuyDateTv = finder.castView(view, R.id.nub_buy_date_tv, "field 'mBuyDateTv'");
        view = finder.findRequiredView(source, R.id.nub_start_interest_date_tv, "field 'mStartInterestDateTv'");
        target.mStartInterestDateTv = finder.castView(view, R.id.nub_start_interest_date_tv, "field 'mStartInterestDateTv'");
        view = finder.findRequiredView(source, R.id.nub_finish_date_tv, "field 'mFinishDateTv'");
        target.mFinishDateTv = finder.castView(view, R.id.nub_finish_date_tv, "field 'mFinishDateTv'");
        // buy_record_tv and buy_again_tv carry only click methods and no fields. They are looked
        // up just to attach listeners and have nothing to clear in unbind.
        view = finder.findRequiredView(source, R.id.buy_record_tv, "method 'buyRecordClick'");
        // Debouncing drops a repeat tap that comes while the previous one is still being handled,
        // so the record screen is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyRecordClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.buy_again_tv, "method 'buyAgainClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyAgainClick(p0);
            }
        });
    }

    /**
     * Clears exactly the eleven fields set in bind; the click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mBuyAmountTv = null;
        target.mExpectAmountTv = null;
        target.mBonusAmountLabel = null;
        target.mBonusAmountTv = null;
        target.mInterestAmountTv = null;
        target.mRemainNewNumLl = null;
        target.mRemainNewNumTv = null;
        target.mNubTimeRl = null;
        target.mBuyDateTv = null;
        target.mStartInterestDateTv = null;
        target.mFinishDateTv = null;
    }
}
