/*
 * Binds BidSuccessActivity's ten result views, wires the buy-record and buy-again buttons to
 * listeners that hold this binder and the target, and loads the yuan unit string. Each field view
 * is found by id, with a description for error reporting, and cast to the field's type. unbind
 * nulls those ten views but leaves txt_yuan_unit and the button listeners as they are.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdevex.android.R;

public class BidSuccessActivity$$ViewBinder<T extends BidSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mBuyAmountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.buy_amount_tv, "field 'mBuyAmountTv'"), R.id.buy_amount_tv, "field 'mBuyAmountTv'");
        target.mExpectAmountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.expect_amount_tv, "field 'mExpectAmountTv'"), R.id.expect_amount_tv, "field 'mExpectAmountTv'");
        target.mBonusAmountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bonus_amount_tv, "field 'mBonusAmountTv'"), R.id.bonus_amount_tv, "field 'mBonusAmountTv'");
        target.mBonusAmountLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bonus_amount_label, "field 'mBonusAmountLabel'"), R.id.bonus_amount_label, "field 'mBonusAmountLabel'");
        target.mRemainNewNumLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.new_num_ll, "field 'mRemainNewNumLl'"), R.id.new_num_ll, "field 'mRemainNewNumLl'");
        target.mRemainNewNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.new_num_tv, "field 'mRemainNewNumTv'"), R.id.new_num_tv, "field 'mRemainNewNumTv'");
        // mBuyDateTv is bound to start_interest_day_tv and mStartInterestDateTv to
        // begin_interest_day_tv, so the buyDate the activity writes appears in the
        // start_interest_day_tv view.
        target.mBuyDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.start_interest_day_tv, "field 'mBuyDateTv'"), R.id.start_interest_day_tv, "field 'mBuyDateTv'");
        target.mStartInterestDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.begin_interest_day_tv, "field 'mStartInterestDateTv'"), R.id.begin_interest_day_tv, "field 'mStartInterestDateTv'");
        target.mFinishDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.end_interest_day_tv, "field 'mFinishDateTv'"), R.id.end_interest_day_tv, "field 'mFinishDateTv'");
        target.mNubTimeRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_nub_time, "field 'mNubTimeRl'"), R.id.rl_nub_time, "field 'mNubTimeRl'");
        ((View) finder.findRequiredView(source, R.id.buy_record_btn, "method 'buyRecordClick'")).setOnClickListener(new BuyRecordClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.buy_again_btn, "method 'buyAgainClick'")).setOnClickListener(new BuyAgainClickListener(this, target));
        // The unit text comes from the source's context resources rather than from a view, so it
        // is ready before initViews appends it to the amounts.
        target.txt_yuan_unit = finder.getContext(source).getResources().getString(R.string.txt_yuan_unit);
    }

    @Override
    public void unbind(T target) {
        target.mBuyAmountTv = null;
        target.mExpectAmountTv = null;
        target.mBonusAmountTv = null;
        target.mBonusAmountLabel = null;
        target.mRemainNewNumLl = null;
        target.mRemainNewNumTv = null;
        target.mBuyDateTv = null;
        target.mStartInterestDateTv = null;
        target.mFinishDateTv = null;
        target.mNubTimeRl = null;
    }
}
