/*
 * Fills an InvestmentBiddingAdapter$ViewHolder from a bidding row and clears it again. All nine
 * ids are looked up as required, so a layout missing any of them throws at bind with a message
 * naming the field. castView then converts each View to the field's declared type.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdevex.android.R;

public class InvestmentBiddingAdapter$ViewHolder$$ViewBinder<T extends InvestmentBiddingAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.bidTitle_tv = finder.castView((View) finder.findRequiredView(source, R.id.bid_title, "field 'bidTitle_tv'"), R.id.bid_title, "field 'bidTitle_tv'");
        target.type_tv = finder.castView((View) finder.findRequiredView(source, R.id.type, "field 'type_tv'"), R.id.type, "field 'type_tv'");
        target.invest_tv = finder.castView((View) finder.findRequiredView(source, R.id.invest, "field 'invest_tv'"), R.id.invest, "field 'invest_tv'");
        target.rate_tv = finder.castView((View) finder.findRequiredView(source, R.id.rate, "field 'rate_tv'"), R.id.rate, "field 'rate_tv'");
        target.period_tv = finder.castView((View) finder.findRequiredView(source, R.id.period, "field 'period_tv'"), R.id.period, "field 'period_tv'");
        target.periodUnit_tv = finder.castView((View) finder.findRequiredView(source, R.id.period_unit, "field 'periodUnit_tv'"), R.id.period_unit, "field 'periodUnit_tv'");
        target.amount_tv = finder.castView((View) finder.findRequiredView(source, R.id.amount, "field 'amount_tv'"), R.id.amount, "field 'amount_tv'");
        target.amountUnit_tv = finder.castView((View) finder.findRequiredView(source, R.id.amount_unit, "field 'amountUnit_tv'"), R.id.amount_unit, "field 'amountUnit_tv'");
        // The view with id progress must be a RoundProgressBar, or this cast fails.
        target.progress_pb = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress_pb'"), R.id.progress, "field 'progress_pb'");
    }

    @Override
    public void unbind(T target) {
        // unbind sets all nine fields to null so the holder keeps no reference to the row's views.
        target.bidTitle_tv = null;
        target.type_tv = null;
        target.invest_tv = null;
        target.rate_tv = null;
        target.period_tv = null;
        target.periodUnit_tv = null;
        target.amount_tv = null;
        target.amountUnit_tv = null;
        target.progress_pb = null;
    }
}
