/*
 * Fills a HomeBidAdapter$ViewHolder from a row view and clears it again. Every id is looked up as
 * optional, so a layout lacking some of them, such as the footer row, still binds, and the absent
 * fields stay null. Code reading the holder may touch only the fields the inflated layout has.
 * HomeBidAdapter keeps to this by skipping all data fields on its last row.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdevex.android.R;

public class HomeBidAdapter$ViewHolder$$ViewBinder<T extends HomeBidAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView converts each found View to the field's declared type, such as TextView,
        // RoundProgressBar or RewardView. A view whose class does not fit its field fails at this
        // cast rather than later.
        target.bidTitle_tv = finder.castView((View) finder.findOptionalView(source, R.id.bid_title, null), R.id.bid_title, "field 'bidTitle_tv'");
        target.type_tv = finder.castView((View) finder.findOptionalView(source, R.id.type, null), R.id.type, "field 'type_tv'");
        target.rate_tv = finder.castView((View) finder.findOptionalView(source, R.id.rate, null), R.id.rate, "field 'rate_tv'");
        target.rateUnit_label = finder.castView((View) finder.findOptionalView(source, R.id.rate_unit, null), R.id.rate_unit, "field 'rateUnit_label'");
        target.period_tv = finder.castView((View) finder.findOptionalView(source, R.id.period, null), R.id.period, "field 'period_tv'");
        target.periodUnit_tv = finder.castView((View) finder.findOptionalView(source, R.id.period_unit, null), R.id.period_unit, "field 'periodUnit_tv'");
        target.amount_tv = finder.castView((View) finder.findOptionalView(source, R.id.amount, null), R.id.amount, "field 'amount_tv'");
        target.amountUnit_tv = finder.castView((View) finder.findOptionalView(source, R.id.amount_unit, null), R.id.amount_unit, "field 'amountUnit_tv'");
        target.progress_pb = finder.castView((View) finder.findOptionalView(source, R.id.progress, null), R.id.progress, "field 'progress_pb'");
        target.status_tv = finder.castView((View) finder.findOptionalView(source, R.id.status, null), R.id.status, "field 'status_tv'");
        target.reward_rv = finder.castView((View) finder.findOptionalView(source, R.id.reward, null), R.id.reward, "field 'reward_rv'");
        target.activityIcon_iv = finder.castView((View) finder.findOptionalView(source, R.id.activity_icon, null), R.id.activity_icon, "field 'activityIcon_iv'");
        target.dynamicStatus_ll = finder.castView((View) finder.findOptionalView(source, R.id.dynamic_status, null), R.id.dynamic_status, "field 'dynamicStatus_ll'");
        target.sellOut_iv = finder.castView((View) finder.findOptionalView(source, R.id.sell_out, null), R.id.sell_out, "field 'sellOut_iv'");
        target.amount_label = finder.castView((View) finder.findOptionalView(source, R.id.amount_label, null), R.id.amount_label, "field 'amount_label'");
        target.time_tv = finder.castView((View) finder.findOptionalView(source, R.id.remaining_time, null), R.id.remaining_time, "field 'time_tv'");
        target.time_rl = finder.castView((View) finder.findOptionalView(source, R.id.bid_time, null), R.id.bid_time, "field 'time_rl'");
    }

    @Override
    public void unbind(T target) {
        // unbind sets all seventeen fields to null so the holder keeps no reference to the row's
        // views.
        target.bidTitle_tv = null;
        target.type_tv = null;
        target.rate_tv = null;
        target.rateUnit_label = null;
        target.period_tv = null;
        target.periodUnit_tv = null;
        target.amount_tv = null;
        target.amountUnit_tv = null;
        target.progress_pb = null;
        target.status_tv = null;
        target.reward_rv = null;
        target.activityIcon_iv = null;
        target.dynamicStatus_ll = null;
        target.sellOut_iv = null;
        target.amount_label = null;
        target.time_tv = null;
        target.time_rl = null;
    }
}
