/*
 * Binds BidAdapter's holder to one bid row: it finds each of the seventeen row views by numeric id
 * in the given source and casts it into the matching holder field. Unbind sets every one of those
 * fields back to null. BidAdapter.getView reaches bind through ButterKnife.bind(holder,
 * convertView) right after inflating list_item_bid, so the holder is complete before it is stored
 * as the row's tag. Later recycled rows get their holder from that tag and skip this lookup.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class BidAdapter$ViewHolder$$ViewBinder<T extends BidAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so every one
    // of these views must exist in the inflated row layout.
    view = finder.findRequiredView(source, 2131624523, "field 'bidTitle_tv'");
    target.bidTitle_tv = finder.castView(view, 2131624523, "field 'bidTitle_tv'");
    view = finder.findRequiredView(source, 2131624442, "field 'type_tv'");
    target.type_tv = finder.castView(view, 2131624442, "field 'type_tv'");
    view = finder.findRequiredView(source, 2131624158, "field 'rate_tv'");
    target.rate_tv = finder.castView(view, 2131624158, "field 'rate_tv'");
    view = finder.findRequiredView(source, 2131624382, "field 'rateUnit_label'");
    target.rateUnit_label = finder.castView(view, 2131624382, "field 'rateUnit_label'");
    view = finder.findRequiredView(source, 2131624160, "field 'period_tv'");
    target.period_tv = finder.castView(view, 2131624160, "field 'period_tv'");
    view = finder.findRequiredView(source, 2131624447, "field 'periodUnit_tv'");
    target.periodUnit_tv = finder.castView(view, 2131624447, "field 'periodUnit_tv'");
    view = finder.findRequiredView(source, 2131624117, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, 2131624117, "field 'amount_tv'");
    view = finder.findRequiredView(source, 2131624528, "field 'amountUnit_tv'");
    target.amountUnit_tv = finder.castView(view, 2131624528, "field 'amountUnit_tv'");
    // castView casts to the declared field type. So in the layout, progress_pb must be a
    // RoundProgressBar, reward_rv a RewardView, and dynamicStatus_ll a LinearLayout.
    view = finder.findRequiredView(source, 2131624529, "field 'progress_pb'");
    target.progress_pb = finder.castView(view, 2131624529, "field 'progress_pb'");
    view = finder.findRequiredView(source, 2131624531, "field 'status_tv'");
    target.status_tv = finder.castView(view, 2131624531, "field 'status_tv'");
    view = finder.findRequiredView(source, 2131624444, "field 'reward_rv'");
    target.reward_rv = finder.castView(view, 2131624444, "field 'reward_rv'");
    view = finder.findRequiredView(source, 2131624445, "field 'activityIcon_iv'");
    target.activityIcon_iv = finder.castView(view, 2131624445, "field 'activityIcon_iv'");
    view = finder.findRequiredView(source, 2131624443, "field 'dynamicStatus_ll'");
    target.dynamicStatus_ll = finder.castView(view, 2131624443, "field 'dynamicStatus_ll'");
    view = finder.findRequiredView(source, 2131624530, "field 'sellOut_iv'");
    target.sellOut_iv = finder.castView(view, 2131624530, "field 'sellOut_iv'");
    view = finder.findRequiredView(source, 2131624498, "field 'amount_label'");
    target.amount_label = finder.castView(view, 2131624498, "field 'amount_label'");
    view = finder.findRequiredView(source, 2131624526, "field 'time_tv'");
    target.time_tv = finder.castView(view, 2131624526, "field 'time_tv'");
    // time_rl is the block getView shows only for YFB bids, and time_tv receives the duration
    // text.
    view = finder.findRequiredView(source, 2131624524, "field 'time_rl'");
    target.time_rl = finder.castView(view, 2131624524, "field 'time_rl'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views. It touches only the fields
   * that bind set.
   */
  @Override public void unbind(T target) {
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
